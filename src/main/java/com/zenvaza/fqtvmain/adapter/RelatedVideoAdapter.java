/*
 * Binds related-video rows: cover, title, play count, praise count, creation date, author avatar
 * and name, and game name are set from each Video; rows have no click handling here. The list is
 * the caller's own object, so replaceVideos and appendVideos change it for the caller too.
 */
package com.zenvaza.fqtvmain.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.application.FQTVApplication;
import com.zenvaza.fqtvmain.util.ConvertUtils;
import com.zenvaza.fqtvmain.holder.ItemImageHolder;
import com.zenvaza.fqtvmain.model.Video;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;
import com.zenvaza.fqtvmain.view.RoundedImageView;

import java.util.List;

public class RelatedVideoAdapter extends BaseAdapter {
	
	/**
	 * Kept by reference, not copied.
	 */
	List<Video> videos;
	Context context;
	
	public RelatedVideoAdapter(Context context, List<Video> videos){
		this.videos = videos;
		this.context = context;
	}
	
	/**
	 * Clears then adds, so the list then holds exactly newvideos; the adapter does not call
	 * notifyDataSetChanged.
	 */
	public void replaceVideos(List<Video> newvideos){
		videos.clear();
		videos.addAll(newvideos);
	}
	
	public void appendVideos(List<Video> newvideos){
		videos.addAll(newvideos);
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

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemImageHolder holder;
		// New rows inflate the layout and fill a holder; recycled rows take the holder from their
		// tag, which is reset at the end of each call.
		if(convertView == null){
			convertView = LayoutInflater.from(context).inflate(R.layout.fragment_videoplay_related_item, null);
			holder = new ItemImageHolder();
			holder.setCover((ImageView) convertView
					.findViewById(R.id.video_iv_videoimg));
			holder.setTitle((TextView) convertView
					.findViewById(R.id.video_tv_videoname));
			holder.setCount((TextView) convertView
					.findViewById(R.id.video_tv_videoplaycount));
			holder.setAvatar((RoundedImageView) convertView
					.findViewById(R.id.video_ri_authorimg));
			holder.setDate((TextView) convertView
					.findViewById(R.id.video_tv_videozancount));
			holder.setSubtitle((TextView) convertView
					.findViewById(R.id.video_tv_videotime));
			holder.setDescription((TextView) convertView
					.findViewById(R.id.video_tv_username));
			holder.setFooter((TextView) convertView
					.findViewById(R.id.video_tv_gamename));
		} else {
			holder = (ItemImageHolder)convertView.getTag();
		}
		FQTVApplication.getInstance().displayImage(videos.get(position).getLogo(), holder.getCover());
		holder.getTitle().setText(videos.get(position).getName());
		// The shown count is the stored total times the SharedPrefs play multiple, e.g. 150 with
		// multiple 2 shows 300次.
		holder.getCount().setText(videos.get(position).getPlayNumTotal().intValue() * SharedPrefs.getPlayMultiple(context)
				+ "次");
		holder.getDate().setText(videos.get(position).getPraisedNumTotal() + "赞");
		holder.getSubtitle().setText(
				ConvertUtils.formatDate(videos.get(position).getCreateTime()
						.longValue()));
		// getVideoAuthor, getGame, getPlayNumTotal and getCreateTime are dereferenced directly, so
		// each video needs all four set.
		FQTVApplication.getInstance().displayImage(videos.get(position).getVideoAuthor().getPhoto(), holder.getAvatar());
		holder.getDescription().setText(videos.get(position).getVideoAuthor().getNickName());
		holder.getFooter().setText(videos.get(position).getGame().getName());
		// Holds the video id, not the list index.
		holder.setPosition(videos.get(position).getId());
		convertView.setTag(holder);
		return convertView;
	}

}
