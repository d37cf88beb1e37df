/*
 * Builds the home feed of video rows and turns taps on them into screen launches. Each row shows a
 * video's author, date, name, scaled play count, praise count and game, with a BarrageView overlay
 * built from the video logo and comments. Odd rows can also show a topic banner drawn from the
 * topics list. getView caches child views in a DetailHolder on the row's tag and registers this
 * adapter as click listener on the avatar, game logo and banner. onClick reads the id or Topics
 * object stored in the tapped view's tag and starts the matching activity, with openTopic choosing
 * the target by topic type.
 */
package com.zenvaza.fqtvmain.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.activity.ChoiceActivity;
import com.zenvaza.fqtvmain.activity.GameActivity;
import com.zenvaza.fqtvmain.activity.TalentActivity;
import com.zenvaza.fqtvmain.activity.VideoPlayActivity;
import com.zenvaza.fqtvmain.activity.WebActivity;
import com.zenvaza.fqtvmain.application.FQTVApplication;
import com.zenvaza.fqtvmain.holder.DetailHolder;
import com.zenvaza.fqtvmain.model.HomeVideo.HomeVideoModel;
import com.zenvaza.fqtvmain.model.Topics;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;
import com.zenvaza.fqtvmain.util.ConvertUtils;
import com.zenvaza.fqtvmain.util.ToastUtils;
import com.zenvaza.fqtvmain.view.BarrageView;
import com.zenvaza.fqtvmain.view.RoundedImageView;
import com.zenvaza.fqtvmain.view.ScaleImageView;

import java.util.ArrayList;
import java.util.List;

public class HomeVideoAdapter extends BaseAdapter implements OnClickListener {
	Context context;

	/**
	 * addVideos copies the caller's items into this list, so later changes to the caller's list do
	 * not show up here.
	 */
	List<HomeVideoModel> videos = new ArrayList<HomeVideoModel>();
	List<Topics> topics;
	/**
	 * openTopic reuses this field for each launch, so it holds the last intent it started.
	 */
	Intent intent;

	public HomeVideoAdapter(Context context) {
		this.context = context;
	}

	
	/**
	 * Kept by reference. A null value hides every banner, because getView checks for null first.
	 */
	public void setTopics(List<Topics> topics) {
		this.topics = topics;
	}

	public void addVideos(List<HomeVideoModel> videos) {
		this.videos.addAll(videos);
	}
	
	public void clearVideos(){
		this.videos.clear();
	}
	@Override
	public int getCount() {
		return videos.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		DetailHolder holder = null;
		// The item is read before the convertView check because a fresh row needs it to build its
		// overlay.
		HomeVideoModel item = videos.get(position);
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.fragment_home_newvideo_item, null);
			holder = new DetailHolder();
			holder.setHeader((LinearLayout) convertView
					.findViewById(R.id.home_ll_barragevideoimg));
			holder.setAvatar((RoundedImageView) convertView
					.findViewById(R.id.home_rv_videoheadimg));
			holder.setTitle((TextView) convertView
					.findViewById(R.id.home_tv_videotalentname));
			holder.setCount((TextView) convertView
					.findViewById(R.id.home_tv_videotime));
			holder.setSubtitle((TextView) convertView
					.findViewById(R.id.home_tv_videogamename));
			holder.setDate((TextView) convertView
					.findViewById(R.id.home_tv_videopaly));
			holder.setDescription((TextView) convertView
					.findViewById(R.id.home_tv_videozan));

			holder.setCover((RoundedImageView) convertView
					.findViewById(R.id.home_rv_videogamelogo));
			holder.setFooter((TextView) convertView
					.findViewById(R.id.home_tv_gamename));

