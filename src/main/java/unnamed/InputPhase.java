package unnamed;

/** The phase of a text field's label animation: focused, or unfocused with or without text. */
public enum InputPhase {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty
}
