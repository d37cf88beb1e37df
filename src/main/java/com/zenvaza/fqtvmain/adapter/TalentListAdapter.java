/*
 * Shows authors as rows with counts and a follow toggle. Each row takes its Author from a MyAuthor
 * and sets it as the toggle's tag. onClick reads that Author back to send a follow or unfollow
 * through FollowRequests. The TalentFollowResult or TalentUnfollowResult callback then updates the
 * label, the Author flag and FollowCache. Incoming lists pass through
 * FollowCache.markMyAuthorsFollowed before they are added.
 */
package com.zenvaza.fqtvmain.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.application.FQTVApplication;
import com.zenvaza.fqtvmain.holder.ItemTextHolder;
import com.zenvaza.fqtvmain.model.Author;
import com.zenvaza.fqtvmain.model.ResponseMyAuthor.MyAuthor;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;
import com.zenvaza.fqtvmain.follow.FollowCache;
import com.zenvaza.fqtvmain.follow.FollowRequests;
import com.zenvaza.fqtvmain.view.RoundedImageView;

import java.util.List;

public class TalentListAdapter extends BaseAdapter implements View.OnClickListener{
	List<MyAuthor> authors;
	Context context;
	
	public TalentListAdapter(Context context, List<MyAuthor> authors) {
		// The given list is kept and changed in place by setAuthors and appendAuthors, so it must
		// be mutable; an unmodifiable list throws UnsupportedOperationException on clear or
		// addAll.
		this.authors = authors;
		this.context = context;
	}
	
	public void setAuthors(List<MyAuthor> authors) {
		this.authors.clear();
		appendAuthors(authors);
	}
	
	public void appendAuthors(List<MyAuthor> authors) {
		// What gets added is the list returned by markMyAuthorsFollowed, not the argument itself.
		this.authors.addAll(FollowCache.markMyAuthorsFollowed(authors));
	}
	
	/**
	 * Leaves the list's size unchanged: it runs the current list through
	 * FollowCache.markMyAuthorsFollowed, drops the return value and redraws.
	 */
	public void clearAuthors() {
		FollowCache.markMyAuthorsFollowed(authors);
		this.notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		// There is no null check, so the list must be set before the view asks for a count.
		return authors.size();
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
		
		ItemTextHolder holder;
		
		if (null == convertView) {
			convertView = LayoutInflater.from(context).inflate(R.layout.fragment_billboard_talentitem, null);
			holder = new ItemTextHolder();
			holder.setAvatar((RoundedImageView)convertView.findViewById(R.id.author_rv_videoheadimg));
			holder.setSubtitle((TextView)convertView.findViewById(R.id.author_tv_username));
			holder.setCount((TextView)convertView.findViewById(R.id.author_tv_uservideocount));
			holder.setDate((TextView)convertView.findViewById(R.id.author_tv_userplaycount));
			holder.setDescription((TextView)convertView.findViewById(R.id.author_tv_userzancount));
			holder.setExtra((TextView)convertView.findViewById(R.id.author_tv_gamename));
			holder.setFooter((TextView)convertView.findViewById(R.id.author_tv_guanzu));
		} else {
			holder = (ItemTextHolder)convertView.getTag();
		}
		
		FQTVApplication.getInstance().displayImage(authors.get(position).getVideoAuthor().getPhoto(), holder.getAvatar());
		holder.getSubtitle().setText(authors.get(position).getVideoAuthor().getNickName());
		holder.getCount().setText(authors.get(position).getVideoAuthor().getVideoNum() + "部");
		holder.getDate().setText(authors.get(position).getVideoAuthor().getFocusedNum() + "关注");
		holder.getDescription().setText(authors.get(position).getVideoAuthor().getPraisedNumTotal() + "赞");
		holder.getExtra().setText(authors.get(position).getVideoAuthor().getGameTag());
		// The label comes from Author.isFollow, and onClick later reads this label to choose the
		// action.
		holder.getFooter().setText(authors.get(position).getVideoAuthor().isFollow() ? "取消关注" : "关注");
		// The tag is the Author object itself, so the callbacks update the same instance this row
		// shows.
		holder.getFooter().setTag(authors.get(position).getVideoAuthor());
		
		holder.getFooter().setOnClickListener(this);
		holder.setPosition(authors.get(position).getVideoAuthor().getId());
		
		// The holder is set as the tag on every bind; a recycled row gets back the object it
		// already held.
		convertView.setTag(holder);
		
		return convertView;
	}

	@Override
	public void onClick(View v) {
		TextView footer = (TextView)v;
		if (footer.getTag() != null) {
			Author author = (Author)footer.getTag();
			int authorId = author.getId();
			// An author id of 0 sends no request.
			if (authorId != 0) {
				// The label length picks the request: 关注 has length 2, so a follow is sent; 取消关注
				// has length 4, so an unfollow is sent.
				if (footer.getText().toString().length() < 4) {
					FollowRequests.followAuthor(authorId, SharedPrefs.getUserId(context), context, new TalentFollowResult(this, footer, author));
				} else {
					FollowRequests.unfollowAuthor(authorId, SharedPrefs.getUserId(context), context, new TalentUnfollowResult(this, footer, author));
				}
			}
		}
	}
}
