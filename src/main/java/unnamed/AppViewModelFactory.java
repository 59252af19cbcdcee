/*
 * Creates ViewModels for the lifecycle library. It takes the Application from the constructor or,
 * if that was null, from CreationExtras. A class extending AndroidViewModel is built through its
 * public one-Application constructor in instantiate, and any other class goes to
 * NewInstanceFactory. The two-argument create defers to the one-argument create whenever an
 * Application was stored, so only a factory built with null ever reads the extras.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.lang.reflect.InvocationTargetException;

/**
 * Builds view models. AndroidViewModel subclasses receive an Application, and every other class
 * goes through its no-argument constructor (NewInstanceFactory).
 */
public final class AppViewModelFactory implements ViewModelProvider.Factory {
    /**
     * This is the same key object the lifecycle library uses, so an Application it puts into the
     * extras is found here.
     */
    public static final CreationExtras.Key<Application> applicationKey = ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY;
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
        // A stored Application wins and the extras are ignored.
        if (this.application != null) {
            return create(cls);
        }
        Application app = extras.get(applicationKey);
        if (app != null) {
            return instantiate(cls, app);
        }
        // Without an Application, only classes outside AndroidViewModel can still be built.
        if (AndroidViewModel.class.isAssignableFrom(cls)) {
            throw new IllegalArgumentException("CreationExtras must have an application by `APPLICATION_KEY`");
        }
        return new ViewModelProvider.NewInstanceFactory().create(cls);
    }

    public final ViewModel instantiate(Class cls, Application application) {
        ViewModel newInstance;
        if (AndroidViewModel.class.isAssignableFrom(cls)) {
            try {
                // getConstructor finds only a public constructor with exactly one Application
                // parameter. A missing, inaccessible or throwing constructor ends in one of the
                // catches below, wrapped with the class in the message.
                newInstance = (ViewModel) cls.getConstructor(Application.class).newInstance(application);
                newInstance.getClass();
            } catch (NoSuchMethodException e) {
                throw new RuntimeException("Cannot create an instance of " + cls, e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Cannot create an instance of " + cls, e);
            } catch (InstantiationException e) {
                throw new RuntimeException("Cannot create an instance of " + cls, e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException("Cannot create an instance of " + cls, e);
            }
        } else {
            newInstance = new ViewModelProvider.NewInstanceFactory().create(cls);
        }
        return newInstance;
    }
}
