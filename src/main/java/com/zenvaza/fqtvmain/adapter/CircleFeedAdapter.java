/*
 * Binds a list of Video items to feed rows and handles taps on them. getView fills each row from a
 * VideoHolder kept inside a BaseHolder tag. It also tags the clickable views with what onClick
 * needs: an author id, a game id, or a BaseHolder carrying the list position and the row's holder.
 * onClick routes by view id to a praise request, the author or game screen, or the share panel.
 * Sharing passes through the fields shareTitle, shareText and shareLogo, which onClick fills
 * before shareVideo copies them into each platform's content and socialService opens the panel.
 */
package com.zenvaza.fqtvmain.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.activity.GameActivity;
import com.zenvaza.fqtvmain.activity.TalentActivity;
import com.zenvaza.fqtvmain.application.FQTVApplication;
import com.zenvaza.fqtvmain.holder.BaseHolder;
import com.zenvaza.fqtvmain.holder.VideoHolder;
import com.zenvaza.fqtvmain.model.Video;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;
import com.zenvaza.fqtvmain.util.ConvertUtils;
import com.zenvaza.fqtvmain.follow.FollowRequests;
import com.zenvaza.fqtvmain.view.RoundedImageView;
import com.zenvaza.fqtvmain.view.ScaleImageView;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.SinaShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

import java.util.ArrayList;
import java.util.List;

public class CircleFeedAdapter extends BaseAdapter implements View.OnClickListener{
	
	Context context;
	UMSocialService socialService;
	/**
	 * Filled by onClick from the tapped video and read by shareVideo; they keep the last shared
	 * video's values between taps.
	 */
	private String shareTitle = "";
	private String shareText = "";
	/**
	 * Target link sent to every platform; for Sina it is also appended to the text.
	 */
	private String shareLink = "http://www.videoshare.example/";
	private String shareLogo = "";
	
	/**
	 * Starts as an empty list so appendVideos and clearVideos work before any setVideos call.
	 */
	private List<Video> videos = new ArrayList<Video>();
	
	public CircleFeedAdapter(Context context, UMSocialService socialService) {
		this.context = context;
		this.socialService = socialService;
	}
	
	public List<Video> getVideos() {
		return videos;
	}

	/**
	 * Keeps the caller's list object, so later appendVideos and clearVideos change that list too;
	 * none of these list methods call notifyDataSetChanged.
	 */
	public void setVideos(List<Video> videos) {
		this.videos = videos;
	}
	
	public void appendVideos(List<Video> videos) {
		this.videos.addAll(videos);
	}
	
	public void clearVideos() {
		this.videos.clear();
	}
	
	@Override
	public int getCount() {
		// A null list, possible through setVideos(null), counts as empty.
		return null == videos ? 0 : videos.size();
	}

	@Override
	public Object getItem(int position) {
		return getVideo(position);
	}
	
