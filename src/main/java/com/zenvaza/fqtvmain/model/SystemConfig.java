/*
 * Getter-only entry, found by getK() within ResponseSystemConfig's list; any field may be null.
 */
package com.zenvaza.fqtvmain.model;

/**
 * 系统配置 one config entry: key k, value val, extra ext.
 */
public class SystemConfig {

	private String k;
	private String val;
	private String ext;

	public String getK() {
		return k;
	}

	public String getVal() {
		return val;
	}

	public String getExt() {
		return ext;
	}
}
