package unnamed;

/**
 * Base of EmptyExtension. EmptyExtension adds no members and no caller uses a member of this
 * base, so it declares none.
 */
public abstract class ExtensionBase {
}
