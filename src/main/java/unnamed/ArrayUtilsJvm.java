package unnamed;

/**
 * Base of ArrayUtilsKt: the JVM-specific part of the array helpers. ArrayUtilsKt uses none of its
 * members, so it declares none.
 */
public abstract class ArrayUtilsJvm {
}
