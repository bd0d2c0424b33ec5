/*
 * Runs app startup behind the splash screen. On first launch it shows a two-step agreement dialog,
 * then an optional activity-recognition permission request. It then resolves a device identifier,
 * does a one-time setup of third-party SDKs, and fetches the app config, whose result opens
 * MainActivity or the error screen. Control moves by callbacks, not return values: dialogs,
 * LiveData observers, the RxPermissions stream, the MdidSdkHelper callback and a timer each call
 * the next step. Results go into static Constants fields and SPUtils keys that later launches
 * read. The flags isInitSDK and isGoMain make the SDK step and the final navigation run once, even
 * when several paths reach them.
 */
package com.lorneria.zldwj.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.LogUtils;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.lorneria.zldwj.App;
import com.lorneria.zldwj.Constants;
import com.lorneria.zldwj.R;
import com.lorneria.zldwj.base.SimplyBaseActivity;
import com.lorneria.zldwj.bean.StartInitConfig;
import com.lorneria.zldwj.databinding.ActivitySplashBinding;
import com.lorneria.zldwj.dialog.PermissionHintDialog;
import com.lorneria.zldwj.dialog.ZhengceDialog;
import com.lorneria.zldwj.dialog.ZhengceTwoDialog;
import com.lorneria.zldwj.dialog.callback.ConfirmCallback;
import com.lorneria.zldwj.net.RxHttpManager;
import com.lorneria.zldwj.utils.CommonUtils;
import com.lorneria.zldwj.utils.SPUtils;
import com.lorneria.zldwj.viewmodel.SplashViewModel;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

public class SplashActivity extends SimplyBaseActivity<SplashViewModel, ActivitySplashBinding> {

    /**
     * Set by goMain before it starts MainActivity, so a repeated call returns early instead of
     * opening the main screen twice.
     */
    private boolean isGoMain;
    /**
     * Filled by initPermission with the permissions that are still not granted; it is cleared on
     * each call, so it only reflects the latest check.
     */
    private final List<String> mPermissionList = new ArrayList<>();
    /**
     * Fallback timer that initOaid starts while it waits for the identifier callback; initSdk
     * cancels it and sets it back to null.
     */
    private CountDownTimer oaid_timer;
    /**
     * Guards initSdk: the direct call, the identifier callback and the timer can each reach it,
     * and only the first one proceeds.
     */
    private boolean isInitSDK = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(false, 0f)
                .init();

