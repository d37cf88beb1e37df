/*
 * Builds one Gson when the class loads and hands that same instance to every caller.
 */
package com.zenvaza.fqtvmain.util;

import com.google.gson.Gson;

/**
 * One shared Gson for every response (Gson is thread-safe).
 */
public class GsonHolder {

	private static final Gson gson = new Gson();

	public static Gson getGson() {
		return gson;
	}
}
