/*
 * Envelope whose data lists VersionInfo entries, one per channel; it may be null.
 */
package com.zenvaza.fqtvmain.model;

import java.util.List;

/**
 * 版本文件 the version file: one entry per channel.
 */
public class ResponseVersionInfo extends ResponseBase {

	private List<VersionInfo> data;

	public List<VersionInfo> getData() {
		return data;
	}
}
