// Stand-in for Toaster (com.hjq.toast): plain or custom-layout toasts over android.widget.Toast.
package com.hjq.toast;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.style.BlackToastStyle;

public final class ToastUtils {
    private static Application app;
    private static int layoutId;

    public static void init(Application application) {
        app = application;
    }

    /**
     * Any style gives the plain system toast in this stub, unlike Toaster, which draws the style's
     * own background.
     */
    public static void setStyle(BlackToastStyle style) {
        layoutId = 0;
    }

    public static void setView(int id) {
        layoutId = id;
    }

    public static void show(int id) {
        show(app.getString(id));
    }

    public static void show(CharSequence text) {
        Toast toast;
        if (layoutId == 0) {
            toast = Toast.makeText(app, text, Toast.LENGTH_SHORT);
        } else {
            View view = LayoutInflater.from(app).inflate(layoutId, null);
            ((TextView) view.findViewById(android.R.id.message)).setText(text);
            toast = new Toast(app);
            toast.setView(view);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }
}
