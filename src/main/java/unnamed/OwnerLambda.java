package unnamed;

import io.github.brirovio.pdfcraft.MainActivity;
import kotlin.jvm.functions.Function0;

/**
 * The producers MainActivity's view model lazy asks: kind 0 the factory (AppViewModelFactory, since
 * DocumentViewModel needs the Application), 1 the activity's view model store, 2 its creation extras.
 */
public final class OwnerLambda implements Function0<Object> {
    public final int kind;
    public final MainActivity activity;

    public OwnerLambda(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return new AppViewModelFactory(activity.getApplication());
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
