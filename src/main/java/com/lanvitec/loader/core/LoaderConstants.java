package com.lanvitec.loader.core;

/**
 * Constants of the image-size helper.
 */
public class LoaderConstants {

	// 日志标签 log tag
	public static final String TAG = "LanLoader";
}
