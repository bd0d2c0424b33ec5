package com.lorneria.zldwj;

import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.lorneria.zldwj.net.RxHttpManager;
import com.lorneria.zldwj.utils.SPUtils;

public class App extends Application {

    /**
     * Null until onCreate runs; set first thing after super so getInstance() callers see this
     * application.
     */
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Toasts are set up on every start, whatever the consent flag says.
        ToastUtils.init(this);
        // SplashActivity sets the SDKs up once, after consent; later starts set the HTTP client up here.
        if (SPUtils.getBoolean("is_have_permission", false)) {
            RxHttpManager.init(this);
        }
    }
}
