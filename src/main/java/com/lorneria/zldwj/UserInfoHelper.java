/*
 * Keeps one shared copy of the user's data, read from SPUtils as JSON with Gson and published
 * through a MutableLiveData. The constructor loads storage once. saveUserInfo writes the bean back
 * and pushes a freshly parsed copy to observers. exit clears the login state and then saves an
 * empty bean.
 */
package com.lorneria.zldwj;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.lorneria.zldwj.bean.UserInfoBean;
import com.lorneria.zldwj.utils.SPUtils;

public class UserInfoHelper {
    public final Gson gson = new Gson();
    private static UserInfoHelper mInstance;
    private final String USER_INFO = "user_info";
    private MutableLiveData<UserInfoBean> userInfoLiveData = new MutableLiveData<>();
    private UserInfoBean userInfoBean;

    private UserInfoHelper() {
        userInfoBean = takeUserInfo();
        // setValue may only run on the main thread, so other threads use postValue, which delivers
        // the value later.
        if (Looper.getMainLooper() == Looper.myLooper())
            userInfoLiveData.setValue(userInfoBean);
        else
            userInfoLiveData.postValue(userInfoBean);
    }

    public static synchronized UserInfoHelper getInstance() {
        // A new instance is built whenever the cached bean is null, which reloads it from storage.
        if (mInstance == null || mInstance.userInfoBean == null || mInstance.userInfoLiveData == null) {
            mInstance = new UserInfoHelper();
        }
        return mInstance;
    }

    // Prefer the live value; fall back to the cached bean until it is set
    public synchronized UserInfoBean getUserInfoBean() {
        // After a save from a background thread, the live value changes only once the posted value
        // arrives, so until then this returns the earlier live value.
        if (userInfoLiveData.getValue() == null) {
            return userInfoBean;
        }
        return userInfoLiveData.getValue();
    }

    public synchronized MutableLiveData<UserInfoBean> getUserInfoLiveData() {
        return userInfoLiveData;
    }


    private UserInfoBean takeUserInfo() {
        String userJson = SPUtils.getString(USER_INFO, "");
        // Nothing stored gives an empty bean rather than null, so getInstance does not rebuild the
        // instance on every call.
        if (TextUtils.isEmpty(userJson)) {
            return new UserInfoBean();
        }
        return gson.fromJson(userJson, UserInfoBean.class);
    }

    public void saveUserInfo(UserInfoBean bean) {
        this.userInfoBean = bean;
        SPUtils.putString(USER_INFO, gson.toJson(bean));
        if (userInfoLiveData == null)
            return;
        // Observers receive the bean parsed back from storage, a separate object from the one
        // passed in, while userInfoBean keeps the passed reference.
        if (Looper.getMainLooper() == Looper.myLooper())
            userInfoLiveData.setValue(takeUserInfo());
        else
            userInfoLiveData.postValue(takeUserInfo());
    }

    public void exit() {
        Constants.islogin = false;
        Constants.access_token = "";
        SPUtils.putString("access_token", "");
        // The token is cleared before the empty bean is saved, so observers notified by this save
        // on the main thread already see the logged-out Constants.
        saveUserInfo(new UserInfoBean());
    }

}
