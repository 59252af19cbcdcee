package unnamed;

/**
 * An entry listed by its name; SortComparator modes 5 and 6 order such entries by name.
 */
public class NamedItem {
    public final String name;

    public NamedItem(String name) {
        this.name = name;
    }
}
