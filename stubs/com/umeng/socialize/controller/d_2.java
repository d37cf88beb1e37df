// Stand-in for the social SDK's UMServiceFactory under its shrunk name: one local service per
// descriptor, as the SDK keeps one.
package com.umeng.socialize.controller;

import java.util.HashMap;
import java.util.Map;

public final class d_2 {

	private static final Map<String, UMSocialService> services = new HashMap<String, UMSocialService>();

	private d_2() {
	}

	/** getUMSocialService(String descriptor) */
	public static synchronized UMSocialService a(String descriptor) {
		UMSocialService service = services.get(descriptor);
		if (service == null) {
			service = new LocalSocialService(descriptor);
			services.put(descriptor, service);
		}
		return service;
	}
}
