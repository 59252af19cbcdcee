package unnamed;

/**
 * The handler part of a {@link ConfigOwner}'s configuration.
 */
public interface ConfigHandler {
}
