/*
 * Hands out MainViewModel instances through one shared factory. The first Application passed to
 * getInstance is kept, and later calls return the same factory and ignore their argument until
 * destroyInstance clears it.
 */
package com.ixbevia.panda.mainview;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Process-wide singleton; every create call builds a new MainViewModel with its own
 * MainModel.
 */
public class MainViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * The static field reaches only an Application, which lives as long as the process.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile MainViewModelFactory INSTANCE;

    private final Application mApplication;


    public static MainViewModelFactory getInstance(Application application) {

        // Double-checked locking: the outer check skips the lock once the factory exists, and
        // volatile makes the finished object visible to other threads.
        if (INSTANCE == null) {
            synchronized (MainViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MainViewModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    private MainViewModelFactory(Application application) {
        mApplication = application;
    }

    @VisibleForTesting
    public static void destroyInstance() {
        // The next getInstance builds a new factory from the application it is given.
        INSTANCE = null;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {

        // isAssignableFrom also accepts supertypes such as ViewModel; the cast holds because
        // MainViewModel is a T.
        if (modelClass.isAssignableFrom(MainViewModel.class)) {
            return (T) new MainViewModel(mApplication, new MainModel(mApplication));

        }
        // Any class that MainViewModel cannot be assigned to ends here, e.g. another ViewModel
        // subclass.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
