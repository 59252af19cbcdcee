package unnamed;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;

/**
 * Builds view models. AndroidViewModel subclasses receive an Application, and every other class
 * goes through FocusUtils.createViewModel.
 */
public final class AppViewModelFactory extends ViewModelFactory {
    public static final ExtrasKey applicationKey = new ExtrasKey(11);
    public static AppViewModelFactory instance;
    public final Application application;

    public AppViewModelFactory(Application app) {
        this.application = app;
    }

    @Override
    public final ViewModel create(Class cls) {
        Application app = this.application;
        if (app != null) {
            return instantiate(cls, app);
        }
        throw new UnsupportedOperationException("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras extras) {
        // A factory built with an application ignores the extras entirely.
        if (this.application != null) {
            return create(cls);
        }
        // Without a stored application, the extras must supply one under applicationKey.
        Application app = (Application) extras.map.get(applicationKey);
        if (app != null) {
            return instantiate(cls, app);
        }
        // An AndroidViewModel subclass cannot be built without an application, so this fails
        // instead of falling back.
        if (AndroidViewModel.class.isAssignableFrom(cls)) {
            CoroutineLog.throwIllegalArgument("CreationExtras must have an application by `APPLICATION_KEY`");
            return null;
        }
        return FocusUtils.createViewModel(cls);
    }

    public final ViewModel instantiate(Class cls, Application application) {
        ViewModel newInstance;
        if (AndroidViewModel.class.isAssignableFrom(cls)) {
            try {
                // Needs a public constructor taking exactly one Application. Any reflection
                // failure is reported through throwCreationFailure with the class.
                newInstance = (ViewModel) cls.getConstructor(Application.class).newInstance(application);
                newInstance.getClass();
            } catch (NoSuchMethodException e) {
                CoroutineLog.throwCreationFailure("Cannot create an instance of ", cls, e);
                return null;
            } catch (IllegalAccessException e) {
                CoroutineLog.throwCreationFailure("Cannot create an instance of ", cls, e);
                return null;
            } catch (InstantiationException e) {
                CoroutineLog.throwCreationFailure("Cannot create an instance of ", cls, e);
                return null;
            } catch (InvocationTargetException e) {
                CoroutineLog.throwCreationFailure("Cannot create an instance of ", cls, e);
                return null;
            }
        } else {
            newInstance = FocusUtils.createViewModel(cls);
        }
        return newInstance;
    }
}
