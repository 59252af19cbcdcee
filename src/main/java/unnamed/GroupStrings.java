package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** A string resource read inside its own replace group, as a branch of a composable `when` does. */
public final class GroupStrings {
    private GroupStrings() {
    }

    /**
     * Opens a replace group with [key] on [groupComposer], reads string [id] through [composer] and
     * closes the group ([node] true would close a node instead).
     */
    public static String string(Composer groupComposer, int key, int id, Composer composer, boolean node) {
        groupComposer.startReplaceGroup(key);
        String value = StringResources_androidKt.stringResource(id, composer, 0);
        if (node) {
            groupComposer.endNode();
        } else {
            groupComposer.endReplaceGroup();
        }
        return value;
    }
}
