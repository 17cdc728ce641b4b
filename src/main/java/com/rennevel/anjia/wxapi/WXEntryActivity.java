/*
 * Receives WeChat open SDK callbacks and passes their results back into the app. onCreate builds
 * the SDK handle from the configured app id and hands it the launching intent, which calls back
 * into onReq or onResp. A request forwards its extended info to the UzWx.miniToApp callback; a
 * response is rebroadcast inside the package. Both paths finish the activity.
 */
package com.rennevel.anjia.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.uzmap.pkg.uzmodules.uzWx.UzWx;
import com.uzmap.pkg.uzmodules.uzWx.utils.Util;

import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
	private static final String TAG = "WXEntryActivity";
	private IWXAPI api;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String appId = Util.getAppId(getApplicationContext());
		api = WXAPIFactory.createWXAPI(this, appId, false);
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Storing the new intent keeps getIntent in step with the intent just handed to the SDK.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
		if (req == null) {
			return;
		}
		try {
			// Any other request type makes this cast throw; the empty catch swallows it, so such
			// requests are dropped.
			ShowMessageFromWX.Req showReq = (ShowMessageFromWX.Req) req;
			if (showReq != null) {
				WXAppExtendObject obj = (WXAppExtendObject) showReq.message.mediaObject;
				JSONObject result = new JSONObject();
				result.put("app_params", obj.extInfo);
				if (UzWx.miniToApp != null) {
					UzWx.miniToApp.success(result, false);
				}
			}
		} catch (Exception e) {

		}
		// Finishing on every path leaves the activity with no screen of its own.
		finish();
	}

	@Override
	public void onResp(BaseResp resp) {
		Intent intent = new Intent();
		intent.putExtra("errCode", resp.errCode);
		intent.putExtra("type", resp.getType());
		intent.putExtra("msg", resp.errStr);
		// Only the auth and mini-program responses carry an extra field, code or extMsg, on top of
		// the common three.
		if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
			intent.putExtra("code", ((SendAuth.Resp) resp).code);
		} else if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
			intent.putExtra("extMsg", ((WXLaunchMiniProgram.Resp) resp).extMsg);
		}
		// The action built from the package name plus setPackage keeps the broadcast within this
		// app's own receivers.
		intent.setAction(getPackageName() + ".weixinshare");
		intent.setPackage(getPackageName());
		sendBroadcast(intent);
		switch (resp.errCode) {
			case BaseResp.ErrCode.ERR_OK:
				Log.v(TAG, "发送成功");
				break;
			case BaseResp.ErrCode.ERR_USER_CANCEL:
				Log.v(TAG, "发送取消");
				break;
			case BaseResp.ErrCode.ERR_AUTH_DENIED:
				Log.v(TAG, "发送被拒绝");
				break;
			default:
				Log.v(TAG, "发送返回");
				break;
		}
		finish();
	}
}