        // The agreement flag is written only when the first dialog is accepted, so until then
        // every launch shows the dialogs before anything else runs.
        if (!SPUtils.getBoolean("is_show_xieyi_dialog", false)) {
            showxieyi();
        } else {
            getInitConfig();
        }
    }

    private void goMain() {
        if (isGoMain) {
            return;
        }
        isGoMain = true;
        Intent mainIntent = new Intent(this, MainActivity.class);
        // Forwards the launch intent's extras and data URI, so whatever started the splash reaches
        // MainActivity unchanged.
        mainIntent.putExtras(getIntent());
        mainIntent.setData(getIntent().getData());
        // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity in the task is reused and the
        // activities above it are closed, instead of a new instance being stacked.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(mainIntent);
        finish();
    }

    private void showxieyi() {
        ZhengceDialog dialog = new ZhengceDialog(this);
        dialog.show();
        dialog.setConfirmCallback(new ConfirmCallback() {
            @Override
            public void negative(Dialog dialog) {
                ConfirmCallback.super.negative(dialog);
                // Declining does not close the app; it leads to the second dialog, which either
                // loops back here or exits.
                showxieyitwo();
            }

            @Override
            public void positive(Dialog dialog) {
                ConfirmCallback.super.positive(dialog);
                getInitConfig();
                // The flag is saved only on acceptance, while getInitConfig starts the rest of
                // startup.
                SPUtils.putBoolean("is_show_xieyi_dialog", true);
            }
        });
    }

    private void showxieyitwo() {
        ZhengceTwoDialog dialog = new ZhengceTwoDialog(this);
        dialog.show();
        dialog.setConfirmCallback(new ConfirmCallback() {
            @Override
            public void negative(Dialog dialog) {
                ConfirmCallback.super.negative(dialog);
                // Declining the second dialog ends the process with System.exit, so no agreement
                // flag is saved and the dialogs appear again on the next launch.
                System.exit(0);
            }

            @Override
            public void positive(Dialog dialog) {
                ConfirmCallback.super.positive(dialog);
                // Accepting here reopens the first dialog, which must still be accepted before
                // startup continues.
                showxieyi();
            }
        });
    }

    private void getInitConfig() {
        // startInit decides whether the permission step is shown: a null config or showAccess true
        // goes to checkPermissions, and showAccess false skips straight to initOaid.
        viewModel.startInit().observe(this, new Observer<StartInitConfig>() {
            @Override
            public void onChanged(StartInitConfig config) {
                if (config != null) {
                    if (config.showAccess) {
                        checkPermissions();
                    } else {
                        initOaid();
                    }
                } else {
                    checkPermissions();
                }
            }
        });
    }

    private void checkPermissions() {
        // Only activity recognition is requested, though initPermission also has hint lines for
        // storage and other permissions placed in this array.
        String[] permissions = new String[]{Manifest.permission.ACTIVITY_RECOGNITION};
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.setLogging(true);
        // requestEachCombined merges the answers for all listed permissions into one Permission,
        // so granted means every one was granted.
        rxPermissions.requestEachCombined(permissions).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    // 用户已经同意该权限
                    initOaid();
                } else if (permission.shouldShowRequestPermissionRationale) {
                    // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                    showPermissionHintDialog(true);
                } else {
                    // 用户拒绝了该权限，并且选中『不再询问』
                    showPermissionHintDialog(false);
                }
            }
        });
        // Runs right after the request is issued and reads the current grant state, so when the
        // permission is not yet granted the tip banner explaining it is shown alongside the
        // prompt.
        initPermission(permissions);
    }

    //初始化需要的权限
    private void initPermission(String[] permissions) {
        mPermissionList.clear();
        String phbqHint = "";
        // Builds the hint text with one line per missing permission group, joined by line breaks.
        // The contains checks stop read and write storage from adding the same line twice; with
        // both missing, one storage line appears, not two.
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                if (permissions[i].equals(Manifest.permission.READ_EXTERNAL_STORAGE) || permissions[i].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    if (!phbqHint.contains("存储空间")) {
                        phbqHint = phbqHint + (TextUtils.isEmpty(phbqHint) ? "" : "<br/>") + "存储空间：缓存数据，降低流量消耗";
                    }
                } else if (permissions[i].equals(Manifest.permission.ACTIVITY_RECOGNITION)) {
                    if (!phbqHint.contains("健身运动")) {
                        phbqHint = phbqHint + (TextUtils.isEmpty(phbqHint) ? "" : "<br/>") + "健身运动：记录步数，健康生活";
                    }
                } else {
                    // Any permission not matched above gets the phone-permission line, with no
                    // duplicate check.
                    phbqHint = phbqHint + (TextUtils.isEmpty(phbqHint) ? "" : "<br/>") + "手机/电话权限：校验IMEI码，保障账号安全";
                }
                mPermissionList.add(permissions[i]);//将需要的权限添加到申请列表中
            }
        }
        // The banner is only ever made visible here, never hidden, so once shown it stays up for
        // the life of this activity.
        if (mPermissionList.size() > 0) {
            bindingView.qxText.setText(Html.fromHtml(phbqHint));
            bindingView.qxTip.setVisibility(View.VISIBLE);
        }
    }

    private void showPermissionHintDialog(boolean hasrationale) {
        PermissionHintDialog dialog = new PermissionHintDialog(this);
        dialog.show();
        dialog.setConfirmCallback(new ConfirmCallback() {
            @Override
            public void negative(Dialog dialog) {
                ConfirmCallback.super.negative(dialog);
                // Dismissing the hint continues startup without the permission rather than
                // blocking it.
                initOaid();
            }

            @Override
            public void positive(Dialog dialog) {
                ConfirmCallback.super.positive(dialog);
                // With rationale the system prompt can be shown again; without it only the app
                // settings page can grant it, and returning from it checks again (onActivityResult).
                if (hasrationale) {
                    checkPermissions();
                } else {
                    Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    i.setData(uri);
                    // Request code 0 is the value onActivityResult matches to run checkPermissions
                    // again.
                    startActivityForResult(i, 0);
                }
            }
        });
    }

    private void initOaid() {
        // The saved token decides the login state: any non-empty token counts as logged in.
        Constants.access_token = SPUtils.getString("access_token", "");
        Constants.islogin = !CommonUtils.strEmpty(Constants.access_token);
        // Above API 28 (Android 10 and later) the OAID from MdidSdkHelper is used; older versions
        // take the other branch.
        if (Build.VERSION.SDK_INT > 28) {
            String oaid = SPUtils.getString("oaid_key", "");
            // A cached "-1" marks an earlier run where no OAID came back, so the Android ID is
            // used. Any other cached value is used right away, and the callback may replace it
            // below.
            if (!CommonUtils.strEmpty(oaid)) {
                if (oaid.equals("-1")) {
                    Constants.imei = CommonUtils.getAndroidID(this);
                } else {
                    Constants.imei = oaid;
                    Constants.sdk_oaid = oaid;
                }
            } else {
                Constants.imei = CommonUtils.getAndroidID(this);
            }
            // Stays -1 if InitSdk throws, which falls through to the default branch and its timer.
            int errorTime = -1;
            try {
                errorTime = MdidSdkHelper.InitSdk(this, true, (isSupport, idSupplier) -> {
                    // idSupplier may be null; then Constants.imei keeps the cached or Android ID
                    // value set above.
                    if (idSupplier != null) {
                        String supplierOaid = idSupplier.getOAID();
                        Constants.imei = supplierOaid;
                        Constants.sdk_oaid = supplierOaid;
                        SPUtils.putString("oaid_key", supplierOaid);
                    }

                    // If the supplier gave an empty OAID, "-1" is cached so that later launches
                    // start from the Android ID.
                    if (CommonUtils.strEmpty(Constants.imei)) {
                        SPUtils.putString("oaid_key", "-1");
                        Constants.imei = CommonUtils.getAndroidID(this);
                    }

                    // runOnUiThread puts initSdk on the main thread, whichever thread delivers the
                    // callback.
                    runOnUiThread(() -> initSdk());
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 这些返回码不会再有回调，直接初始化SDK；其余情况最多等待回调 3 秒
            switch (errorTime) {
                case 1008611:
                case 1008612:
                case 1008613:
                case 1008615:
                    //直接初始化SDK
                    runOnUiThread(() -> initSdk());
                    break;
                default:
                    // The callback gets up to 3000 ms, and the 500 ms ticks do nothing. If it has
                    // not called initSdk by then, onFinish does; if it has, initSdk has already
                    // cancelled this timer.
                    oaid_timer = new CountDownTimer(3000, 500) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {
                            runOnUiThread(() -> initSdk());
                        }
                    }.start();
                    break;
            }
        } else {
            // The IMEI is read only when READ_PHONE_STATE is granted, and an empty result falls
            // back to the Android ID.
            if (PackageManager.PERMISSION_GRANTED == ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)) {
                Constants.imei = CommonUtils.getIMEI(this);
            }
            if (CommonUtils.strEmpty(Constants.imei)) {
                Constants.imei = CommonUtils.getAndroidID(this);
            }
            runOnUiThread(() -> initSdk());
        }
    }

    private void initSdk() {
        if (isInitSDK) return;
        isInitSDK = true;
        if (oaid_timer != null) {
            oaid_timer.cancel();
            oaid_timer = null;
        }
        // The flag is persisted, so the SDK setup below runs only on the first launch that reaches
        // this point; later launches go straight to getConfigMsg.
        if (!SPUtils.getBoolean("is_have_permission", false)) {
            SPUtils.putBoolean("is_have_permission", true);
            //初始MMKV
            String root = MMKV.initialize(this);
            LogUtils.d("mmkv root: " + root);

            if (!TextUtils.isEmpty("YOUR_UMENG_APP_KEY")) {
                UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", Constants.store_sel_str);
                UMConfigure.setLogEnabled(false);
            }

            // These take the application instance rather than this activity, so they are not tied
            // to the splash screen's lifetime.
            ToastUtils.init(App.getInstance());
            RxHttpManager.init(App.getInstance());
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", Constants.store_sel_str, UMConfigure.DEVICE_TYPE_PHONE, "");
            initCsj();
        }
        // Runs on every launch, whether or not the one-time setup ran.
        getConfigMsg();
    }

    private void initCsj() {
        TTAdConfig config = new TTAdConfig.Builder()
                .appId("YOUR_CSJ_APP_ID")
                .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .appName(getString(R.string.app_name))
                .titleBarTheme(1) //落地页主题
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .debug(true) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                .directDownloadNetworkType(TTAdConstant.NETWORK_STATE_WIFI) //允许直接下载的网络状态集合
                .supportMultiProcess(false)//是否支持多进程
                .build();

        // The init callbacks only log, and startup does not wait for them: getConfigMsg runs as
        // soon as initCsj returns.
        TTAdSdk.init(App.getInstance(), config, new TTAdSdk.InitCallback() {

            @Override
            public void success() {
                Log.d("dddd", "success");
            }

            @Override
            public void fail(int code, String msg) {
                Log.d("dddd", "fail");
            }
        });
    }

    private void getConfigMsg() {
        viewModel.getAppConfig().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                // True opens MainActivity. False finishes the splash and opens
                // SplashErrorActivity, which retries the same request.
                if (success) {
                    goMain();
                } else {
                    finish();
                    SplashErrorActivity.go(SplashActivity.this);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the app settings page: startup goes on from the permission check.
        if (requestCode == 0) {
            checkPermissions();
        }
    }

    @Override
    public int setContent() {
        return R.layout.activity_splash;
    }
}
