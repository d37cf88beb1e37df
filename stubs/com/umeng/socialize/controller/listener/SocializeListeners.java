// Stand-in for the social SDK's SocializeListeners: the sign-in, user-data and share callbacks with
// their shrunk member names.
package com.umeng.socialize.controller.listener;

import android.os.Bundle;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.exception.SocializeException;

import java.util.Map;

public final class SocializeListeners {

	private SocializeListeners() {
	}

	public interface UMAuthListener {
		/** onStart(SHARE_MEDIA) */
		void a(SHARE_MEDIA platform);

		/** onComplete(Bundle, SHARE_MEDIA) */
		void a(Bundle value, SHARE_MEDIA platform);

		/** onError(SocializeException, SHARE_MEDIA) */
		void a(SocializeException error, SHARE_MEDIA platform);

		/** onCancel(SHARE_MEDIA) */
		void b(SHARE_MEDIA platform);
	}

	public interface UMDataListener {
		/** onStart() */
		void a();

		/** onComplete(int status, Map info) */
		void a(int status, Map<String, Object> info);
	}

	public interface SnsPostListener {
		/** onStart() */
		void a();

		/** onComplete(SHARE_MEDIA, int eCode, SocializeEntity) */
		void a(SHARE_MEDIA platform, int eCode, SocializeEntity entity);
	}
}
