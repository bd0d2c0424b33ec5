/*
 * An AndroidViewModel that only holds the Application, adding no state or behavior.
 */
package com.lorneria.zldwj.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class NoViewModel extends AndroidViewModel {

    public NoViewModel(Application application) {
        super(application);
    }

}
