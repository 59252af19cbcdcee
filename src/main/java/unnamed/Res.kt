package unnamed

import android.content.Context

/** String resources outside composition: the application sets [appContext] when it starts. */
object Res {
    @JvmStatic
    lateinit var appContext: Context

    @JvmStatic
    fun string(id: Int, vararg args: Any?): String = appContext.getString(id, *args)

    @JvmStatic
    fun plural(id: Int, quantity: Int, vararg args: Any?): String =
        appContext.resources.getQuantityString(id, quantity, *args)
}
