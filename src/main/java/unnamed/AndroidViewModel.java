/*
 * A ViewModel that keeps the Application passed at construction; getApplication returns it with an
 * unchecked cast to whatever Application subtype the caller asks for.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.ViewModel;

public abstract class AndroidViewModel extends ViewModel {
    public final Application application;

    public AndroidViewModel(Application application) {
        this.application = application;
    }

    @SuppressWarnings("unchecked")
    public <T extends Application> T getApplication() {
        return (T) this.application;
    }
}
