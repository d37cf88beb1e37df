// Stand-in for the push SDK's JPushInterface (the member the code calls by its real name): keeps
// the tags it is given and reports success.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class JPushInterface {

	private static Set<String> tags = Collections.emptySet();

	/** setTags: 替换全部标签 replaces the whole tag set. */
	public static void setTags(Context context, Set<String> newTags, TagAliasCallback callback) {
		tags = new HashSet<String>(newTags);
		if (callback != null)
			callback.gotResult(0, null, newTags);
	}

	/** The tags last set. */
	public static Set<String> getTags() {
		return Collections.unmodifiableSet(tags);
	}
}
