// Stand-in for the social SDK's SHARE_MEDIA under its shrunk name: the platforms the app names.
package com.umeng.socialize.bean;

public enum p {
	QQ, QZONE, WEIXIN, WEIXIN_CIRCLE, SINA, TENCENT
}
