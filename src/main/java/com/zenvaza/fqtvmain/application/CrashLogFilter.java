/*
 * Accepts only names ending in the crash suffix, so listReportFiles returns just the saved reports
 * from the app's files directory.
 */
package com.zenvaza.fqtvmain.application;

import java.io.File;
import java.io.FilenameFilter;

class CrashLogFilter implements FilenameFilter {
	final CrashHandler crashHandler;
	CrashLogFilter(CrashHandler crashHandler){
		this.crashHandler = crashHandler;
	}
	// 实现文件过滤的功能
	@Override
	public boolean accept(File dir, String name) {
		return name.endsWith(CrashHandler.CRASH_FILE_SUFFIX);
	}
}
