package unnamed;

/**
 * The source part of a {@link ConfigOwner}'s configuration.
 */
public interface ConfigSource {
}
