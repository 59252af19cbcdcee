/*
 * Draws the message bubble with the captured text and padding, whatever the visibility scope.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Content of drawButton's AnimatedVisibility: the message plate. */
public final class MessageContent implements Function3<AnimatedVisibilityScope, Composer, Integer, Unit> {
    private final String message;
    private final float padding;

    public MessageContent(String message, float padding) {
        this.message = message;
        this.padding = padding;
    }

    @Override
    public Unit invoke(AnimatedVisibilityScope scope, Composer composer, Integer changed) {
        // Passing 0 as the flags leaves messageBubble to compare its arguments itself. The scope
        // and the changed flags received here are not used.
        ComponentPartsKt.messageBubble(this.message, this.padding, composer, 0);
        return Unit.INSTANCE;
    }
}
