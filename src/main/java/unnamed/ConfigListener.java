package unnamed;

/**
 * The listener part of a {@link ConfigOwner}'s configuration.
 */
public interface ConfigListener {
}
