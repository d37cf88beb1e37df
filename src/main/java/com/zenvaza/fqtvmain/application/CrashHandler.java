/*
 * Catches uncaught exceptions for the whole process and writes each one, with app version and
 * device build fields, to a private ".ck" file before killing the process. A later
 * processPendingReports call reads those files in name order, appends their text to the static
 * crashLog and deletes them. init must run first, because both saving and reading use the context
 * it stores.
 */
package com.zenvaza.fqtvmain.application;

import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Properties;
import java.util.SortedSet;
import java.util.TreeSet;

import com.zenvaza.fqtvmain.util.ConvertUtils;

import org.apache.http.util.EncodingUtils;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
	public static final String TAG = "CrashHandler";
	public static final boolean DEBUG = true;
	private static CrashHandler instance;
	private Context context;
	private Thread.UncaughtExceptionHandler defaultHandler;
	/**
	 * Shared across calls, so each crash overwrites the same keys and the newest values are
	 * stored.
	 */
	private Properties crashInfo = new Properties();

	private static final String KEY_VERSION_NAME = "versionName";
	private static final String KEY_VERSION_CODE = "versionCode";
	private static final String KEY_STACK_TRACE = "STACK_TRACE";
	/**
	 * saveCrashReport writes this suffix and CrashLogFilter matches it, so a change here affects
	 * both.
	 */
	static final String CRASH_FILE_SUFFIX = ".ck";
	/**
	 * Collects the raw text of every report read, with a row of asterisks after each one; nothing
	 * here clears it, so repeated reads keep appending.
	 */
	public static String crashLog = "";
	
	private CrashHandler() {
	}

	public static CrashHandler getInstance() {
		if (instance == null)
			instance = new CrashHandler();
		return instance;
	}

	/**
	 * Keeps the previous default handler before installing this one, so that handler can still be
	 * called when handleException returns false.
	 */
	public void init(Context context) {
		this.context = context;
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}
	PendingIntent restartIntent;
	boolean crashHandled = false;
	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		if (!handleException(ex) && defaultHandler != null) {
			defaultHandler.uncaughtException(thread, ex);
		} else {
			try {
				// When the crash counts as handled, this waits one second and then kills its own
				// process; System.exit with status 10 runs only if killProcess returns.
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				Log.e(TAG, "Error : ", e);
			}
			android.os.Process.killProcess(android.os.Process.myPid());
			System.exit(10);
		}
	}

	private boolean handleException(Throwable ex) {
		// A null throwable counts as handled and nothing is saved.
		if (ex == null)
			return true;
		// Device info is collected first, so the file written next holds the version and build
		// keys along with the stack trace.
		collectDeviceInfo(context);
		saveCrashReport(ex);
		return true;
	}
	
	public void processPendingReports() {
		readPendingReports(context);
	}
	private void readPendingReports(Context context) {
		String[] reportFiles = listReportFiles(context);
		if (reportFiles != null && reportFiles.length > 0) {
			// A TreeSet sorts the names as strings; while the timestamps have the same number of
			// digits, crash_1700000000000.ck sorts before crash_1700000005000.ck, so older reports
			// are read first.
			SortedSet<String> sortedFiles = new TreeSet<String>();
			sortedFiles.addAll(Arrays.asList(reportFiles));
			for (String fileName : sortedFiles) {
				File reportFile = new File(context.getFilesDir(), fileName);
				readReportFile(reportFile);
			}
		}
	}
	
	private void readReportFile(File reportFile) {
		try {
			FileInputStream in = new FileInputStream(reportFile);
			// The whole file is read in one call sized by available(), and it is deleted only
			// after a successful read; if any exception occurs the file stays and is read again on
			// the next pass.
			int length = in.available();
			byte[] bytes = new byte[length];
			in.read(bytes);
			String str = EncodingUtils.getString(bytes, "UTF-8");
			in.close();
			crashLog += str + "***********************************************";
			reportFile.delete();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private String[] listReportFiles(Context context) {
		File filesDir = context.getFilesDir();
		return filesDir.list(new CrashLogFilter(this));
	}

	/**
	 * save crash info
	 * @param e Throwable
	 * @return String file log name
	 */
	private String saveCrashReport(Throwable e) {
		StringWriter result = new StringWriter();
		PrintWriter printWriter = new PrintWriter(result);
		e.printStackTrace(printWriter);
		Throwable cause = e.getCause();

		// Prints each nested cause after the outer trace, so the stored text shows the full chain
		// from outermost to innermost.
		while (cause != null) {
			cause.printStackTrace(printWriter);
			cause = cause.getCause();
		}
		String stacktrace = result.toString();
		printWriter.close();
		crashInfo.put(KEY_STACK_TRACE, stacktrace + "<br />");

		String fileName = null;
		try {
			// e.g. crash_1700000000000.ck, the name CrashLogFilter lists
			fileName = "crash_" + System.currentTimeMillis() + CRASH_FILE_SUFFIX;
			FileOutputStream trace = context.openFileOutput(fileName, Context.MODE_PRIVATE);
			// store writes escaped key=value lines after a comment line with the time;
			// readReportFile later returns this raw text rather than parsed properties.
			crashInfo.store(trace, "");
			trace.flush();
			trace.close();
		} catch (Exception ex) {
			Log.e(TAG, "an error occured while writing report file...", ex);
			// Returns null on a write failure; handleException ignores the return value either
			// way.
			fileName = null;
		} 
		return fileName;
	}

	/**
	 * PackageManager pm collect info of pro and device
	 * @param context context
	 */
	public void collectDeviceInfo(Context context) {
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(context.getPackageName(),
					PackageManager.GET_ACTIVITIES);
			if (pi != null) {
				crashInfo.put(KEY_VERSION_NAME, pi.versionName == null ? "not set<br />" : pi.versionName + "<br />");
				crashInfo.put(KEY_VERSION_CODE, pi.versionCode + "<br />");
				
			}
		} catch (PackageManager.NameNotFoundException e) {
			Log.e(TAG, "Error while collect package info", e);
		}
		 
		// Reads every field declared by Build by reflection, using get(null) for static access;
		// any field whose read fails is logged and skipped, so collection goes on.
		Field[] fields = Build.class.getDeclaredFields();
		for (Field field : fields) {
			try {
				field.setAccessible(true);
				crashInfo.put(field.getName(), ConvertUtils.objectToString(field.get(null), "") + "<br />");
				Log.d(TAG, field.getName() + " : " + field.get(null));
			} catch (Exception e) {
				Log.e(TAG, "Error while collect crash info", e);
			}
		}
	}
}
