// Stand-in for the push SDK's JPushInterface: no push connection is made; it keeps the stopped
// flag and the tags it is given, and reports success.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class JPushInterface {

	private static boolean stopped;
	private static Set<String> tags = Collections.emptySet();

	public static void setDebugMode(boolean debug) {
	}

	public static void init(Context context) {
	}

	public static void resumePush(Context context) {
		stopped = false;
	}

	public static void stopPush(Context context) {
		stopped = true;
	}

	public static boolean isPushStopped(Context context) {
		return stopped;
	}

	/** setTags: 替换全部标签 replaces the whole tag set. */
	public static void setTags(Context context, Set<String> newTags, TagAliasCallback callback) {
		tags = new HashSet<String>(newTags);
		// The callback runs at once, always with code 0 and a null alias; the SDK answers later,
		// after its server call.
		if (callback != null)
			callback.gotResult(0, null, newTags);
	}

	/** The tags last set. */
	public static Set<String> getTags() {
		return Collections.unmodifiableSet(tags);
	}
}
