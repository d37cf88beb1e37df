/*
 * Runs the video page. onCreate binds all views and listeners, opens the comments tab and requests
 * the video's details, whose response handler fills the page and starts the follow-up loads. The
 * play url comes either from the hidden WebView's script bridge or from VideoUrlLoader's stream
 * request. startPlayback plays only once videoUrl is set and the Wi-Fi rule allows it. Paging
 * counters, end and loading flags, touch state and view references are package fields that this
 * package's listeners and response handlers read and write directly. Comments and related videos
 * page independently, and loadVideo resets both page counters for each new video.
 */
package com.zenvaza.fqtvmain.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.adapter.CommentListAdapter;
import com.zenvaza.fqtvmain.adapter.RelatedVideoAdapter;
import com.zenvaza.fqtvmain.application.FQTVApplication;
import com.zenvaza.fqtvmain.expand.recordbutton.AudioRecordButton;
import com.zenvaza.fqtvmain.model.JavaScriptObject;
import com.zenvaza.fqtvmain.net.ApiClient;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;
import com.zenvaza.fqtvmain.util.ResourceUtils;
import com.zenvaza.fqtvmain.view.LoadingFooterView;
import com.zenvaza.fqtvmain.view.RoundedImageView;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.SinaShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

import java.util.ArrayList;

import tv.danmaku.ijk.media.widget.MediaController;
import tv.danmaku.ijk.media.widget.VideoView;

/**
 * 视频播放页 video page: player, details, author card, related videos and comments (text and
 * voice). Started with the int extra "videoid".
 */
public class VideoPlayActivity extends BaseActivity {

	/**
	 * Read from the launching intent (0 when the extra is missing) and replaced by every loadVideo
	 * call. The detail and comment request paths are built from it.
	 */
	int videoId = 0;
	/**
	 * Set by the detail response; the related list is the videos of this game.
	 */
	int gameId = 0;
	/**
	 * Empty until a url callback sets it. startPlayback returns early without touching the player
	 * while it is null or empty.
	 */
	String videoUrl = "";
	/**
	 * True once the play button was pressed, so playback no longer waits for Wi-Fi.
	 */
	boolean videoReady = false;

	// 评论分页 comment paging
	int commentPage = 0, commentPageSize = 10;
	/**
	 * Sent as the sort parameter of every comment page request.
	 */
	String commentSort = "createTime,desc";
	/**
	 * loadComments clears reachedCommentEnd each time paging restarts from page 0.
	 */
	boolean reachedCommentEnd = false, loadingComments = false;

	// 相关视频分页 related paging; relateLoaded true = the first page has arrived
	int relatePage = 0, relatePageSize = 10;
	/**
	 * Sent unchanged as the sort parameter of related-video requests.
	 */
	String relateSort = "relateSort";
	/**
	 * showRelateTab requests the first related page only while relateLoaded is false;
	 * loadRelatedVideos itself leaves that flag as it is.
	 */
	boolean reachedRelateEnd = false, relateLoaded = false, loadingRelate = false;

	// true while the record button is shown instead of the text box (the layout shows the text box
	// first)
	boolean recordButtonShown = false;

	// 评论列表触摸 review list touch state (ListTouchListener)
	float downX, downY, lastX, lastY;
	boolean dragDetected, reviewPullingDown;
	// 相关列表触摸 related list touch state (VideoPlayTouchListener)
	float scrollDownX, scrollDownY, scrollLastX, scrollLastY;
	boolean interceptDecided, pullingDown;

	// 分享 share
	String shareText = "", shareTitle = "", shareImageUrl = "";
	/**
	 * Used as the target link for every platform. It is also appended directly after the text of
	 * the Weibo post, with no separator.
	 */
	String shareUrl = "http://www.videoshare.example/";
	/**
	 * Holds the per-platform contents set by shareToAllPlatforms and supplies the SSO handler that
	 * onActivityResult forwards share logins to.
	 */
	final UMSocialService shareService = com.umeng.socialize.controller.UMServiceFactory.getUMSocialService("com.umeng.share");

