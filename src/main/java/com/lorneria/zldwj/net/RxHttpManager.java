package com.lorneria.zldwj.net;

import android.app.Application;

import com.lorneria.zldwj.Constants;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import rxhttp.RxHttpPlugins;

/** Sets up the HTTP client every request uses; the current access token goes in the "token" header. */
public class RxHttpManager {

    public static void init(Application context) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("token", Constants.access_token)
                        .build()))
                .build();
        RxHttpPlugins.init(client);
    }
}
