package unnamed

/** Java access to a boxed UInt's value (Java cannot call its unbox-impl). */
object UInts {
    @JvmStatic
    @JvmName("toInt")
    fun toInt(value: UInt?): Int = value!!.toInt()
}
