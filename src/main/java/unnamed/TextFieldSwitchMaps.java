package unnamed;

/** Switch map over InputPhase ordinals: Focused maps to 1, the other phases to 0. */
public final class TextFieldSwitchMaps {
    public static final int[] INPUT_PHASE_MAP;

    static {
        int[] map = new int[InputPhase.values().length];
        map[InputPhase.Focused.ordinal()] = 1;
        INPUT_PHASE_MAP = map;
    }

    private TextFieldSwitchMaps() {
    }
}
