/*
 * Process-wide factory that builds each MessageViewModel with a new MessageModel, using the
 * Application captured when the singleton was first created. Any class that MessageViewModel
 * cannot be assigned to is rejected.
 */
package com.ixbevia.panda.messageview;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class MessageViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private static volatile MessageViewModelFactory INSTANCE;

    private final Application mApplication;

    /**
     * Double-checked locking on the volatile field. The application argument is used only on the
     * call that creates the instance and is ignored afterwards.
     */
    public static MessageViewModelFactory getInstance(Application application) {

        if (INSTANCE == null) {
            synchronized (MessageViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MessageViewModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    private MessageViewModelFactory(Application application) {
        mApplication = application;

    }


    /**
     * Clears the singleton, so the next getInstance call builds a new factory with the application
     * it is given.
     */
    public static void destroyInstance()
    {
        INSTANCE=null;
    }
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        // The check asks whether MessageViewModel can be assigned to the requested class, so a
        // supertype request is accepted too.
        if (modelClass.isAssignableFrom(MessageViewModel.class)) {
            return (T) new MessageViewModel(mApplication, new MessageModel(mApplication));
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
