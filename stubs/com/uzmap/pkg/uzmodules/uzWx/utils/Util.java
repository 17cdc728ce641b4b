/*
 * Reads meta-data; an unknown package gives null.
 */
package com.uzmap.pkg.uzmodules.uzWx.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for the app engine's wx module helpers: the app's WeChat AppID, read from the
 * {@code wx_appId} meta-data that the app's manifest ships.
 */
public class Util {
	public static String getAppId(Context context) {
		try {
			return context.getPackageManager()
					.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
					.metaData.getString("wx_appId");
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}
