// Stand-in for the social SDK's BaseShareContent: the title, text, link and image of one platform's
// share, with the shrunk setter names.
package com.umeng.socialize.media;

public abstract class BaseShareContent {

	private String title;
	private String shareContent;
	private String targetUrl;
	private UMImage shareImage;

	/** setShareContent(String): 分享文字 the text. */
	public void e(String text) {
		shareContent = text;
	}

	/** setTitle(String) */
	public void b(String title) {
		this.title = title;
	}

	/** setTargetUrl(String) */
	public void c(String url) {
		targetUrl = url;
	}

	/** setShareImage(UMImage) */
	public void a(UMImage image) {
		shareImage = image;
	}

	public String getTitle() {
		return title;
	}

	public String getShareContent() {
		return shareContent;
	}

	public String getTargetUrl() {
		return targetUrl;
	}

	public UMImage getShareImage() {
		return shareImage;
	}
}
