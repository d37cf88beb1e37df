/*
 * Envelope whose data is a list of SystemConfig entries, possibly null.
 */
package com.zenvaza.fqtvmain.model;

import java.util.List;

/**
 * 系统配置列表 all config entries.
 */
public class ResponseSystemConfig extends ResponseBase {

	private List<SystemConfig> data;

	public List<SystemConfig> getData() {
		return data;
	}
}