			holder.setBody((LinearLayout) convertView
					.findViewById(R.id.home_ll_adsshell));
			holder.setPreview((ScaleImageView) convertView
					.findViewById(R.id.home_sv_ads));
			// One overlay is created per inflated row and its view is added to the header.
			// Recycled rows only get new data through setData, so a row never gains a second
			// overlay.
			holder.setOverlay(new BarrageView(item.getVideo().getLogo(), item
					.getComment(), context));
			holder.getHeader().addView(holder.getOverlay().getView());
			// Listeners are attached only to fresh rows; recycled rows keep them because the
			// listener is always this adapter.
			holder.getAvatar().setOnClickListener(this);
			holder.getCover().setOnClickListener(this);

		} else {
			holder = (DetailHolder) convertView.getTag();
			holder.getOverlay().setData(item.getVideo().getLogo(),
					item.getComment());
		}

		FQTVApplication.getInstance().displayImage(
				item.getVideo().getVideoAuthor().getPhoto(), holder.getAvatar());
		// onClick reads this author id to open TalentActivity.
		holder.getAvatar().setTag(item.getVideo().getVideoAuthor().getId());
		holder.getTitle().setText(
				item.getVideo().getVideoAuthor().getNickName());
		holder.getCount().setText(
				ConvertUtils.formatDate(item.getVideo()
						.getCreateTime().longValue()));
		holder.getTitle().setTag(item.getVideo().getId());
		holder.getSubtitle().setText(item.getVideo().getName());
		holder.getDate().setText(
				(item.getVideo().getPlayNumTotal().intValue() * SharedPrefs.getPlayMultiple(context)) + "");
		holder.getDescription().setText("" + item.getVideo().getPraisedNumTotal());

		
		FQTVApplication.getInstance().displayImage(
				item.getVideo().getGame().getLogo(), holder.getCover());
		holder.getCover().setTag(item.getVideo().getGame().getId());

		
		// Odd positions carry a banner for topic index position/2: position 1 shows topic 0,
		// position 3 topic 1 and position 5 topic 2. Even positions, and odd ones past the end of
		// topics, set the banner to GONE, which also hides a banner left on a recycled row.
		int type = position % 2;// 取余
		int index = position / 2;
		if (topics != null && topics.size() > index && type == 1) {
			holder.getBody().setVisibility(View.VISIBLE);
			FQTVApplication.getInstance().displayImage(
					topics.get(index).getImg(), holder.getPreview(),
					R.drawable.default_720x360);
			// The tag holds the Topics object itself, which onClick casts back and passes to
			// openTopic.
			holder.getPreview().setOnClickListener(this);
			holder.getPreview().setTag(topics.get(index));
		} else {
			holder.getBody().setVisibility(View.GONE);
		}

		holder.getFooter().setText(item.getVideo().getGame().getName());

		convertView.setTag(holder);

		return convertView;
	}

	@Override
	public void onClick(View v) {
		// Dispatches on the tapped view's id. Avatar and game-logo taps act only when objectToInt
		// turns the tag into a non-zero value; otherwise nothing starts.
		switch (v.getId()) {
		case R.id.home_rv_videoheadimg:
			if (ConvertUtils.objectToInt(v.getTag(), 0) != 0) {
				Intent intent = new Intent(context, TalentActivity.class);
				intent.putExtra("authorsId", ConvertUtils.objectToInt(v.getTag(),
						0));
				context.startActivity(intent);
			}
			break;
		case R.id.home_sv_ads:
			Topics topic = (Topics) v.getTag();
			if (topic != null) {
				openTopic(topic);
			}
			break;
		case R.id.home_rv_videogamelogo:
			if (ConvertUtils.objectToInt(v.getTag(), 0) != 0) {
				Intent intent = new Intent(context, GameActivity.class);
				intent.putExtra("gameid",
						ConvertUtils.objectToInt(v.getTag(), 0));
				context.startActivity(intent);
			}
			break;
		}
	}

	/**
	 * Maps the topic type to a destination. Type 100100000 opens the link url in WebActivity.
	 * Types 100100001 to 100100004 pass the relation id as an int extra to ChoiceActivity (with
	 * the title), VideoPlayActivity, TalentActivity or GameActivity. Type 100100005 only shows a
	 * toast, and any other type does nothing.
	 */
	private void openTopic(Topics t) {
		switch (t.getTopicType()) {
		case 100100000:
			intent = new Intent(context, WebActivity.class);
			intent.putExtra("url", t.getLinkUrl());
			context.startActivity(intent);
			break;
		case 100100001:
			intent = new Intent(context, ChoiceActivity.class);
			intent.putExtra("topicId",
					ConvertUtils.objectToInt(t.getRelationId(), 0));
			intent.putExtra("title", t.getTitle());
			context.startActivity(intent);
			break;
		case 100100002:
			intent = new Intent(context, VideoPlayActivity.class);
			intent.putExtra("videoid",
					ConvertUtils.objectToInt(t.getRelationId(), 0));
			context.startActivity(intent);
			break;
		case 100100003:
			intent = new Intent(context, TalentActivity.class);
			intent.putExtra("authorsId",
					ConvertUtils.objectToInt(t.getRelationId(), 0));
			context.startActivity(intent);
			break;
		case 100100004:
			intent = new Intent(context, GameActivity.class);
			intent.putExtra("gameid",
					ConvertUtils.objectToInt(t.getRelationId(), 0));
			context.startActivity(intent);
			break;
		case 100100005:
			ToastUtils.showToastSecondary("down");

			break;

		default:
			break;
		}

	}
}
