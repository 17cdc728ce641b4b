/*
 * Tests that WXEntryActivity, started the way WeChat starts it, turns each WeChat message into the
 * right outcome. Each case builds an SDK message, has WeChatApp send its bundle through the SDK
 * channel, and starts the activity with the intent that channel produced. Responses are checked
 * through the last broadcast the app sent. The mini-program request is checked through the
 * callback stored in UzWx.miniToApp, which is static and shared by all tests. Every handled
 * message must also leave the activity finishing.
 */
package com.rennevel.anjia.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;
import com.uzmap.pkg.uzmodules.uzWx.UzWx;

import java.util.List;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import wechat.WeChatApp;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
	/**
	 * Robolectric's application for the current test; its shadow records started activities and
	 * sent broadcasts.
	 */
	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void noCallback() {
		// miniToApp is a static field, so a callback set by one test would otherwise still be set
		// in the next one.
		UzWx.miniToApp = null;
	}

	/** The intent that WeChat's channel starts the app's WXEntryActivity with. */
	private Intent fromWeChat(Consumer<Bundle> message) {
		// send returns false when the SDK channel refuses the message, so the test stops here
		// rather than on a null intent below.
		assertTrue(WeChatApp.send(app, message));
		Intent intent = shadowOf(app).getNextStartedActivity();
		// The channel picks the target from the package name, so this also checks that the app's
		// package is the one the activity lives in.
		assertEquals("com.rennevel.anjia.wxapi.WXEntryActivity", intent.getComponent().getClassName());
		return intent;
	}

	private ActivityController<WXEntryActivity> start(Consumer<Bundle> message) {
		return Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(message)).setup();
	}

	private Intent lastBroadcast() {
		List<Intent> sent = shadowOf(app).getBroadcastIntents();
		// The shadow keeps every broadcast sent during the test, and the loop below adds one per
		// round, so the newest one is taken.
		Intent intent = sent.get(sent.size() - 1);
		assertEquals("com.rennevel.anjia.weixinshare", intent.getAction());
		assertEquals("com.rennevel.anjia", intent.getPackage());
		return intent;
	}

	@Test
	public void loginResponseIsBroadcastWithItsCode() {
		SendAuth.Resp resp = new SendAuth.Resp();
		resp.code = "CODE1";
		resp.errStr = "ok";
		ActivityController<WXEntryActivity> controller = start(resp::toBundle);

		Intent sent = lastBroadcast();
		// The defaults are chosen to differ from the expected values: a missing errCode reads as 1
		// and a missing type as 0, so either would fail.
		assertEquals(0, sent.getIntExtra("errCode", 1));
		assertEquals(1, sent.getIntExtra("type", 0));
		assertEquals("ok", sent.getStringExtra("msg"));
		assertEquals("CODE1", sent.getStringExtra("code"));
		assertTrue(controller.get().isFinishing());
		// The SDK was created with the AppID that the manifest ships.
		assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").get(0).msg
				.contains("appId = wx1234567890abcdef"));
	}

	@Test
	public void cancelledOrRefusedShareIsBroadcastWithoutCode() {
		// -2 and -4 are both failed shares. Both rounds must give the same broadcast shape,
		// carrying the errCode through unchanged and no code extra.
		for (int errCode : new int[] {-2, -4}) {
			SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
			resp.errCode = errCode;
			resp.errStr = "failed";
			ActivityController<WXEntryActivity> controller = start(resp::toBundle);

			Intent sent = lastBroadcast();
			assertEquals(errCode, sent.getIntExtra("errCode", 0));
			assertEquals(2, sent.getIntExtra("type", 0));
			assertEquals("failed", sent.getStringExtra("msg"));
			assertFalse(sent.hasExtra("code"));
			assertTrue(controller.get().isFinishing());
		}
	}

	@Test
	public void miniProgramLaunchResultIsBroadcastWithItsExtMsg() {
		WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
		resp.extMsg = "{\"from\":\"mini\"}";
		ActivityController<WXEntryActivity> controller = start(resp::toBundle);

		Intent sent = lastBroadcast();
		// The type extra is what tells a mini-program result (19) apart from a login (1) or a
		// share (2).
		assertEquals(19, sent.getIntExtra("type", 0));
		assertEquals("{\"from\":\"mini\"}", sent.getStringExtra("extMsg"));
		assertTrue(controller.get().isFinishing());
	}

	private static ShowMessageFromWX.Req showMessage(WXMediaMessage.IMediaObject object) {
		ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
		req.message = new WXMediaMessage(object);
		return req;
	}

	@Test
	public void miniProgramOpeningTheAppHandsItsExtInfoToThePage() throws Exception {
		WXAppExtendObject extend = new WXAppExtendObject();
		extend.extInfo = "room=7";
		// No callback is registered yet, so this only checks that the activity copes with a null
		// miniToApp.
		start(showMessage(extend)::toBundle);

		UzWx.miniToApp = new UZModuleContext();
		start(showMessage(new WXTextObject("hello"))::toBundle);
		// A text message is not a WXAppExtendObject, so the registered callback must not be
		// called.
		assertNull(UzWx.miniToApp.result);

		assertTrue(start(showMessage(extend)::toBundle).get().isFinishing());
		// The extInfo string reaches the page unchanged under the key app_params.
		assertEquals("room=7", UzWx.miniToApp.result.getString("app_params"));
		// delete is false, so the page keeps its callback and can receive later launches.
		assertFalse(UzWx.miniToApp.delete);
		// Requests from WeChat are handed only to the page, never broadcast.
		assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
	}

	@Test
	public void reusedActivityHandlesTheNewIntent() {
		// A launch that the SDK rejects as not from WeChat leaves the activity open.
		ActivityController<WXEntryActivity> controller = Robolectric.buildActivity(WXEntryActivity.class).setup();
		// It stays open here so that the next intent reaches this same instance through
		// onNewIntent.
		assertFalse(controller.get().isFinishing());

		SendAuth.Resp resp = new SendAuth.Resp();
		resp.code = "CODE2";
		Intent second = fromWeChat(resp::toBundle);
		controller.newIntent(second);

		assertEquals("CODE2", lastBroadcast().getStringExtra("code"));
		// The activity must adopt the new intent, or getIntent would still return the rejected
		// launch.
		assertSame(second, controller.get().getIntent());
		assertTrue(controller.get().isFinishing());
	}
}
