/*
 * Receives results returned by the WeChat SDK and turns them into login events. onCreate and
 * onNewIntent each hand their Intent to the IWXAPI with this activity as handler, so the SDK calls
 * onResp, which posts a WxLoginResult on the "loginChange" bus for success, cancel or failure.
 */
package com.lorneria.zldwj.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorneria.zldwj.Constants;
import com.lorneria.zldwj.bean.WxLoginResult;
import com.lorneria.zldwj.utils.TTUtils;
import com.lorneria.zldwj.utils.WxLoginUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
  /**
   * Fetched lazily; each entry point checks for null before using it.
   */
  private IWXAPI api;

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    try {
      if (this.api == null) {
        this.api = WxLoginUtils.getWXapi(this);
      }
      this.api.handleIntent(getIntent(), this);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onReq(BaseReq baseReq) {
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    try {
      // setIntent keeps getIntent() returning this newest Intent rather than the one that started
      // the activity.
      setIntent(intent);
      if (this.api == null) {
        this.api = WxLoginUtils.getWXapi(this);
      }
      this.api.handleIntent(intent, this);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onResp(BaseResp baseResp) {
    // Successful responses of any type other than auth, message sending or mini-program launch
    // leave the activity open.
    if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
      int type = baseResp.getType();
      if (type == ConstantsAPI.COMMAND_SENDAUTH) {
        // The cast holds only because a SENDAUTH response is a SendAuth.Resp; the code is posted
        // with the success flag set.
        String code = ((SendAuth.Resp) baseResp).code;
        LiveEventBus.get("loginChange").post(new WxLoginResult(code, true));
        finish();
      } else if (type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX || type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
        finish();
      }
    } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
      // Failure events are posted only while Constants.isLoginEvent is set, and the flag is then
      // cleared, so a cancel outside a login posts nothing; the activity finishes either way.
      if (Constants.isLoginEvent) {
        TTUtils.showFailed("登录取消");
        LiveEventBus.get("loginChange").post(new WxLoginResult("", false));
        Constants.isLoginEvent = false;
      }
      finish();
    } else {
      if (Constants.isLoginEvent) {
        TTUtils.showFailed("登录失败");
        LiveEventBus.get("loginChange").post(new WxLoginResult("", false));
        Constants.isLoginEvent = false;
      }
      finish();
    }
  }
}
