/*
 * Backs a ranked list of authors: every list given to it passes through
 * FollowCache.markAuthorsFollowed before use, getView binds one row per author with a rank badge,
 * counts and a follow button, and onClick sends a follow or unfollow through FollowRequests. The
 * button's own label is the follow state read back on click, and the author rides along as the
 * button's tag.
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
import com.zenvaza.fqtvmain.follow.FollowCache;
import com.zenvaza.fqtvmain.follow.FollowRequests;
import com.zenvaza.fqtvmain.holder.ItemTextHolder;
import com.zenvaza.fqtvmain.model.Author;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;
import com.zenvaza.fqtvmain.view.RoundedImageView;

import java.util.List;

public class AuthorListAdapter extends BaseAdapter implements View.OnClickListener {

	/**
	 * replaceAuthors and appendAuthors change this list in place, so it must be modifiable; none
	 * of the mutators calls notifyDataSetChanged, so callers trigger the refresh.
	 */
	List<Author> authors;
	Context context;
	
	public AuthorListAdapter(Context context, List<Author> authors){
		this.authors = FollowCache.markAuthorsFollowed(authors);
		this.context = context;
	}
	
	public void replaceAuthors(List<Author> newAuthors){
		authors.clear();
		appendAuthors(newAuthors);
	}
	
	public void appendAuthors(List<Author> newAuthors){
		authors.addAll(FollowCache.markAuthorsFollowed(newAuthors));
	}
	
	/**
	 * Reassigns the list to a freshly marked version of itself, re-reading follow state from
	 * FollowCache.
	 */
	public void copyAuthors(){
		authors = FollowCache.markAuthorsFollowed(authors);
	}
	
	@Override
	public int getCount() {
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
		// A new row inflates the layout and fills a holder; a recycled row gets its holder back
		// from the tag set at the end of every call.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.fragment_billboard_talentitem, null);
			holder = new ItemTextHolder();
			holder.setAvatar((RoundedImageView) convertView
					.findViewById(R.id.author_rv_videoheadimg));
			holder.setSubtitle((TextView) convertView
					.findViewById(R.id.author_tv_username));
			holder.setTitle((TextView) convertView
					.findViewById(R.id.author_tv_no));
			holder.setCount((TextView) convertView
					.findViewById(R.id.author_tv_uservideocount));
			holder.setDate((TextView) convertView
					.findViewById(R.id.author_tv_userplaycount));
			holder.setDescription((TextView) convertView
					.findViewById(R.id.author_tv_userzancount));
			holder.setExtra((TextView) convertView
					.findViewById(R.id.author_tv_gamename));
			holder.setFooter((TextView) convertView
					.findViewById(R.id.author_tv_guanzu));
		} else {
			holder = (ItemTextHolder)convertView.getTag();
		}
		FQTVApplication.getInstance().displayImage(authors.get(position).getPhoto(), holder.getAvatar());
		// Rank is index plus one, e.g. position 0 shows 1; positions 0 and 1 get their own badge
		// and every later row shares the third.
		holder.getTitle().setText((position + 1) + "");
		if (position == 0) {
			holder.getTitle().setBackgroundResource(
					R.drawable.no1_back);
		} else if (position == 1) {
			holder.getTitle().setBackgroundResource(
					R.drawable.no2_back);
		} else {
			holder.getTitle().setBackgroundResource(
					R.drawable.no3_back);
		}
		holder.getSubtitle().setText(authors.get(position).getNickName());
		holder.getCount().setText(authors.get(position).getVideoNum() + "部");
		holder.getDate().setText(authors.get(position).getFocusedNum() + "关注");
		holder.getDescription().setText(authors.get(position).getPraisedNumTotal() + "赞");
		holder.getExtra().setText(authors.get(position).getGameTag());
		// The label is chosen from isFollow; onClick later reads its length to decide the action.
		holder.getFooter().setText(authors.get(position).isFollow() ? "取消关注" : "关注");
		holder.getFooter().setTag(authors.get(position));
		holder.getFooter().setOnClickListener(this);
		// Holds the author id, not the list index.
		holder.setPosition(authors.get(position).getId());
		convertView.setTag(holder);
		return convertView;
	}

	@Override
	public void onClick(View v) {
		final TextView button = (TextView)v;
		if(button.getTag() != null){
			final Author author = (Author)button.getTag();
			final int authorId = author.getId();
			// Rows whose author id is 0 do nothing on click.
			if(authorId != 0){
				// A short label means "follow"; the longer one means "unfollow"
				if(button.getText().toString().length() < 4){
					// The label 关注 has 2 characters and lands here; 取消关注 has 4 and goes to
					// unfollow.
					FollowRequests.followAuthor(authorId, SharedPrefs.getUserId(context), context, new AuthorFollowResult(this, button, author));
				} else {
					FollowRequests.unfollowAuthor(authorId, SharedPrefs.getUserId(context), context, new AuthorUnfollowResult(this, button, author));
				}
			}
		}
	}

}
