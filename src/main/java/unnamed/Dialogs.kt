package unnamed

import android.content.Context

/** Tells the user that an activity could not be started or could not print. */
object Dialogs {
    @JvmStatic
    fun show(context: Context, messageId: Int, viewModel: DocumentViewModel, actionLabel: String?, action: (() -> Unit)?) {
        viewModel.showMessage(context.getString(messageId), actionLabel, action)
    }
}
