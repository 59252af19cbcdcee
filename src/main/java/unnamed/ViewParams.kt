package unnamed

import android.view.ViewGroup

/** Layout parameters the compose host gets as the activity's content view (wrap content both ways). */
object ViewParams {
    @JvmField
    val DEFAULT = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
