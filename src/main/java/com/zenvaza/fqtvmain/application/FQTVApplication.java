package com.zenvaza.fqtvmain.application;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Handler;
import android.widget.ImageView;

import com.c.a.a.b.a.g;
import com.c.a.b.a.j;
import com.c.a.b.c.e;
import com.c.a.b.c_2;
import com.c.a.b.d_2;
import com.c.a.b.e_2;
import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;

import java.io.File;

public class FQTVApplication extends Application {
	
	private static FQTVApplication instance;
	private d_2 imageLoader;
	
	private int pageCounter = 0;
	public d_2 getImageLoader() {
		return imageLoader;
	}
	public void setImageLoader(d_2 imageLoader) {
		this.imageLoader = imageLoader;
	}
	/**
	 * The instance is stored on construction, so getInstance returns null before the application
	 * object exists.
	 */
	public FQTVApplication() {
		instance = this;
	}
	
	public int getPageCounter() {
		return pageCounter;
	}
	public void setPageCounter(int pageCounter) {
		this.pageCounter = pageCounter;
	}
	
	public String getQqAppId() {
		return "YOUR_QQ_APP_ID";
	}
	public String getQqAppKey() {
		return "YOUR_QQ_APP_KEY";
	}
	
	public String getWechatAppId() {
		return "YOUR_WECHAT_APP_ID";
	}
	public String getWechatAppSecret() {
		return "YOUR_WECHAT_APP_SECRET";
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		// The image loader must be set up first; displayImage, displaySmallImage and
		// removeCachedImage all use it.
		initImageLoader();
		cn.jpush.android.api.JPushInterface.setDebugMode(true);
		cn.jpush.android.api.JPushInterface.init(this);
		if (!SharedPrefs.getPushTip(getInstance()))
			cn.jpush.android.api.JPushInterface.stopPush(getInstance());
	}
	
	public static FQTVApplication getInstance() {
		return instance;
	}
	
	public void displayImage(String url, ImageView view){
		displayImage(url, view, R.drawable.default_256x256);
	}
	
	/**
	 * New options are built on every call, including a new Handler, which needs a looper on the
	 * calling thread, so call this from the main thread.
	 */
	public void displayImage(String url,ImageView view ,int defaultImageResId) {
		c_2 options = new c_2.a_2()
		.a(defaultImageResId)
		.b(defaultImageResId)
		.c(defaultImageResId)
		.a()
		.d(1000)
		.c()
		.b()
		.a(com.c.a.b.a.e.IN_SAMPLE_POWER_OF_2)
		.a(Bitmap.Config.RGB_565)
		.a(new e())
		.a(new Handler())
		.d();
		imageLoader.a(url, view, options);
	}
	
	/**
	 * Like displayImage, but with the 192x192 default drawable.
	 */
	public void displaySmallImage(String url, ImageView view){
		c_2 options = new c_2.a_2()
		.a(R.drawable.default_192x192)
		.b(R.drawable.default_192x192)
		.c(R.drawable.default_192x192)
		.a()
		.d(1000)
		.b()
		.a(com.c.a.b.a.e.IN_SAMPLE_POWER_OF_2)
		.a(Bitmap.Config.RGB_565)
		.a(new e())
		.a(new Handler())
		.d();
		imageLoader.a(url, view, options);
	}
	
	// Sets up the image loader with its disk cache in the /FQTV directory on external storage
	private void initImageLoader() {
		// mkdir creates only the last directory level, and its failure is ignored; the loader is
		// configured with this directory either way.
		File cacheFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/FQTV");
        if (!cacheFile.exists()) {
            cacheFile.mkdir();
        }
		imageLoader = d_2.a();
		e_2 config = new e_2.a_2(getApplicationContext())
		.a(720, 1000)
		.a(6)
		.b(4)
		.a(new g(2 * 1024 * 1024))
		.c(2 * 1024 * 1024)
		.d(50 * 1024 * 1024)
		.a(new com.c.a.a.a.b.c_2())
		.a(j.LIFO)
		.e(100)
		.a(new com.c.a.a.a.a.d_2(cacheFile))
		.a(c_2.u())
		.a(new com.c.a.b.d.a_2(getApplicationContext(), 5000, 30000))
		.b()
		.c();
		imageLoader.a(config);
	}
	/**
	 * Clears the entry for this url in both caches; a null file means nothing is on disk to
	 * delete.
	 */
	public void removeCachedImage(String url) {
		com.c.a.b.a.g.c(url, d_2.a().c());
		File file = d_2.a().e().a(url);
		if (file != null)
			file.delete();
	}
	/**
	 * Returns 1 when wifi is connected, 2 when only mobile is connected, and 3 otherwise.
	 */
	public int getNetworkType(Context context){
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		NetworkInfo.State stateWifi = wifiInfo == null ? null : wifiInfo.getState();
		NetworkInfo.State stateMobile = mobileInfo == null ? null : mobileInfo.getState();
		// Mobile counts only when both network infos exist; without a wifi info the result is 3
		// even if mobile is connected.
		if (stateWifi != null && stateMobile != null
				&& NetworkInfo.State.CONNECTED != stateWifi
				&& NetworkInfo.State.CONNECTED == stateMobile) {
			return 2; //表示手机网络已连接
		} else if (stateWifi != null && stateMobile != null
				&& NetworkInfo.State.CONNECTED != stateWifi
				&& NetworkInfo.State.CONNECTED != stateMobile) {
			return 3; //表示没有网络
		} else if (stateWifi != null && NetworkInfo.State.CONNECTED == stateWifi) {
			return 1; //已连接到wifi
		}
		return 3;
	}
}
