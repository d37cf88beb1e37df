/*
 * Binds video comment rows: the avatar loads through the owning BaseActivity, name and formatted
 * creation time are always set, and the comment type decides between a text body and an audio
 * block. The comment list is held as given and changed in place by the replace, append and insert
 * methods.
 */
package com.zenvaza.fqtvmain.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.activity.BaseActivity;
import com.zenvaza.fqtvmain.util.ConvertUtils;
import com.zenvaza.fqtvmain.constant.CodeHolder;
import com.zenvaza.fqtvmain.holder.CommentHolder;
import com.zenvaza.fqtvmain.model.Comment;
import com.zenvaza.fqtvmain.view.RoundedImageView;

import java.util.List;

public class CommentListAdapter extends BaseAdapter {

	BaseActivity activity;
	List<Comment> comments;
	
	public CommentListAdapter(BaseActivity activity, List<Comment> comments){
		this.activity = activity;
		this.comments = comments;
	}
	
	public void replaceComments(List<Comment> newComments){
		comments.clear();
		comments.addAll(newComments);
	}
	
	public void appendComments(List<Comment> newComments){
		comments.addAll(newComments);
	}
	
	/**
	 * position must be between 0 and the current size, else List.add throws
	 * IndexOutOfBoundsException; 0 puts the comment at the top.
	 */
	public void insertComment(int position, Comment comment){
		comments.add(position, comment);
	}
	
	@Override
	public int getCount() {
		return comments.size();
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
			CommentHolder holder;
			// Recycled rows reuse the holder stored as the view's tag, which is set on every call
			// below.
			if (convertView == null) {
				convertView = LayoutInflater.from(activity).inflate(R.layout.fragment_videoplay_review_item, null);
				holder = new CommentHolder();
				holder.setAvatar((RoundedImageView) convertView.findViewById(R.id.fragment_videoplay_rv_userimg));
				holder.setTitle((TextView) convertView.findViewById(R.id.videoplayComment_tv_username));
				holder.setSubtitle((TextView) convertView.findViewById(R.id.videoplayComment_tv_content));
				holder.setCount((TextView) convertView.findViewById(R.id.videoplayComment_tv_time));
				holder.setHeader((LinearLayout) convertView.findViewById(R.id.videoplaycomment_yy_shell));
				holder.setDate((TextView) convertView.findViewById(R.id.videoplaycomment_yy_anim));
				holder.setDescription((TextView) convertView.findViewById(R.id.videoplayComment_tv_AudioSize));
			} else {
				holder = (CommentHolder)convertView.getTag();
			}
			activity.loadImage(comments.get(position).getUser().getPhoto(), holder.getAvatar());
			holder.getTitle().setText(comments.get(position).getUser().getNickName());
			// createTime and, below, commentType are unboxed, so each comment needs both set, as
			// well as a user.
			holder.getCount().setText(ConvertUtils.formatDate(comments.get(position).getCreateTime().longValue()));
			// Text comments show their text; all others show the audio block
			if(comments.get(position).getCommentType().intValue() == CodeHolder.getTextCommentType()){
				holder.getSubtitle().setText(comments.get(position).getCommentText());
				holder.getSubtitle().setVisibility(View.VISIBLE);
				holder.getHeader().setVisibility(View.GONE);
				// Text rows clear the holder tag so a recycled row that showed audio no longer
				// carries the old comment; audio rows store their comment there.
				holder.setTag(null);
			} else {
				// Both visibilities are set in each branch because a reused row may come from the
				// other type.
				holder.getSubtitle().setVisibility(View.GONE);
				holder.getHeader().setVisibility(View.VISIBLE);
				// A value of 12 is shown as 12" with a trailing double quote.
				holder.getDescription().setText(comments.get(position).getCommentAudioSize() + "\"");
				holder.setTag(comments.get(position));
			}
			convertView.setTag(holder);
		return convertView;
	}

}
