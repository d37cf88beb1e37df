/*
 * Fills the video page from a detail reply and starts the follow-up loads. A status-1 reply sets
 * the title, counts, author card and follow label, and resets the player. It then resolves the
 * stream, either through VideoUrlLoader or by loading a page in the WebView, depending on the
 * source site. After that it stores the share fields and gameId, reloads related videos only if a
 * list has arrived before, and loads comments. Any other reply closes the activity, while a
 * network failure only shows an error toast.
 */
package com.zenvaza.fqtvmain.activity;

import com.zenvaza.fqtvmain.follow.FollowCache;
import com.zenvaza.fqtvmain.model.ResponseVideoPlay;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;
import com.zenvaza.fqtvmain.util.GsonHolder;
import com.zenvaza.fqtvmain.util.ToastUtils;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

class VideoDetailResponseHandler extends TextHttpResponseHandler {
	final VideoPlayActivity activity;
	VideoDetailResponseHandler(VideoPlayActivity me) {
		activity = me;
	}
	@Override
	public void onSuccess(int statusCode, Header[] headers,String responseString) {
		activity.dismissLoadingDialog();
		ResponseVideoPlay mResponseVideo = GsonHolder.getGson().fromJson(
				responseString, ResponseVideoPlay.class);
		if (mResponseVideo != null && mResponseVideo.getStatus() == 1) {
			// 视频标题
			activity.tvTitle.setText(mResponseVideo.getData().getName());
			// 浏览次数
			int playCount = mResponseVideo.getData().getPlayNumTotal()
					* SharedPrefs.getPlayMultiple(activity);
			// The shown count is the server total times the stored play multiple, so 150 plays
			// with a multiple of 2 show 300.
			activity.tvPlayCount.setText(playCount + "次观看");
			// 赞
			activity.tvLike.setText(mResponseVideo.getData().getPraisedNumTotal() + "");
			// 作者头像
			activity.loadImage(mResponseVideo.getData().getVideoAuthor().getPhoto(), activity.avatarView);
			// AuthorClickListener reads this id from the avatar's tag to open the author's page.
			activity.avatarView.setTag(mResponseVideo.getData().getVideoAuthor().getId());
			// 作者昵称
			activity.tvUserName.setText(mResponseVideo.getData().getVideoAuthor()
					.getNickName());
			// 作者发布视频数
			activity.tvUserVideoCount.setText(mResponseVideo.getData()
					.getVideoAuthor().getVideoNum() + "部");
			// 作者关注数
			activity.tvUserPlayCount.setText(mResponseVideo.getData()
					.getVideoAuthor().getFocusedNum() + "关注");
			// 作者获赞数
			activity.tvUserZanCount.setText(mResponseVideo.getData()
					.getVideoAuthor().getPraisedNumTotal() + "赞");
			// 作者标签(游戏)
			activity.tvGameName.setText(mResponseVideo.getData()
					.getVideoAuthor().getGameTag());
			// The author id is read back by FollowClickListener, and the label picks its next
			// action from the follow state.
			activity.tvFollow.setTag(mResponseVideo.getData().getVideoAuthor()
					.getId());
			// The texts match the ones the follow callbacks set, so the four-character text here
			// means the author is already followed.
			activity.tvFollow.setText(FollowCache.isAuthorFollowed(mResponseVideo.getData()
					.getVideoAuthor().getId()) ? "取消关注" : "关注");
			
			// Clearing the old URL, pausing, hiding the controls, scrolling to the top and
			// dropping the play button's tag reset the page before the new stream is resolved.
			activity.videoUrl = "";
			activity.videoView.pause();
			activity.mediaController.hide();
			activity.scrollView.smoothScrollTo(0, 0);
			activity.playButtonShell.setTag(null);
			// 加载视频
			if (mResponseVideo.getData().getFromSite() == 100150001) {
				// VideoUrlLoader is an inner class of the activity, so it has to be created
				// through the activity instance.
				activity.new VideoUrlLoader().load(mResponseVideo
						.getData().getUrl());
			} else if (mResponseVideo.getData().getFromSite() == 100150002) {
				// For this source the id is appended to a page URL and loaded into the WebView
				// instead of being resolved directly. A source that matches neither value starts
				// no load.
				String vidUrl = "http://www.gamevideo.example/tv/android/getUrlAndroid.html?vid=";
				vidUrl += mResponseVideo.getData().getUrl();
				activity.webView
						.loadUrl(vidUrl);
			}
			// 加载分享信息
			activity.shareText = mResponseVideo.getData().getName() + " , "
					+ mResponseVideo.getData().getVideoAuthor().getNickName();
			activity.shareImageUrl = mResponseVideo.getData().getLogo();
			activity.shareTitle = mResponseVideo.getData().getName();
			// VideoListScrollListener puts gameId into the path of its related-page requests, so
			// it has to be set before paging starts.
			activity.gameId = mResponseVideo.getData().getGame().getId();
			// Related videos are fetched again only after a first list has arrived, as recorded by
			// relateLoaded, so the list follows the new video's game.
			if (activity.relateLoaded) {
				activity.loadRelatedVideos();
			}
			activity.loadComments();
		} else {
			// A reply that parses to null or has a status other than 1 closes the page.
			activity.finish();
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {
		// On failure the dialog is hidden and a toast is shown, and the activity stays open.
		activity.dismissLoadingDialog();
		ToastUtils.showToastSecondary("请求错误");
	}
}
