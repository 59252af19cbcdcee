package unnamed

/**
 * Java access to a TextUnit's type and value (TextUnit is a value class: Java holds it as its
 * packed long, the type in the high bits and the float value's bits in the low 32).
 */
object TextUnits {
    /** The unit's TextUnitType as its packed long: 0 Unspecified, 1 shl 32 Sp, 2 shl 32 Em. */
    @JvmStatic
    fun type(unit: Long): Long = unit and 0xFF00000000L

    /** The unit's number (sp or em). */
    @JvmStatic
    fun value(unit: Long): Float = Float.fromBits(unit.toInt())
}

/** Equality of two packed TextUnitTypes. */
object TextUnitTypes {
    @JvmStatic
    fun equal(a: Long, b: Long): Boolean = a == b
}
