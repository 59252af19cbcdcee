package unnamed

import sun.misc.Unsafe

/** The platform's Unsafe instance, read from its private theUnsafe field. */
object UnsafeAccess {
    @JvmField
    val unsafe: Unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").let {
        it.isAccessible = true
        it.get(null) as Unsafe
    }
}