	/**
	 * List.get throws IndexOutOfBoundsException for a position outside the current list.
	 */
	public Video getVideo(int position) {
		return videos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		Video video = videos.get(position);
		
		VideoHolder subholder;
		BaseHolder holder;
		
		// A new row has its views looked up once and stored as a VideoHolder inside a BaseHolder
		// tag; a recycled row reuses that pair, so these ids must exist in circle_item.
		if (null == convertView) {
			convertView = LayoutInflater.from(context).inflate(R.layout.circle_item, null);
			holder = new BaseHolder();
			subholder = new VideoHolder();
			subholder.setAvatar((RoundedImageView)convertView.findViewById(R.id.circle_rv_videoheadimg));
			subholder.setTitle((TextView)convertView.findViewById(R.id.circle_tv_videotalentname));
			subholder.setSubtitle((TextView)convertView.findViewById(R.id.circle_tv_videotime));
			subholder.setCount((TextView)convertView.findViewById(R.id.circle_tv_videogamename));
			subholder.setPreview((ScaleImageView)convertView.findViewById(R.id.circle_sv_ads));
			subholder.setBadge((RoundedImageView)convertView.findViewById(R.id.circle_rv_videogamelogo));
			subholder.setDate((TextView)convertView.findViewById(R.id.circle_tv_gamename));
			subholder.setHeader((RelativeLayout)convertView.findViewById(R.id.circle_rl_share));
			subholder.setBody((RelativeLayout)convertView.findViewById(R.id.circle_rl_comment));
			subholder.setDescription((TextView)convertView.findViewById(R.id.circle_tv_commentcount));
			subholder.setFooter((RelativeLayout)convertView.findViewById(R.id.circle_rl_zan));
			subholder.setExtra((TextView)convertView.findViewById(R.id.circle_tv_zancount));
			//设置监听事件
			subholder.getAvatar().setOnClickListener(this);
			subholder.getBadge().setOnClickListener(this);
			holder.setTag(subholder);
			convertView.setTag(holder);
		} else {
			holder = (BaseHolder)convertView.getTag();
			subholder = (VideoHolder)holder.getTag();
		}
		
		//设置数据
		FQTVApplication.getInstance().displayImage(video.getVideoAuthor().getPhoto(), subholder.getAvatar());
		// The tag is the author id that onClick reads back; each rebind overwrites it, so a
		// recycled row does not keep the previous video's id.
		subholder.getAvatar().setTag(video.getVideoAuthor().getId());
		
		subholder.getTitle().setText(video.getVideoAuthor().getNickName());
		subholder.getSubtitle().setText(ConvertUtils.formatDate(video.getCreateTime()));
		subholder.getCount().setText(video.getName());
		FQTVApplication.getInstance().displayImage(video.getLogo(), subholder.getPreview(), R.drawable.default_720x360);
		FQTVApplication.getInstance().displayImage(video.getGame().getLogo(), subholder.getBadge());
		// The game id goes on the badge the same way, for the GameActivity branch of onClick.
		subholder.getBadge().setTag(video.getGame().getId());
		subholder.getDate().setText(video.getGame().getName());
		subholder.getDescription().setText(video.getCommentNumTotal() + "");
		subholder.getExtra().setText(video.getPraisedNumTotal() + "");
		
		// A fresh BaseHolder per bind ties this list position to the row's VideoHolder; the share
		// and praise containers both carry it, so onClick can find the Video and the count view to
		// update.
		BaseHolder shareHolder = new BaseHolder(position, subholder);
		
		subholder.getHeader().setOnClickListener(this);
		subholder.getHeader().setTag(shareHolder);
		
		subholder.getFooter().setOnClickListener(this);
		subholder.getFooter().setTag(shareHolder);
		holder.setPosition(video.getId());
		
		return convertView;
	}

	@Override
	public void onClick(View v) {
	    switch (v.getId()) {
		// Praise: the tag's position picks the Video. The VideoHolder goes to ZanResultCallback so
		// the shown praise count can be raised when the request returns.
		case R.id.circle_rl_zan:
			BaseHolder baseholder = (BaseHolder)v.getTag();
			Video video = getVideo(baseholder.getPosition());
			VideoHolder subholder = (VideoHolder)baseholder.getTag();
			FollowRequests.praiseVideo(video.getId(), SharedPrefs.getUserId(context), context, new ZanResultCallback(this, subholder));
			break;
		case R.id.circle_rv_videoheadimg:
			// The tag goes through objectToInt with 0 as default, and 0 means no screen opens; a
			// tag of 42 starts TalentActivity with authorsId 42.
			if (ConvertUtils.objectToInt(v.getTag(), 0) != 0) {
				Intent intent = new Intent(context, TalentActivity.class);
				intent.putExtra("authorsId", ConvertUtils.objectToInt(v.getTag(), 0));
				context.startActivity(intent);
			}
			break;
		case R.id.circle_rv_videogamelogo:
			if (ConvertUtils.objectToInt(v.getTag(), 0) != 0) {
				Intent intent = new Intent(context, GameActivity.class);
				intent.putExtra("gameid", ConvertUtils.objectToInt(v.getTag(), 0));
				context.startActivity(intent);
			}
			break;
		// The fields are set before shareVideo runs, so every platform's content uses this video.
		// For a video named Run by author Ann, shareText becomes "Run , Ann".
		case R.id.circle_rl_share:
			BaseHolder shareHolder = (BaseHolder)v.getTag();
			video = getVideo(shareHolder.getPosition());
			shareTitle = video.getName();
			shareText = video.getName() + " , " + video.getVideoAuthor().getNickName();
			shareLogo = video.getLogo();
			shareVideo();
			// This cast needs the adapter to be built with an Activity context; any other Context
			// throws ClassCastException here and in shareVideo.
			socialService.openShare((Activity)context, false);
			break;
		default:
			break;
	    }
	}
	
