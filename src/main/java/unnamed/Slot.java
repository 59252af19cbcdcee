package unnamed;

/**
 * One slot of a gate. counter holds the slot's count, with the id of the request that holds the
 * slot in bits 27..30.
 */
public final class Slot {
    public Object counter;
}
