/*
 * Holds one shared static callback.
 */
package com.uzmap.pkg.uzmodules.uzWx;

import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

/**
 * Stand-in for the app engine's wx module: only the callback that a page registers for the launch
 * parameters a mini program hands the app.
 */
public class UzWx {
	public static UZModuleContext miniToApp;
}
