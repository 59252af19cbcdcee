/*
 * Runs the caller's three-argument composable content on the stored value, or skips its group when
 * Compose reports that nothing changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Content of drawFieldState inside its CompositionLocalProvider: the caller's content for the shown value. */
public final class ProvidedContent implements Function2<Composer, Integer, Unit> {
    private final Function3 content;
    private final Object shown;

    public ProvidedContent(Function3 content, Object shown) {
        this.content = content;
        this.shown = shown;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The low two bits equal 2 only when no input changed; bit 1 forces a run, so the group is
        // skipped only when both agree.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Passes 0 as the changed flags, so the content compares its inputs itself.
            this.content.invoke(this.shown, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
