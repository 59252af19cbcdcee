package unnamed;

import androidx.compose.material3.TextFieldLabelScope;
import androidx.compose.runtime.State;

/**
 * The scope a text field's label runs in: how far the label has moved to its minimized place
 * (0 expanded, 1 minimized). The label decorator hands it the progress animation.
 */
public final class LabelLayoutHolder implements TextFieldLabelScope {
    public State progress;

    @Override
    public float getLabelMinimizedProgress() {
        State progress = this.progress;
        return progress == null ? 0.0F : ((Number) progress.getValue()).floatValue();
    }
}
