package unnamed;

import androidx.compose.runtime.MutableState;

import io.github.brirovio.pdfcraft.core.DigitalIdInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click block of the signing screen with two captured values: kind 15 selects a digital ID (first
 * the view model, second the ID), kind 16 picks an appearance (first the option, second its state).
 */
public final class PairAction implements Function0<Unit> {
    private final int kind;
    private final Object first;
    private final Object second;

    public PairAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke() {
        if (this.kind == 15) {
            ((DocumentViewModel) this.first).selectCertificate((DigitalIdInfo) this.second);
        } else {
            ((MutableState) this.second).setValue(this.first);
        }
        return Unit.INSTANCE;
    }
}
