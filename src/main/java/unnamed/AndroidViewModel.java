package unnamed;

import android.app.Application;

/**
 * AppViewModelFactory builds subclasses through a public constructor taking only an Application.
 */
public abstract class AndroidViewModel extends ViewModel {
    public final Application application;

    public AndroidViewModel(Application application) {
        this.application = application;
    }
}
