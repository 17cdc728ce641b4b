/*
 * Fills the bundle, then sets the token key, overwriting any the message put.
 */
package wechat;

import android.content.Context;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.uzmap.pkg.uzmodules.uzWx.utils.Util;

import java.util.function.Consumer;

/**
 * Stand-in for the WeChat app, which no registry serves: it hands this app a response or a request
 * (a message's {@code toBundle}) the way WeChat does, through the SDK's own channel, which starts
 * {@code <package>.wxapi.WXEntryActivity}.
 */
public final class WeChatApp {
	public static boolean send(Context context, Consumer<Bundle> message) {
		Bundle bundle = new Bundle();
		message.accept(bundle);
		bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
		MMessageActV2.Args args = new MMessageActV2.Args();
		args.targetPkgName = context.getPackageName();
		args.bundle = bundle;
		args.content = "weixin://sendresp?appid=" + Util.getAppId(context);
		return MMessageActV2.send(context, args);
	}
}