	TextView tvTitle, tvPlayCount, tvLike, tvUserName, tvUserVideoCount, tvUserPlayCount,
			tvUserZanCount, tvGameName, tvFollow, tabReview, tabRelate;
	RoundedImageView avatarView;
	ScrollView scrollView;
	FrameLayout videoShell;
	/**
	 * The shell's layout height as inflated, read once in bindPlayer before any full-screen
	 * change. setFullScreen restores exactly this value, even a MATCH_PARENT or WRAP_CONTENT
	 * constant, when leaving full screen.
	 */
	int videoShellHeight;
	View playButtonShell, reviewCursor, relateCursor, loginTipLayout, issueReviewLayout,
			textReviewLayout;
	WebView webView;
	VideoView videoView;
	MediaController mediaController;
	ListView reviewListView, relateListView;
	CommentListAdapter commentAdapter;
	RelatedVideoAdapter relateAdapter;
	LoadingFooterView reviewFooter, relateFooter;
	EditText commentEditText;
	AudioRecordButton recordButton;
	Handler uiHandler = new VideoPlayHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_videoplay);
		// A missing extra yields 0, and the detail request is then made for id 0.
		videoId = getIntent().getIntExtra("videoid", 0);
		bindViews();
		bindPlayer();
		bindLists();
		bindComment();
		// This must follow bindLists, because it toggles both lists and both tab cursors.
		showReviewTab();
		// This runs last so that the detail response handler finds every view already bound.
		loadVideo(videoId);
	}

	// 回到本页时按登录状态显示评论栏 a login made from the like or follow button shows on return too
	@Override
	public void onResume() {
		super.onResume();
		// Login is checked again on every return, because the login screen may have been opened
		// from this page. The views it toggles were bound in onCreate, which always runs first.
		updateLoginTip();
	}

	/**
	 * Looks up the header, author card, tab and login-tip views, and gives each clickable one its
	 * own listener object that holds this activity.
	 */
	private void bindViews() {
		scrollView = (ScrollView) findViewById(R.id.videopaly_sv_content);
		tvTitle = (TextView) findViewById(R.id.videopaly_tv_title);
		tvPlayCount = (TextView) findViewById(R.id.videopaly_tv_playcount);
		findViewById(R.id.videoplay_tv_fenx).setOnClickListener(new VideoShareClickListener(this));
		tvLike = (TextView) findViewById(R.id.videoplay_tv_dianzan);
		tvLike.setOnClickListener(new LikeClickListener(this));
		avatarView = (RoundedImageView) findViewById(R.id.videoplay_rv_videoheadimg);
		avatarView.setOnClickListener(new AuthorClickListener(this));
		tvUserName = (TextView) findViewById(R.id.videoplay_tv_username);
		tvUserVideoCount = (TextView) findViewById(R.id.videoplay_tv_uservideocount);
		tvUserPlayCount = (TextView) findViewById(R.id.videoplay_tv_userplaycount);
		tvUserZanCount = (TextView) findViewById(R.id.videoplay_tv_userzancount);
		tvGameName = (TextView) findViewById(R.id.videoplay_tv_gamename);
		tvFollow = (TextView) findViewById(R.id.videoplay_tv_guanzu);
		tvFollow.setOnClickListener(new FollowClickListener(this));
		tabReview = (TextView) findViewById(R.id.videoplay_tv_tabreview);
		tabReview.setOnClickListener(new ToggleCommentsClickListener(this));
		reviewCursor = findViewById(R.id.videoplay_v_reviewcursor);
		tabRelate = (TextView) findViewById(R.id.videoplay_tv_tabrelate);
		tabRelate.setOnClickListener(new ToggleRelatedClickListener(this));
		relateCursor = findViewById(R.id.videoplay_v_relatecursor);
		loginTipLayout = findViewById(R.id.videoplay_ll_tiplogin);
		findViewById(R.id.videoplay_tv_tologin).setOnClickListener(new LoginClickListener(this));
	}

	private void bindPlayer() {
		// 取播放地址的隐藏网页 hidden page whose script hands the play url to sendurl()
		webView = (WebView) findViewById(R.id.videoplay_wv_geturl);
		// Script must be enabled, or the page could never call the bridge registered below.
		webView.getSettings().setJavaScriptEnabled(true);
		// A plain WebViewClient keeps the page's navigation inside this WebView instead of handing
		// links to another app.
		webView.setWebViewClient(new WebViewClient());
		// The page's script reaches the object as window.android, and the urls it reports go to
		// UrlSendCallback.
		webView.addJavascriptInterface(new JavaScriptObject(this, new UrlSendCallback(this)), "android");

		videoShell = (FrameLayout) findViewById(R.id.videopaly_fl_vedioshell_normal);
		// Read before any full-screen change, so the original height is kept for restoring later.
		videoShellHeight = videoShell.getLayoutParams().height;
		videoView = (VideoView) findViewById(R.id.video_view);
		mediaController = new MediaController(this);
		// Anchoring the controller to the shell places it over the player area. Its screen-change
		// events go to ScreenChangeListener.
		mediaController.setAnchorView(videoShell);
		mediaController.setOnScreenChangeListener(new ScreenChangeListener(this));
		videoView.setMediaController(mediaController);
		videoView.setOnMediaPlayOrPauseListener(new PlayOrPauseListener(this));
		playButtonShell = findViewById(R.id.videoplay_fl_play);
		// The play button is the user's way past the Wi-Fi-only wait in startPlayback.
		playButtonShell.setOnClickListener(new StartPlayClickListener(this));
	}

	private void bindLists() {
		reviewListView = (ListView) findViewById(R.id.fragment_videoplayreview_lv_review);
		// Both adapters start with empty lists, and each list gets a loading footer of its own.
		commentAdapter = new CommentListAdapter(this, new ArrayList<>());
		reviewFooter = new LoadingFooterView(this);
		// footer before adapter, as older ListViews require
		reviewListView.addFooterView(reviewFooter);
		reviewListView.setAdapter(commentAdapter);
		// Each list has its own touch listener, which keeps its state in this activity's touch
		// fields, and its own scroll listener for loading further pages.
		reviewListView.setOnTouchListener(new ListTouchListener(this));
		reviewListView.setOnScrollListener(new CommentScrollListener(this));
		reviewListView.setOnItemClickListener(new CommentItemClickListener(this));

		relateListView = (ListView) findViewById(R.id.fragment_videoplayreview_lv_related);
		relateAdapter = new RelatedVideoAdapter(this, new ArrayList<>());
		relateFooter = new LoadingFooterView(this);
		relateListView.addFooterView(relateFooter);
		relateListView.setAdapter(relateAdapter);
		relateListView.setOnTouchListener(new VideoPlayTouchListener(this));
		relateListView.setOnScrollListener(new VideoListScrollListener(this));
		relateListView.setOnItemClickListener(new VideoItemClickListener(this));
	}

	private void bindComment() {
		issueReviewLayout = findViewById(R.id.videoplay_ll_issue_review);
		textReviewLayout = findViewById(R.id.videoplay_ll_textreview);
		commentEditText = (EditText) findViewById(R.id.videoplay_et_sendcommentcontent);
		recordButton = (AudioRecordButton) findViewById(R.id.recordButton);
		recordButton.setAudioFinishRecorderListener(new CommentRecordCallback(this));
		View toggle = findViewById(R.id.videoplay_vw_reviewtype);
		toggle.setOnClickListener(new VideoPlayCommentToggleListener(this, toggle));
		findViewById(R.id.videoplay_bt_send).setOnClickListener(new VideoPlayCommentSendListener(this));
	}

	/**
	 * 未登录时显示登录提示 the login tip stands in for the comment bar until the user logs in.
	 */
	void updateLoginTip() {
		// Any stored user id other than 0 counts as logged in; 0 counts as logged out.
		boolean loggedIn = SharedPrefs.getUserId(this) != 0;
		// The tip and the comment bar always get opposite visibilities, so exactly one of them
		// shows.
		loginTipLayout.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
		issueReviewLayout.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
	}

	/**
	 * 加载视频详情 loads a video's details; the handler then loads its url, comments and related
	 * videos.
	 */
	void loadVideo(int id) {
		// Stored before the request so that the detail url and the later comment requests use the
		// new id.
		videoId = id;
		// 分页从头开始 paging starts over for the new video
		commentPage = 0;
		relatePage = 0;
		showLoadingDialog();
		// For id 42 the request goes to baseUrl followed by front/videos/42.
		ApiClient.get(ApiClient.baseUrl + "front/videos/" + videoId, new VideoDetailResponseHandler(this));
	}

	// 评论第一页 first comment page; CommentScrollListener loads the next ones
	void loadComments() {
		// Resetting to page 0 here also covers a reload after earlier pages were fetched.
		commentPage = 0;
		reachedCommentEnd = false;
		// The footer switches to its loading state before the request is sent.
		reviewFooter.showLoading();
		RequestParams params = new RequestParams();
		// With the defaults the query is page=0, size=10, sort=createTime,desc.
		params.add("page", String.valueOf(commentPage));
		params.add("size", String.valueOf(commentPageSize));
		params.add("sort", commentSort);
		ApiClient.getWithParams(ApiClient.baseUrl + "front/comments/videos/" + videoId, params,
				new VideoPlayCommentsResponseHandler(this));
	}

	// 相关视频第一页 first related page (videos of the same game); VideoListScrollListener loads more
	void loadRelatedVideos() {
		// Paging restarts at 0 with the end flag cleared, as for comments.
		relatePage = 0;
		reachedRelateEnd = false;
		relateFooter.showLoading();
		RequestParams params = new RequestParams();
		params.add("page", String.valueOf(relatePage));
		params.add("size", String.valueOf(relatePageSize));
		params.add("sort", relateSort);
		// If this runs before the detail response has set gameId, gameId is still 0 and the
		// request targets front/videos/games/0.
		ApiClient.getWithParams(ApiClient.baseUrl + "front/videos/games/" + gameId, params,
				new VideoListResponseHandler(this));
	}

	/**
	 * The unselected cursor goes INVISIBLE so the tab row keeps its layout. The hidden list goes
	 * GONE so the shown list fills the shared area.
	 */
	void showReviewTab() {
		tabReview.setTextColor(ResourceUtils.getColor(this, R.color.activity_tab_select));
		reviewCursor.setVisibility(View.VISIBLE);
		reviewListView.setVisibility(View.VISIBLE);
		tabRelate.setTextColor(ResourceUtils.getColor(this, R.color.activity_tab_normal));
		relateCursor.setVisibility(View.INVISIBLE);
		relateListView.setVisibility(View.GONE);
	}

	/**
	 * Mirror of showReviewTab, with the same INVISIBLE cursor and GONE list rule.
	 */
	void showRelateTab() {
		tabReview.setTextColor(ResourceUtils.getColor(this, R.color.activity_tab_normal));
		reviewCursor.setVisibility(View.INVISIBLE);
		reviewListView.setVisibility(View.GONE);
		tabRelate.setTextColor(ResourceUtils.getColor(this, R.color.activity_tab_select));
		relateCursor.setVisibility(View.VISIBLE);
		relateListView.setVisibility(View.VISIBLE);
		// 首次打开时加载 the first page loads on the first visit; later videos reload it themselves
		if (!relateLoaded) {
			loadRelatedVideos();
		}
	}

	/**
	 * 全屏切换 the player shell fills the window in full screen; the rest of the page and the
	 * comment bar hide.
	 */
	void setFullScreen(boolean full) {
		// GONE rather than INVISIBLE lets the player take the space the other views free.
		int others = full ? View.GONE : View.VISIBLE;
		// Assumes the scroll view's single child is a ViewGroup whose direct children include
		// videoShell. Only those direct children are hidden or shown.
		ViewGroup page = (ViewGroup) scrollView.getChildAt(0);
		for (int i = 0; i < page.getChildCount(); i++) {
			if (page.getChildAt(i) != videoShell) {
				page.getChildAt(i).setVisibility(others);
			}
		}
		// The comment bar sits outside the scroll view's content, so it is hidden separately.
		findViewById(R.id.videoplay_fl_review_shell).setVisibility(others);
		if (full) {
			// FLAG_FULLSCREEN hides the status bar so the shell can use the whole screen height.
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			videoShell.getLayoutParams().height = getScreenHeight();
			// Scrolling to the top keeps the enlarged shell aligned with the window.
			scrollView.scrollTo(0, 0);
		} else {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			videoShell.getLayoutParams().height = videoShellHeight;
		}
		// Changing the layout params in place does not start a new layout pass, so one is
		// requested explicitly.
		videoShell.requestLayout();
	}

	/**
	 * 播放 plays videoUrl. With the Wi-Fi-only setting on and no Wi-Fi, it waits for the play
	 * button (videoReady).
	 */
	void startPlayback() {
		// Playback is blocked only when all three hold: the Wi-Fi-only preference is on, the
		// reported network type is not 1, and the play button has not been pressed.
		if (SharedPrefs.getVideoPlayIsWiFi(this)
				&& FQTVApplication.getInstance().getNetworkType(this) != 1 && !videoReady) {
			// The play button is shown and the player is left untouched; pressing the button is
			// what sets videoReady.
			playButtonShell.setVisibility(View.VISIBLE);
			return;
		}
		// 地址未到 no url yet: the url callback starts playback when it arrives
		if (videoUrl == null || videoUrl.length() == 0) {
			return;
		}
		videoView.setVideoPath(videoUrl);
		videoView.start();
	}

	/**
	 * 分享内容 fills the share contents of each platform from the current video.
	 */
	void shareToAllPlatforms() {
		// The share fields are read at call time, so each platform gets the values set last. Every
		// platform gets its own content object with the same title, image and target link; only
		// the Weibo text differs.
		QQShareContent qqContent = new QQShareContent();
		qqContent.setShareContent(shareText);
		qqContent.setTitle(shareTitle);
		qqContent.setShareImage(new UMImage(this, shareImageUrl));
		qqContent.setTargetUrl(shareUrl);
		shareService.setShareMedia(qqContent);

		WeiXinShareContent weixinContent = new WeiXinShareContent();
		weixinContent.setShareContent(shareText);
		weixinContent.setTitle(shareTitle);
		weixinContent.setTargetUrl(shareUrl);
		weixinContent.setShareImage(new UMImage(this, shareImageUrl));
		shareService.setShareMedia(weixinContent);

		CircleShareContent circleContent = new CircleShareContent();
		circleContent.setShareContent(shareText);
		circleContent.setTitle(shareTitle);
		circleContent.setTargetUrl(shareUrl);
		circleContent.setShareImage(new UMImage(this, shareImageUrl));
		shareService.setShareMedia(circleContent);

		SinaShareContent sinaContent = new SinaShareContent();
		// 微博正文带链接 the Weibo text carries the link
		sinaContent.setShareContent(shareText + shareUrl);
		sinaContent.setTitle(shareTitle);
		sinaContent.setTargetUrl(shareUrl);
		sinaContent.setShareImage(new UMImage(this, shareImageUrl));
		shareService.setShareMedia(sinaContent);
	}

	// True when the outer scroll view shows the bottom of its content; the inner lists then scroll
	public boolean isScrolledToBottom() {
		// Example: content bottom 2000, view height 800 and scrollY 1200 give 2000 <= 2000, which
		// is true. At scrollY 1199 it is false.
		return scrollView.getChildAt(0).getBottom() <= scrollView.getHeight() + scrollView.getScrollY();
	}

	// 列表区高度 = 滚动区高度 the list shell gets the scroll view's height, so the lists fill it
	// once the page is scrolled to the bottom
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Before the first layout the scroll view's height is 0, so the resize waits for a focus
		// gain after layout. Later focus gains simply apply the same height again.
		if (hasFocus && scrollView.getHeight() > 0) {
			View listShell = findViewById(R.id.videoplay_ll_reviewshell);
			listShell.getLayoutParams().height = scrollView.getHeight();
			listShell.requestLayout();
		}
	}

	// 返回键: 全屏时先退出全屏 back leaves full screen first
	@Override
	public void onBackPressed() {
		// super is never called here, so back closes the page only if FullscreenBackClickListener
		// does so itself; videoShell is passed as the clicked view.
		new FullscreenBackClickListener(this).onClick(videoShell);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 登录返回 back from LoginClickListener's login
		if (requestCode == HomeActivity.REQUEST_LOGIN) {
			updateLoginTip();
		}
		// Every result is also offered to the share service. A non-null handler means the request
		// code belongs to a share platform login.
		com.umeng.socialize.sso.UMSsoHandler ssoHandler = shareService.getConfig().getSsoHandler(requestCode);
		if (ssoHandler != null) {
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
	}

	/**
	 * 播放签名 signature of our server's stream-info reply: encryptString is the Base64 of
	 * "sid_token"; the signature is the URL-encoded Base64 of "sid_vid_token".
	 */
	static class VideoUrlDecoder {
		/**
		 * The class is static, so it reaches the page only through this explicit reference.
		 */
		final VideoPlayActivity activity;
		/**
		 * All three stay null until resolveSignature fills them.
		 */
		String signature, token, tokenKey;

		VideoUrlDecoder(VideoPlayActivity activity) {
			this.activity = activity;
		}

		void resolveSignature(String vid, String encryptString) {
			// new String uses the platform's default charset. Bad Base64 throws
			// IllegalArgumentException. A decoded value without an underscore gives one part, so
			// parts[1] throws ArrayIndexOutOfBoundsException. Any text after a second underscore
			// is dropped.
			String[] parts = new String(Base64.decode(encryptString, Base64.DEFAULT)).split("_");
			token = parts[0];
			tokenKey = parts[1];
			// Example: decoded text abc_xyz with vid 42 gives token abc, tokenKey xyz and the
			// signed text abc_42_xyz. NO_WRAP keeps the Base64 on one line, and Uri.encode escapes
			// its plus, slash and equals signs for use in a url.
			signature = Uri.encode(Base64.encodeToString(
					(token + "_" + vid + "_" + tokenKey).getBytes(), Base64.NO_WRAP));
		}
	}

	/**
	 * 取播放地址 asks the server's stream info for a video id; PlayUrlResponseHandler builds the
	 * url and starts playback.
	 */
	class VideoUrlLoader {
		/**
		 * This is an inner class, so it needs a live activity instance. Each call builds a fresh
		 * decoder, so overlapping requests never share signature fields.
		 */
		void load(String vid) {
			// The vid is inserted into the query exactly as given, without url encoding.
			ApiClient.get(ApiClient.baseUrl + "play/get.json?vid=" + vid + "&ct=12",
					new PlayUrlResponseHandler(new VideoUrlDecoder(VideoPlayActivity.this), vid));
		}
	}
}
