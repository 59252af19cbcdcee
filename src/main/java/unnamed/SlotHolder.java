/*
 * Lets a caller store, and later read back, one Slot on the implementing object.
 */
package unnamed;

public interface SlotHolder {
    void setSlot(Slot slot);

    Slot getSlot();
}
