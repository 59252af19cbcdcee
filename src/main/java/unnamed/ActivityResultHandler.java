package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import io.github.brirovio.pdfcraft.MainActivity;
import io.github.brirovio.pdfcraft.R;

import java.io.File;
import java.util.List;

/**
 * Routes one activity result by handlerId, and the result's type depends on the id. The Boolean
 * ids (0, 5) unbox straight into boolean parameters, so a null result throws there.
 */
public final class ActivityResultHandler {
   public final int handlerId;
   public final MainActivity activity;

   public ActivityResultHandler(MainActivity activity, int handlerId) {
      this.handlerId = handlerId;
      this.activity = activity;
   }

   public final void handle(Object result) {
      int handlerId = this.handlerId;
      MainActivity activity = this.activity;
      // Ids 0 to 8 have their own case. Any other id is treated as a folder pick. A result of the
      // wrong type throws ClassCastException at the cast.
      switch (handlerId) {
         case 0:
            this.onPermissionResult(activity, (Boolean)result);
            break;
         case 1:
            this.onDocumentOpened(activity, (Uri)result);
            break;
         case 2:
            this.onDocumentsPicked(activity, (List)result);
            break;
         case 3:
            this.onDocumentPicked(activity, (Uri)result);
            break;
         case 4:
            this.onSaveLocationPicked(activity, (Uri)result);
            break;
         case 5:
            this.onCameraResult(activity, (Boolean)result);
            break;
         case 6:
            this.onThumbnailTargetPicked(activity, (Uri)result);
            break;
         case 7:
            this.onFileCreated(activity, (Uri)result);
            break;
         case 8:
            this.onImagesPicked(activity, (List)result);
            break;
         default:
            this.onFolderPicked(activity, (Uri)result);
      }

   }

   private final void onFolderPicked(MainActivity activity, Uri uri) {
      if (uri != null) {
         DocumentViewModel viewModel = activity.getViewModel();
         Context context = viewModel.context;
         ContentResolver contentResolver = context.getContentResolver();
         Object outcome;
         try {
            // 3 is the read flag (1) and the write flag (2) combined.
            contentResolver.takePersistableUriPermission(uri, 3);
            outcome = UnitValue.INSTANCE;
         } catch (Throwable e) {
            outcome = new Failure(e);
         }

         // Fall back to read-only access when read/write access can't be persisted.
         if (Results.exceptionOrNull(outcome) != null) {
            try {
               contentResolver.takePersistableUriPermission(uri, 1);
            } catch (Throwable e) {
               // Failure to persist read access is ignored.
            }
         }

         // Recomputed from the context whether or not either grant was persisted.
         boolean hasPermission = Reference.canRead(context);
         viewModel.hasPermissionLiveData.setValue(hasPermission);
         viewModel.refresh(true);
      }

   }

   private final void onDocumentOpened(MainActivity activity, Uri uri) {
      if (uri != null) {
         DocumentViewModel.handleUri(activity.getViewModel(), uri);
      }

   }

   private final void onCameraResult(MainActivity activity, boolean success) {
      DocumentViewModel viewModel = activity.getViewModel();
      File cameraFile = viewModel.cameraFile;
      // The file is cleared before branching, so a repeated callback finds null and does nothing.
      if (cameraFile != null) {
         viewModel.cameraFile = null;
         if (viewModel.awaitingCameraResult) {
            viewModel.awaitingCameraResult = false;
            // A success flag alone is not enough; the file must also exist and be non-empty.
            if (success && cameraFile.isFile() && cameraFile.length() != 0L) {
               CoroutineLauncher.launch(ViewModelScopes.of(viewModel), null, new CameraCoroutine(viewModel, cameraFile, null, 6), 3);
            } else {
               viewModel.pendingThumb = null;
               viewModel.editorGlyphs = null;
            }
         } else if (success && cameraFile.isFile() && cameraFile.length() != 0L) {
            CoroutineLauncher.launch(ViewModelScopes.of(viewModel), null, new FileCoroutine(cameraFile, viewModel, null, 3), 3);
         } else if (viewModel.pendingPhotos.isEmpty()) {
            viewModel.finishCapture(null);
         }
      }

   }

   private final void onThumbnailTargetPicked(MainActivity activity, Uri uri) {
      DocumentViewModel viewModel = activity.getViewModel();
      FormFields pendingThumb = viewModel.pendingThumb;
      if (pendingThumb != null) {
         // Cleared even when the pick was cancelled, so a cancel drops the pending thumbnail.
         viewModel.pendingThumb = null;
         if (uri != null) {
            CoroutineLauncher.launch(ViewModelScopes.of(viewModel), null, new PdfActionCoroutine(viewModel, uri, pendingThumb, null, 1), 3);
         }
      }

   }

   private final void onSaveLocationPicked(MainActivity activity, Uri uri) {
      DocumentViewModel viewModel = activity.getViewModel();
      FileRow fileRow = viewModel.fileRow;
      // A pending fileRow takes precedence over a pending document. Whichever is used is cleared
      // before the null check, so cancelling discards it.
      if (fileRow == null) {
         FormFields pendingDocument = viewModel.pendingDocument;
         if (pendingDocument != null) {
            viewModel.pendingDocument = null;
            Action pendingTask = viewModel.pendingTask;
            viewModel.pendingTask = null;
            if (uri != null) {
               CoroutineLauncher.launch(ViewModelScopes.of(viewModel), null, new InputRequest(pendingDocument, viewModel, pendingTask, uri, null, 5), 3);
            }
         }
      } else {
         viewModel.fileRow = null;
         if (uri != null) {
            CoroutineLauncher.launch(ViewModelScopes.of(viewModel), null, new InputRequest(viewModel, fileRow, uri, null, 8), 3);
         }
      }

   }

   private final void onPermissionResult(MainActivity activity, boolean granted) {
      DocumentViewModel viewModel = activity.getViewModel();
      PendingRequest pendingRequest = viewModel.pendingRequest;
      // Always consumed. Permission granted with nothing pending does nothing.
      viewModel.pendingRequest = null;
      if (granted && pendingRequest != null) {
         viewModel.retry(pendingRequest);
      } else if (!granted) {
         viewModel.showError(UiHelpers.getFormattedString(R.string.error_permission_denied), null, null);
      }

   }

   private final void onFileCreated(MainActivity activity, Uri uri) {
      DocumentViewModel viewModel = activity.getViewModel();
      if (uri != null) {
         CoroutineLauncher.launch(ViewModelScopes.of(viewModel), null, new FileCoroutine(viewModel, uri, null, 2), 3);
      }

   }

   private final void onImagesPicked(MainActivity activity, List uris) {
      DocumentViewModel viewModel = activity.getViewModel();
      // An empty selection is ignored here, whereas the document pickers pass an empty list on to
      // startImport.
      if (!uris.isEmpty()) {
         viewModel.startImport(ImportMode.Create, uris);
      }

   }

   private final void onDocumentPicked(MainActivity activity, Uri uri) {
      DocumentViewModel viewModel = activity.getViewModel();
      ImportMode pickerMode = activity.pickerMode;
      List uris;
      if (uri != null) {
         // A single pick is wrapped as a one-item list, and a cancel becomes an empty list, so
         // startImport always gets a list.
         uris = Reference.singleton(uri);
      } else {
         uris = Lists.EMPTY;
      }

      viewModel.startImport(pickerMode, uris);
   }

   private final void onDocumentsPicked(MainActivity activity, List uris) {
      activity.getViewModel().startImport(activity.pickerMode, uris);
   }
}
