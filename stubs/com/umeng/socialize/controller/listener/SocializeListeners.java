// Stand-in for the social SDK's SocializeListeners: the sign-in, user-data and share callbacks with
// their shrunk member names.
package com.umeng.socialize.controller.listener;

import android.os.Bundle;

import com.umeng.socialize.bean.ay;
import com.umeng.socialize.bean.p;
import com.umeng.socialize.e.a_2;

import java.util.Map;

public final class SocializeListeners {

	private SocializeListeners() {
	}

	public interface UMAuthListener {
		/** onStart(SHARE_MEDIA) */
		void a(p platform);

		/** onComplete(Bundle, SHARE_MEDIA) */
		void a(Bundle value, p platform);

		/** onError(SocializeException, SHARE_MEDIA) */
		void a(a_2 error, p platform);

		/** onCancel(SHARE_MEDIA) */
		void b(p platform);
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
		void a(p platform, int eCode, ay entity);
	}
}
