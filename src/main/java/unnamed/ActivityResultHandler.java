/*
 * Routes Android activity results to a per-request handler: each instance keeps an integer chosen
 * when it is built, and onActivityResult casts the untyped result to the type that request returns
 * (Boolean, Uri or List) before handing it on. Most handlers read pending state from the
 * activity's DocumentViewModel, clear it, and only then act on the result, so a stale request is
 * never replayed by a later result. A null Uri counts as a cancel and usually just drops the
 * pending work.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import io.github.brirovio.pdfcraft.MainActivity;
import io.github.brirovio.pdfcraft.R;

import java.io.File;
import java.util.List;

public final class ActivityResultHandler implements ActivityResultCallback {
   public final int handlerId;
   public final MainActivity activity;

   public ActivityResultHandler(MainActivity activity, int handlerId) {
      this.handlerId = handlerId;
      this.activity = activity;
   }

   public final void onActivityResult(Object result) {
      int handlerId = this.handlerId;
      MainActivity activity = this.activity;
      // Ids 0 to 8 each have their own case, and any other id falls through to the folder handler;
      // an id that doesn't match the launched contract makes the cast throw ClassCastException.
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
         Context context = viewModel.application;
         ContentResolver contentResolver = context.getContentResolver();
         Object outcome;
         try {
            // Flag 3 asks for read and write grants together (1 is read only), matching the
            // fallback below.
            contentResolver.takePersistableUriPermission(uri, 3);
            outcome = Unit.INSTANCE;
         } catch (Throwable e) {
            outcome = new Result.Failure(e);
         }

         // Fall back to read-only access when read/write access can't be persisted.
         if (outcome instanceof Result.Failure) {
            try {
               contentResolver.takePersistableUriPermission(uri, 1);
            } catch (Throwable e) {
               // Failure to persist read access is ignored.
            }
         }

         // Access is worked out again from the context rather than from outcome, so the stored
         // flag follows the real grant even when both persist attempts failed.
         boolean hasPermission = DeviceFileKt.canReadAllFiles(context);
         viewModel.getStorageAccess().setValue(hasPermission);
         viewModel.refreshDeviceFiles(true);
      }

   }

   private final void onDocumentOpened(MainActivity activity, Uri uri) {
      if (uri != null) {
         activity.getViewModel().openUri(uri);
      } else {
         // A cancelled pick drops the tool that would have run on the opened file.
         activity.getViewModel().setPendingAction(null);
      }

   }

   /**
    * Clearing cameraFile first means a repeated or late result finds null and does nothing. A
    * reported success alone is not enough: the file must exist and be non-empty. A failed scan
    * capture ends the scan only when no pages were taken; otherwise the pages already taken are
    * kept.
    */
   private final void onCameraResult(MainActivity activity, boolean success) {
      DocumentViewModel viewModel = activity.getViewModel();
      File cameraFile = viewModel.getCameraFile();
      if (cameraFile != null) {
         viewModel.setCameraFile(null);
         if (viewModel.getCaptureForImage()) {
            viewModel.setCaptureForImage(false);
            if (success && cameraFile.isFile() && cameraFile.length() != 0L) {
               viewModel.pickImage(viewModel.getImageTarget(), Uri.fromFile(cameraFile));
            } else {
               // A failed capture for an image clears both the target and the point, so no
               // half-set placement remains.
               viewModel.setImageTarget(null);
               viewModel.setImagePoint(null);
            }
         } else if (success && cameraFile.isFile() && cameraFile.length() != 0L) {
            viewModel.addScanImage(Uri.fromFile(cameraFile));
         } else if (viewModel.getScanImages().isEmpty()) {
            viewModel.finishScan();
         }
      }

   }

   /**
    * The target is cleared even on cancel, and a Uri that arrives with no pending target is
    * ignored.
    */
   private final void onThumbnailTargetPicked(MainActivity activity, Uri uri) {
      DocumentViewModel viewModel = activity.getViewModel();
      OpenDocument pendingThumb = viewModel.getImageTarget();
      if (pendingThumb != null) {
         viewModel.setImageTarget(null);
         if (uri != null) {
            viewModel.pickImage(pendingThumb, uri);
         }
      }

   }

   /**
    * Only one pending kind is used per result, in the order attachment, entry, then save-as
    * document. The save-as callback is cleared even on cancel, so it runs only through
    * saveDocumentTo.
    */
   private final void onSaveLocationPicked(MainActivity activity, Uri uri) {
      DocumentViewModel viewModel = activity.getViewModel();
      Pair attachment = viewModel.getPendingAttachment();
      // A pending attachment is written where the user picked; a cancel discards it.
      if (attachment != null) {
         viewModel.setPendingAttachment(null);
         if (uri != null) {
            viewModel.saveAttachmentTo(attachment, uri);
         }
         return;
      }
      FileRow fileRow = viewModel.getPendingEntry();
      if (fileRow == null) {
         OpenDocument pendingDocument = viewModel.getSaveAsDocument();
         if (pendingDocument != null) {
            viewModel.setSaveAsDocument(null);
            Function0 pendingTask = viewModel.getSaveAsCallback();
            viewModel.setSaveAsCallback(null);
            if (uri != null) {
               viewModel.saveDocumentTo(pendingDocument, uri, pendingTask);
            }
         }
      } else {
         viewModel.setPendingEntry(null);
         if (uri != null) {
            viewModel.saveEntryTo(fileRow, uri);
         }
      }

   }

   /**
    * The pending audio request is cleared whatever the result. A grant with no pending request
    * does nothing, and a denial shows a message.
    */
   private final void onPermissionResult(MainActivity activity, boolean granted) {
      DocumentViewModel viewModel = activity.getViewModel();
      AudioNoteTarget pendingRequest = viewModel.getPendingAudio();
      viewModel.setPendingAudio(null);
      if (granted && pendingRequest != null) {
         viewModel.setAudioTarget(pendingRequest);
      } else if (!granted) {
         viewModel.showMessage(Res.string(R.string.error_permission_denied), null, null);
      }

   }

   private final void onFileCreated(MainActivity activity, Uri uri) {
      DocumentViewModel viewModel = activity.getViewModel();
      if (uri != null) {
         viewModel.addScanImage(uri);
      }

   }

   private final void onImagesPicked(MainActivity activity, List uris) {
      DocumentViewModel viewModel = activity.getViewModel();
      // An empty selection is treated as a cancel and not forwarded.
      if (!uris.isEmpty()) {
         viewModel.onFilesPicked(PickPurpose.Images, uris);
      }

   }

   /**
    * A single pick is wrapped in a list, and a cancel still forwards an empty list, so
    * onFilesPicked sees it as well. pickerMode is read when the result arrives, not when the
    * picker was launched.
    */
   private final void onDocumentPicked(MainActivity activity, Uri uri) {
      DocumentViewModel viewModel = activity.getViewModel();
      PickPurpose pickerMode = activity.pickerMode;
      List uris;
      if (uri != null) {
         uris = CollectionsKt.listOf(uri);
      } else {
         uris = CollectionsKt.emptyList();
      }

      viewModel.onFilesPicked(pickerMode, uris);
   }

   private final void onDocumentsPicked(MainActivity activity, List uris) {
      activity.getViewModel().onFilesPicked(activity.pickerMode, uris);
   }
}
