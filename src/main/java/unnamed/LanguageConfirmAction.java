/*
 * Holds the dialog's selected-language state and its open flag. Confirming writes the tag through
 * languageSettings, which stores it and applies it as the app locales on API 33+. It then hides
 * the dialog. The kind field does not affect what invoke does.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Confirm of the language dialog: stores and applies the chosen language tag, then closes the dialog. */
public final class LanguageConfirmAction implements Function0<Unit> {
    private final DocumentViewModel viewModel;
    private final MutableState language;
    private final MutableState expanded;
    private final int kind;

    public LanguageConfirmAction(DocumentViewModel viewModel, MutableState language, MutableState expanded, int kind) {
        this.viewModel = viewModel;
        this.language = language;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // The state must hold a String tag. A blank tag means following the system language.
        this.viewModel.languageSettings.setLanguage((String) this.language.getValue());
        this.expanded.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
