/*
 * Extends cm1 with a single method, take, that returns a cm1.
 */
package unnamed;

public interface ValueTaker extends cm1 {
    cm1 take();
}
