/*
 * Getter-only entry of ResponseVersionInfo's per-channel list; each String may be null.
 */
package com.zenvaza.fqtvmain.model;

/**
 * 版本 newest version of one channel, with its download and text.
 */
public class VersionInfo {

	// 渠道 UMENG_CHANNEL
	private String channel;
	// versionCode
	private int version;
	// 下载地址 APK URL
	private String url;
	// 更新说明
	private String description;

	public String getChannel() {
		return channel;
	}

	/**
	 * Primitive int, so a missing version reads as 0.
	 */
	public int getVersion() {
		return version;
	}

	public String getUrl() {
		return url;
	}

	public String getDescription() {
		return description;
	}
}
