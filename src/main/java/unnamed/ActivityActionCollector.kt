/*
 * Turns one kind of queued request from the activity's view model, selected by caseId, into an
 * Android action when invoked as a coroutine block. The action can be starting intents, printing,
 * opening a content, document or photo picker, launching the camera, showing a share chooser, or
 * asking for microphone permission. Every branch loops over its own view model sequence and
 * handles each element separately, so a caught failure on one element does not stop later ones.
 * ActivityNotFoundException and SecurityException from a launch become error dialogs through
 * Dialogs.show instead of escaping invoke.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.print.PrintManager
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly
import androidx.core.content.FileProvider
import io.github.brirovio.pdfcraft.MainActivity
import io.github.brirovio.pdfcraft.R
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * caseId picks the branch in invoke. Values 0 to 6 and 8 have their own branches, and any other
 * value, 7 included, falls to the microphone-permission branch.
 */
class ActivityActionCollector(
    val activity: MainActivity,
    completion: Continuation<Unit>?,
    val caseId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.viewModel
        when (caseId) {
            0 -> {
                // Intents are started exactly as given, with no chooser wrapped around them as in
                // branch 8.
                for (intent in viewModel.launchIntents) {
                    try {
                        activity.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Dialogs.show(activity, R.string.error_no_app_for_action, activity.viewModel, null, null)
                    } catch (e: SecurityException) {
                        Dialogs.show(activity, R.string.error_action_not_allowed, activity.viewModel, null, null)
                    }
                }
            }
            1 -> {
                // Each request must be a pair whose first element is a File and whose second is a
                // String job name. Any other type fails the cast with a ClassCastException, which
                // nothing here catches.
                for (request in viewModel.callbacks.printRequests) {
                    val file = request.first as File
                    val fileName = request.second as String
                    // The print service is looked up for every request. When it is absent, the
                    // request is dropped without showing any dialog.
                    val printManager = activity.getSystemService(PrintManager::class.java)
                    if (printManager != null) {
                        val adapter = DocumentPrintAdapter(file, fileName)
                        // runCatching traps any exception from print, not just the two types
                        // caught in the other branches, and reports each one with the same
                        // print-failed message.
                        runCatching {
                            printManager.print(fileName, adapter, null)
                        }.onFailure { Dialogs.show(activity, R.string.error_print_failed, activity.viewModel, null, null) }
                    }
                }
            }
            2 -> {
                // Each String is handed unchanged to createDocumentLauncher as its launch input.
                for (str in viewModel.createDocumentRequests) {
                    try {
                        activity.createDocumentLauncher.launch(str)
                    } catch (e: ActivityNotFoundException) {
                        Dialogs.show(activity, R.string.error_no_app_for_action, activity.viewModel, null, null)
                    } catch (e: SecurityException) {
                        Dialogs.show(activity, R.string.error_action_not_allowed, activity.viewModel, null, null)
                    }
                }
            }
            3 -> {
                val mimeArray = DocumentFiles.mimeTypes
                val contentPicker = activity.openMultipleLauncher
                val documentPicker = activity.pickDocumentLauncher
                for (pickerFilter in viewModel.filePickRequests) {
                    // The filter is stored on the activity before the launch, so the activity
                    // already holds this request's mode when the picker returns.
                    activity.pickerMode = pickerFilter
                    try {
                        // Ordinals 0 and 1 open the multi-select content picker with the same MIME
                        // list in a different order, PDF first or images first. Ordinals 2 and 3
                        // accept PDFs only.
                        when (pickerFilter.ordinal) {
                            0 -> contentPicker.launch(arrayOf(
                                "application/pdf",
                                "image/*",
                                "text/plain",
                                *mimeArray
                            ))
                            1 -> contentPicker.launch(arrayOf(
                                "image/*",
                                "text/plain",
                                "application/pdf",
                                *mimeArray
                            ))
                            2, 3 -> documentPicker.launch(arrayOf("application/pdf"))
                            // Images for a new PDF: the photo picker, image types only (onImagesPicked).
                            5 -> activity.pickVisualMediaLauncher.launch(PickVisualMediaRequest(ImageOnly))
                            // Ordinal 4 accepts the two PKCS#12 types plus generic octet-stream.
                            // Any ordinal outside 0 to 5 throws NoWhenBranchMatchedException,
                            // which neither catch handles, so it ends the loop and leaves invoke.
                            4 -> documentPicker.launch(arrayOf(
                                "application/x-pkcs12",
                                "application/pkcs12",
                                "application/octet-stream"
                            ))
                            else -> throw NoWhenBranchMatchedException()
                        }
                    } catch (e: ActivityNotFoundException) {
                        Dialogs.show(activity, R.string.error_no_app_for_action, activity.viewModel, null, null)
                    } catch (e: SecurityException) {
                        Dialogs.show(activity, R.string.error_action_not_allowed, activity.viewModel, null, null)
                    }
                }
            }
            4 -> {
                for (file2 in viewModel.cameraRequests) {
                    // The authority is packageName plus ".files" and must match a FileProvider
                    // declared for this app. getUriForFile sits outside the try, so its
                    // IllegalArgumentException for a file outside the provider's paths is not
                    // turned into a dialog.
                    val uriForFile = FileProvider.getUriForFile(
                        activity,
                        "${activity.packageName}.files",
                        file2
                    )
                    try {
                        activity.takePictureLauncher.launch(uriForFile)
                    } catch (e: ActivityNotFoundException) {
                        Dialogs.show(activity, R.string.error_no_app_for_action, activity.viewModel, null, null)
                    } catch (e: SecurityException) {
                        Dialogs.show(activity, R.string.error_action_not_allowed, activity.viewModel, null, null)
                    }
                }
            }
            5 -> {
                // The event value is never read; each element triggers one photo-picker launch
                // limited to images.
                for (event in viewModel.imagePickRequests) {
                    try {
                        activity.pickImageLauncher.launch(PickVisualMediaRequest(ImageOnly))
                    } catch (e: ActivityNotFoundException) {
                        Dialogs.show(activity, R.string.error_no_app_for_action, activity.viewModel, null, null)
                    } catch (e: SecurityException) {
                        Dialogs.show(activity, R.string.error_action_not_allowed, activity.viewModel, null, null)
                    }
                }
            }
            6 -> {
                // Same as branch 5, but the launch goes through pickScanImageLauncher, so the
                // picked images reach that launcher's own result callback.
                for (event in viewModel.scanImageRequests) {
                    try {
                        activity.pickScanImageLauncher.launch(PickVisualMediaRequest(ImageOnly))
                    } catch (e: ActivityNotFoundException) {
                        Dialogs.show(activity, R.string.error_no_app_for_action, activity.viewModel, null, null)
                    } catch (e: SecurityException) {
                        Dialogs.show(activity, R.string.error_action_not_allowed, activity.viewModel, null, null)
                    }
                }
            }
            8 -> {
                // One reader of the share intents, from the home rows and the viewer alike.
                for (intent in viewModel.shareIntents) {
                    try {
                        // Each element is cast to Intent, and a non-Intent element throws
                        // ClassCastException outside the catches. The chooser has no title and
                        // lets the user pick a target on every share.
                        activity.startActivity(Intent.createChooser(intent as Intent, null))
                    } catch (e: ActivityNotFoundException) {
                        Dialogs.show(activity, R.string.error_no_app_for_action, activity.viewModel, null, null)
                    } catch (e: SecurityException) {
                        Dialogs.show(activity, R.string.error_action_not_allowed, activity.viewModel, null, null)
                    }
                }
            }
            else -> {
                for (event in viewModel.audioPermissionRequests) {
                    // When the system says a rationale should be shown, the launcher is skipped
                    // and only showAudioRationaleState is set to true, so no permission request is
                    // made for that element.
                    if (activity.shouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO")) {
                        activity.viewModel.showAudioRationaleState.value = true
                    } else {
                        try {
                            activity.requestPermissionLauncher.launch("android.permission.RECORD_AUDIO")
                        } catch (e: ActivityNotFoundException) {
                            Dialogs.show(activity, R.string.error_no_app_for_action, activity.viewModel, null, null)
                        } catch (e: SecurityException) {
                            Dialogs.show(activity, R.string.error_action_not_allowed, activity.viewModel, null, null)
                        }
                    }
                }
            }
        }
    }
}
