package unnamed;

/**
 * Constants built once when the class loads and shared by all users.
 */
public abstract class DefaultSpecs {
    public static final ReplayConfig defaultCorner = new ReplayConfig(7);
    public static final long defaultFill = rs.b(0, 0, 0, 0, 15);
}
