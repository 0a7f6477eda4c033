/*
 * Supplies FactoryViewModel instances to ViewModelProvider through one process-wide factory that
 * holds the Application. getInstance creates that factory lazily, and create builds each ViewModel
 * with a new FactoryModel.
 */
package com.ixbevia.panda.factoryview;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class FactoryViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * volatile makes the double-checked creation in getInstance publish a fully constructed
     * factory to other threads.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile FactoryViewModelFactory INSTANCE;

    private final Application mApplication;


    /**
     * Only the Application from the first call is kept; later arguments are ignored until
     * destroyInstance runs.
     */
    public static FactoryViewModelFactory getInstance(Application application) {

        if (INSTANCE == null) {
            synchronized (FactoryViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new FactoryViewModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    private FactoryViewModelFactory(Application application) {
        mApplication = application;
    }

    /**
     * Clearing the field makes the next getInstance build a fresh factory around its argument.
     */
    @VisibleForTesting
    public static void destroyInstance() {
        INSTANCE = null;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {

        // isAssignableFrom also accepts any supertype. For example, asking for ViewModel.class
        // still returns a FactoryViewModel.
        if (modelClass.isAssignableFrom(FactoryViewModel.class)) {
            return (T) new FactoryViewModel(mApplication, new FactoryModel(mApplication));

        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
