/*
 * Hands out MineViewModel objects, each built over one shared Application and a new MineModel on
 * it, from a lazily created single factory. getInstance creates the factory once under
 * double-checked locking, then ignores its argument until destroyInstance clears the reference.
 */
package com.ixbevia.panda.mineview;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class MineViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Volatile so a thread that skips the lock never sees a partly built factory.
     */
    private static volatile MineViewModelFactory INSTANCE;

    private final Application mApplication;

    public static MineViewModelFactory getInstance(Application application) {

        if (INSTANCE == null) {
            synchronized (MineViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MineViewModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    private MineViewModelFactory(Application application) {
        mApplication = application;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Passes for MineViewModel or any supertype such as ViewModel, but not for subclasses.
        if (modelClass.isAssignableFrom(MineViewModel.class)) {
            return (T) new MineViewModel(mApplication,new MineModel(mApplication));
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
