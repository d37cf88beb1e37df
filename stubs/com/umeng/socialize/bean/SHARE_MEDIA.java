// Stand-in for the social SDK's SHARE_MEDIA: the platforms the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
	/**
	 * Far fewer constants than the SDK's enum.
	 */
	QQ, QZONE, WEIXIN, WEIXIN_CIRCLE, SINA, TENCENT
}
