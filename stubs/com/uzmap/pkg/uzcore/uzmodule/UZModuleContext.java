/*
 * Each success call overwrites both stored fields.
 */
package com.uzmap.pkg.uzcore.uzmodule;

import org.json.JSONObject;

/**
 * Stand-in for the app engine's module context: the callback that a page hands a module. The engine
 * passes each result on to the page's script; this one keeps the last result where a caller can read it.
 */
public class UZModuleContext {
	public JSONObject result;
	public boolean delete;

	public void success(JSONObject result, boolean delete) {
		this.result = result;
		this.delete = delete;
	}
}
