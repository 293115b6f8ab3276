/*
 * Receives WeChat Pay results through the SDK and republishes them on the LiveEventBus channel
 * "payResult" as WXPayEvent objects. Each intent, first in onCreate and later in onNewIntent, goes
 * to IWXAPI.handleIntent, which calls onResp; onResp posts 0 for success, -2 for both -1 and -2,
 * nothing for other codes, and then finishes the activity.
 */
package com.renvovel.cn.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvovel.cn.entity.WXPayEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
  private IWXAPI api;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
    api.handleIntent(getIntent(), this);

  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    setIntent(intent);
    Log.d("tag", " wxResp onNewIntent:"+intent);
    api.handleIntent(intent, this);
  }

  @Override
  public void onReq(BaseReq req) {
  }

  @Override
  public void onResp(BaseResp resp) {
    Log.e("WXPayEntryActivity", "wxResp:");
    if (resp != null) {
      Log.e("WXPayEntryActivity", "wxResp:" + resp.errCode);
      switch (resp.errCode) {
        case 0:
          LiveEventBus.get("payResult").post(new WXPayEvent(0));
          break;
        // Both -2 and -1 post -2, so listeners on "payResult" cannot tell an error from a cancel.
        case -2:
        case -1:
          LiveEventBus.get("payResult").post(new WXPayEvent(-2));
          break;
      }
    }
    // Finishes even when resp is null or its code matched no case.
    this.finish();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Releases the registration made by createWXAPI in onCreate.
    api.unregisterApp();
  }
}