	/**
	 * Copies the current share fields into QQ, WeChat, WeChat Moments and Sina content, drops
	 * QZONE and TENCENT from the panel, and registers SSO handlers with the app ids and keys from
	 * FQTVApplication. It runs on every share tap, so the content and the handlers are rebuilt
	 * each time.
	 */
	private void shareVideo() {
		
		// 添加QQ平台
		QQShareContent qqShareContent = new QQShareContent();
		qqShareContent.setShareContent(shareText);
		qqShareContent.setTitle(shareTitle);
		qqShareContent.setShareImage(new UMImage(context, shareLogo));
		qqShareContent.setTargetUrl(shareLink);
		socialService.setShareMedia(qqShareContent);
		
		// 添加微信平台
		WeiXinShareContent weixinContent = new WeiXinShareContent();
		weixinContent.setShareContent(shareText);
		weixinContent.setTitle(shareTitle);
		weixinContent.setTargetUrl(shareLink);
		weixinContent.setShareImage(new UMImage(context, shareLogo));
		socialService.setShareMedia(weixinContent);
		
		// 添加微信朋友圈
		CircleShareContent circleMedia = new CircleShareContent();
		circleMedia.setShareContent(shareText);
		circleMedia.setTitle(shareTitle);
		circleMedia.setTargetUrl(shareLink);
		circleMedia.setShareImage(new UMImage(context, shareLogo));
		socialService.setShareMedia(circleMedia);
		
		// 添加新浪微博
		SinaShareContent sinaShareContent = new SinaShareContent();
		// Sina gets the link joined straight onto the text, e.g. "Run , Ann" followed by shareLink
		// with no separator.
		sinaShareContent.setShareContent(shareText + shareLink);
		sinaShareContent.setTitle(shareTitle);
		sinaShareContent.setTargetUrl(shareLink);
		sinaShareContent.setShareImage(new UMImage(context, shareLogo));
		socialService.setShareMedia(sinaShareContent);
		
		socialService.getConfig().removePlatform(new com.umeng.socialize.bean.SHARE_MEDIA[] {
				com.umeng.socialize.bean.SHARE_MEDIA.QZONE
		});
		socialService.getConfig().removePlatform(
				new com.umeng.socialize.bean.SHARE_MEDIA[] {
					com.umeng.socialize.bean.SHARE_MEDIA.TENCENT
				});
		// 配置QQ平台的分享参数
		com.umeng.socialize.sso.UMQQSsoHandler qqSsoHandler = new com.umeng.socialize.sso.UMQQSsoHandler((Activity)context, FQTVApplication.getInstance().getQqAppId(), FQTVApplication.getInstance().getQqAppKey());
		qqSsoHandler.addToSocialSDK();
		socialService.getConfig().setSsoHandler(new com.umeng.socialize.sso.SinaSsoHandler());
		// 配置微信平台
		com.umeng.socialize.weixin.controller.UMWXHandler wxHandler = 
				new com.umeng.socialize.weixin.controller.UMWXHandler(
						this.context, 
						FQTVApplication.getInstance().getWechatAppId(), 
						FQTVApplication.getInstance().getWechatAppSecret());
		wxHandler.addToSocialSDK();
		
		// A second WeChat handler with setToCircle(true) serves Moments, while the first one
		// serves chats.
		com.umeng.socialize.weixin.controller.UMWXHandler wxCircleHandler = 
				new com.umeng.socialize.weixin.controller.UMWXHandler(
						this.context, 
						FQTVApplication.getInstance().getWechatAppId(), 
						FQTVApplication.getInstance().getWechatAppSecret());
		wxCircleHandler.setToCircle(true);
		wxCircleHandler.addToSocialSDK();
		
	}
	
	
}
