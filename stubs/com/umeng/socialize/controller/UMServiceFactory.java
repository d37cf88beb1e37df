// Stand-in for the social SDK's UMServiceFactory: one local service per descriptor, as the SDK
// keeps one.
package com.umeng.socialize.controller;

import java.util.HashMap;
import java.util.Map;

public final class UMServiceFactory {

	private static final Map<String, UMSocialService> services = new HashMap<String, UMSocialService>();

	private UMServiceFactory() {
	}

	public static synchronized UMSocialService getUMSocialService(String descriptor) {
		UMSocialService service = services.get(descriptor);
		if (service == null) {
			service = new LocalSocialService(descriptor);
			services.put(descriptor, service);
		}
		return service;
	}
}
