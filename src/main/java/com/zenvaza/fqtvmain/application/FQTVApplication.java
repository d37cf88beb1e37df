/*
 * Sets up the process when it starts: it configures the image loader with a disk cache on external
 * storage, then initializes JPush and stops push when the stored preference is off. The
 * constructor stores the instance in a static field, which getInstance returns to other code. It
 * also offers image display helpers with placeholder drawables, removal of cached images and a
 * simple network classification.
 */
package com.zenvaza.fqtvmain.application;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Handler;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;

import java.io.File;

public class FQTVApplication extends Application {
	
	private static FQTVApplication instance;
	private ImageLoader imageLoader;
	
	/**
	 * Stays 0 until other code stores a value through setContentHeight.
	 */
	private int contentHeight = 0;
	public ImageLoader getImageLoader() {
		return imageLoader;
	}
	public void setImageLoader(ImageLoader imageLoader) {
		this.imageLoader = imageLoader;
	}
	/**
	 * The system constructs the Application before other components, so getInstance returns null
	 * only before that point.
	 */
	public FQTVApplication() {
		instance = this;
	}
	
	public int getContentHeight() {
		return contentHeight;
	}
	public void setContentHeight(int contentHeight) {
		this.contentHeight = contentHeight;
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
		initImageLoader();
		// Push is initialized first and then stopped right away when the saved push preference is
		// false.
		cn.jpush.android.api.JPushInterface.setDebugMode(true);
		cn.jpush.android.api.JPushInterface.init(this);
		if (!SharedPrefs.getPushTip(getInstance()))
			cn.jpush.android.api.JPushInterface.stopPush(getInstance());
	}
	
	public static FQTVApplication getInstance() {
		return instance;
	}
	
	public void displayImage(String url, ImageView view){
		// Uses the 256x256 drawable as the loading, empty-URL and failure image.
		displayImage(url, view, R.drawable.default_256x256);
	}
	
	public void displayImage(String url,ImageView view ,int defaultImageResId) {
		// New options are built on each call, including a new Handler, so this must run on a
		// thread with a Looper. It waits one second before loading, caches in memory and on disk,
		// downsamples by powers of two and decodes to RGB_565, which uses 2 bytes per pixel.
		DisplayImageOptions options = new DisplayImageOptions.Builder()
		.showImageOnLoading(defaultImageResId)
		.showImageForEmptyUri(defaultImageResId)
		.showImageOnFail(defaultImageResId)
		.resetViewBeforeLoading(true)
		.delayBeforeLoading(1000)
		.cacheOnDisk(true)
		.cacheInMemory(true)
		.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.displayer(new SimpleBitmapDisplayer())
		.handler(new Handler())
		.build();
		imageLoader.displayImage(url, view, options);
	}
	
	public void displaySmallImage(String url, ImageView view){
		// Unlike displayImage, it does not enable disk caching, so small images live only in
		// memory and are downloaded again once evicted.
		DisplayImageOptions options = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.default_192x192)
		.showImageForEmptyUri(R.drawable.default_192x192)
		.showImageOnFail(R.drawable.default_192x192)
		.resetViewBeforeLoading(true)
		.delayBeforeLoading(1000)
		.cacheInMemory(true)
		.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.displayer(new SimpleBitmapDisplayer())
		.handler(new Handler())
		.build();
		imageLoader.displayImage(url, view, options);
	}
	
	// Sets up the image loader with its disk cache in the /FQTV directory on external storage
	private void initImageLoader() {
		// mkdir creates only the last directory level, and its result is not checked.
		File cacheFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/FQTV");
        if (!cacheFile.exists()) {
            cacheFile.mkdir();
        }
		imageLoader = ImageLoader.getInstance();
		// Decoded images are held in a 2 MB LRU memory cache, with sizes capped at 720x1000. Six
		// threads load images, and LIFO order loads the most recent requests first. Downloads use
		// a 5 second connect timeout and a 30 second read timeout.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
		.memoryCacheExtraOptions(720, 1000)
		.threadPoolSize(6)
		.threadPriority(4)
		.memoryCache(new LruMemoryCache(2 * 1024 * 1024))
		.memoryCacheSize(2 * 1024 * 1024)
		.diskCacheSize(50 * 1024 * 1024)
		.diskCacheFileNameGenerator(new Md5FileNameGenerator())
		.tasksProcessingOrder(QueueProcessingType.LIFO)
		.diskCacheFileCount(100)
		.diskCache(new UnlimitedDiskCache(cacheFile))
		.defaultDisplayImageOptions(DisplayImageOptions.createSimple())
		.imageDownloader(new BaseImageDownloader(getApplicationContext(), 5000, 30000))
		.writeDebugLogs()
		.build();
		imageLoader.init(config);
	}
	public void removeCachedImage(String url) {
		// Removes every cached size variant of the URL from memory, then deletes its disk file if
		// one exists.
		MemoryCacheUtils.removeFromCache(url, ImageLoader.getInstance().getMemoryCache());
		File file = ImageLoader.getInstance().getDiskCache().get(url);
		if (file != null)
			file.delete();
	}
	/**
	 * Returns 1 when Wi-Fi is connected, whatever the mobile state; 2 when Wi-Fi is not connected
	 * but mobile is; otherwise 3. The first two branches need both states to be present, so when
	 * no Wi-Fi info is reported, even a connected mobile network falls through to 3.
	 */
	public int getNetworkType(Context context){
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		NetworkInfo.State stateWifi = wifiInfo == null ? null : wifiInfo.getState();
		NetworkInfo.State stateMobile = mobileInfo == null ? null : mobileInfo.getState();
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
