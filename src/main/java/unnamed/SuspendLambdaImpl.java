/*
 * Bundles an integer label and three untyped slots into a no-argument Kotlin function, so a UI
 * callback can capture its values now and run later. invoke switches on the label, casts the slots
 * to the types that branch expects, performs the action and returns Unit. The casts assume the
 * creator stored matching types for the chosen label; a mismatch surfaces as ClassCastException
 * only when invoke runs. An unknown label throws IllegalArgumentException whose message is the
 * label.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;

import io.github.brirovio.pdfcraft.core.CommentInfo;
import io.github.brirovio.pdfcraft.core.Pdfcraft_androidKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Objects;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.functions.Function1;

public final class SuspendLambdaImpl implements Function0 {
   /**
    * Selects the branch in invoke and never changes after construction.
    */
   public final int label;
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * Stores the arguments in the same order they are passed.
    */
   public SuspendLambdaImpl(Object first, Object second, Object third, int classId) {
      this.label = classId;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * The order differs from the other constructor: the third parameter is stored in third and the
    * second in second. Branches 0, 19, 21, 22 and 23 read a OpenDocument from third.
    */
   public SuspendLambdaImpl(Object first, OpenDocument third, Object second, int classId) {
      this.label = classId;
      this.first = first;
      this.third = third;
      this.second = second;
   }

   @Override
   public final Object invoke() {
      // checked exceptions are passed on unchanged
      try {
         // Every branch reads only the three slots and returns Unit.INSTANCE.
         switch (this.label) {
            case 1: {
               DocumentViewModel viewModel = (DocumentViewModel) this.first;
               Uri newPath = (Uri) this.second;
               String mimeType = (String) this.third;

               // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, so the app picked in the chooser may
               // read the uri. The chooser is not started here; it is handed to the view model's
               // launch-intent channel.
               Intent intent = new Intent("android.intent.action.VIEW").setDataAndType(newPath, mimeType);
               intent.addFlags(1);
               // Calling getClass on a null reference throws NullPointerException, so these calls
               // act as non-null checks.
               intent.getClass();
               Intent chooser = Intent.createChooser(intent, (CharSequence) null);
               chooser.getClass();
               SignalChannel.trySend(viewModel.getLaunchIntents(), chooser);
               return Unit.INSTANCE;
            }
            case 4: {
               CommentInfo comment = (CommentInfo) this.first;
               MutableState pending = (MutableState) this.second;
               MutableState selected = (MutableState) this.third;
               // Clears the pending value before storing the comment as the selection.
               pending.setValue((Object) null);
               selected.setValue(comment);
               return Unit.INSTANCE;
            }
            case 13: {
               ReadAloudPlayer readAloud = (ReadAloudPlayer) this.first;
               Locale select = (Locale) this.second;
               Function0 persisted = (Function0) this.third;
               MutableState word = readAloud.localeState;
               // The state and the speech engine switch language before the choice is saved.
               word.setValue(select);
               readAloud.tts.setLanguage(select);
               List total = ReadAloudPlayer.SPEEDS;
               Context appContext = readAloud.getContext();
               appContext.getClass();
               SharedPreferences index =
                       appContext.getSharedPreferences("readAloud", 0);
               SharedPreferences.Editor limit = index.edit();
               // Stored as a BCP 47 tag, for example Locale.UK becomes "en-GB"; apply writes
               // asynchronously.
               limit.putString("lang", select.toLanguageTag());
               limit.apply();
               // Speaking the current block again while playback is on lets the new language take
               // effect at once.
               if (readAloud.isSpeaking()) {
                  readAloud.speakCurrentBlock();
               }

               // Runs only after state, engine and preferences are updated.
               persisted.invoke();
               return Unit.INSTANCE;
            }
            case 14: {
               DocumentViewModel viewModel = (DocumentViewModel) this.first;
               Uri savedCb = (Uri) this.second;
               MutableState plus = (MutableState) this.third;
               MutableState count = plus;
               // The flag is cleared before the release is attempted, so it ends up false even if
               // a release call fails.
               count.setValue(false);
               viewModel.getClass();
               savedCb.getClass();
               Context it = viewModel.getApplication();
               it.getClass();
               ContentResolver resolver = it.getContentResolver();
               Object i;
               try {
                  // Flag 3 is read plus write access; any Throwable is kept as a Result Failure
                  // instead of escaping.
                  resolver.releasePersistableUriPermission(savedCb, 3);
                  i = Unit.INSTANCE;
               } catch (Throwable error) {
                  i = new Failure(error);
               }

               // falls back to releasing read access only
               if (i instanceof Failure) {
                  try {
                     resolver.releasePersistableUriPermission(savedCb, 1);
                  } catch (Throwable ignored) {
                  }
               }

               // Recomputed from the context, not from whether the release worked.
               boolean isTv = DeviceFileKt.canReadAllFiles(it);
               // The storage state is set before the device file list is refreshed with true.
               viewModel.getStorageAccess().setValue(isTv);
               viewModel.refreshDeviceFiles(true);
               return Unit.INSTANCE;
            }
            case 15: {
               UriLauncher type = (UriLauncher) this.first;
               String pattern = (String) this.second;
               MutableState creationTime = (MutableState) this.third;
               // Clears the state before the link is opened.
               creationTime.setValue((Object) null);
               type.openUrl(pattern);
               return Unit.INSTANCE;
            }
            // The other labels' bodies wait in SuspendLambdaImplRest (README).
            default:
               throw new IllegalArgumentException(String.valueOf(this.label));
         }
      } catch (Throwable thrown) {
         // Also catches the IllegalArgumentException from the default branch and rethrows it as
         // is.
         throw sneakyThrow(thrown);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
