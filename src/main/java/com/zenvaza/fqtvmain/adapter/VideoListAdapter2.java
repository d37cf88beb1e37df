/*
 * Binds Video items to billboard rows that show the cover, name, scaled play count, praise count,
 * date, author and game. Each row keeps an ItemImageHolder in its tag, so a recycled view skips
 * the view lookups. The adapter sets no click listeners; getItem always returns null and getItemId
 * always returns 0.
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
import com.zenvaza.fqtvmain.holder.ItemImageHolder;
import com.zenvaza.fqtvmain.model.Video;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;
import com.zenvaza.fqtvmain.util.ConvertUtils;
import com.zenvaza.fqtvmain.view.RoundedImageView;

import java.util.List;

public class VideoListAdapter2 extends BaseAdapter {
	
	List<Video> videos;
	Context context;
	
	public VideoListAdapter2(Context context, List<Video> videos) {
		// The given list is kept and the setters change it in place, so it must be mutable. None
		// of the setters call notifyDataSetChanged, so the caller has to call it for the list to
		// redraw.
		this.videos = videos;
		this.context = context;
	}
	
	public void setVideos(List<Video> videos) {
		// Clears before copying, so the adapter's own list ends up holding only the new items.
		this.videos.clear();
		this.videos.addAll(videos);
	}
	
	public void appendVideos(List<Video> videos) {
		this.videos.addAll(videos);
	}
	
	public void clearVideos() {
		this.videos.clear();
	}
	
	@Override
	public int getCount() {
		// A null list from the constructor counts as empty, though the setters would throw on it.
		return null == videos ? 0 : videos.size();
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
		
		if (null == convertView) {
			// A new row has its views looked up once into the holder; a recycled row reads the
			// holder back from its tag.
			convertView = LayoutInflater.from(context).inflate(R.layout.fragment_billboard_videoitem, null);
			holder = new ItemImageHolder();
			holder.setCover((ImageView)convertView.findViewById(R.id.video_iv_videoimg));
			holder.setTitle((TextView)convertView.findViewById(R.id.video_tv_videoname));
			holder.setCount((TextView)convertView.findViewById(R.id.video_tv_videoplaycount));
			holder.setAvatar((RoundedImageView)convertView.findViewById(R.id.video_ri_authorimg));
			holder.setDate((TextView)convertView.findViewById(R.id.video_tv_videozancount));
			holder.setSubtitle((TextView)convertView.findViewById(R.id.video_tv_videotime));
			holder.setDescription((TextView)convertView.findViewById(R.id.video_tv_username));
			holder.setFooter((TextView)convertView.findViewById(R.id.video_tv_gamename));
		} else {
			holder = (ItemImageHolder)convertView.getTag();
		}
		
		FQTVApplication.getInstance().displayImage(videos.get(position).getLogo(), holder.getCover());
		holder.getTitle().setText(videos.get(position).getName());
		// The stored play count is multiplied by the play multiple from SharedPrefs before
		// display: 150 plays with a multiple of 2 shows 300次.
		holder.getCount().setText(videos.get(position).getPlayNumTotal() * SharedPrefs.getPlayMultiple(context) + "次");
		holder.getDate().setText(videos.get(position).getPraisedNumTotal() + "赞");
		holder.getSubtitle().setText(ConvertUtils.formatDate(videos.get(position).getCreateTime()));
		FQTVApplication.getInstance().displayImage(videos.get(position).getVideoAuthor().getPhoto(), holder.getAvatar());
		holder.getDescription().setText(videos.get(position).getVideoAuthor().getNickName());
		holder.getFooter().setText(videos.get(position).getGame().getName());

		// Stores the video id on the holder, which is set as the row's tag on every bind.
		holder.setPosition(videos.get(position).getId());
		
		convertView.setTag(holder);
		
		return convertView;
	}
}
