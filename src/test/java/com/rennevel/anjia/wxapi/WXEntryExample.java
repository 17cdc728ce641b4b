/*
 * Runs one WeChat delivery chosen by system properties and prints what the app did with it. The
 * switch turns -Dmessage into an SDK message, filling its fields from the other properties, and
 * WeChatApp sends that message through the SDK channel. The activity is then started with the
 * resulting intent. The output lists every broadcast with all its extras, the page callback's
 * result, and whether the activity finished.
 */
package com.rennevel.anjia.wxapi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;
import com.uzmap.pkg.uzmodules.uzWx.UzWx;

import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wechat.WeChatApp;

/**
 * The start (see README): WeChat hands WXEntryActivity the message named by -Dmessage, with -DerrCode,
 * -Dcode, -DextMsg and -DextInfo, and this prints what the app delivered.
 */
@RunWith(RobolectricTestRunner.class)
public class WXEntryExample {
	private static Consumer<Bundle> response(BaseResp resp) {
		// Integer.getInteger gives 0 when -DerrCode is missing or is not a number, so a plain run
		// reports success.
		resp.errCode = Integer.getInteger("errCode", 0);
		return resp::toBundle;
	}

	@Test
	public void run() {
		Application app = RuntimeEnvironment.getApplication();
		// With no -Dmessage set, a login response is sent.
		String message = System.getProperty("message", "SendAuth");
		Consumer<Bundle> bundle;
		switch (message) {
			case "SendAuth":
				SendAuth.Resp auth = new SendAuth.Resp();
				// Without -Dcode the code stays null, which shows what the app broadcasts for a
				// login that has no code.
				auth.code = System.getProperty("code");
				bundle = response(auth);
				break;
			case "SendMessageToWX":
				bundle = response(new SendMessageToWX.Resp());
				break;
			case "WXLaunchMiniProgram":
				WXLaunchMiniProgram.Resp launch = new WXLaunchMiniProgram.Resp();
				launch.extMsg = System.getProperty("extMsg");
				bundle = response(launch);
				break;
			case "ShowMessageFromWX":
				WXAppExtendObject extend = new WXAppExtendObject();
				extend.extInfo = System.getProperty("extInfo");
				ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
				req.message = new WXMediaMessage(extend);
				// A page callback is registered only for this request, so its result can be
				// printed. Responses leave miniToApp as whatever the JVM already held.
				UzWx.miniToApp = new UZModuleContext();
				bundle = req::toBundle;
				break;
			default:
				// An unknown name fails before anything is sent, so nothing below runs.
				throw new IllegalArgumentException("no such message: " + message);
		}
		WeChatApp.send(app, bundle);
		WXEntryActivity activity = Robolectric
				.buildActivity(WXEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();

		// Prints every broadcast sent in this run; a request is expected to print none.
		for (Intent sent : shadowOf(app).getBroadcastIntents()) {
			System.out.println("broadcast " + sent.getAction() + " to " + sent.getPackage());
			for (String key : sent.getExtras().keySet()) {
				System.out.println("  " + key + " = " + sent.getExtras().get(key));
			}
		}
		if (UzWx.miniToApp != null) {
			// The result is null when the activity never called the callback, for example when
			// -DextInfo is missing.
			System.out.println("page callback: " + UzWx.miniToApp.result);
		}
		System.out.println("activity finished: " + activity.isFinishing());
	}
}
