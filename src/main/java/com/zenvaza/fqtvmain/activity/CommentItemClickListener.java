package com.zenvaza.fqtvmain.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.zenvaza.fqtvmain.constant.CodeHolder;
import com.zenvaza.fqtvmain.expand.recordbutton.ReviewPlayer;
import com.zenvaza.fqtvmain.holder.CommentHolder;
import com.zenvaza.fqtvmain.model.Comment;

/**
 * Plays the audio of a tapped voice comment.
 */
class CommentItemClickListener implements OnItemClickListener {
	final VideoPlayActivity activity;
	CommentItemClickListener(VideoPlayActivity me) {
		activity = me;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (view.getTag() != null) {
			CommentHolder holder = (CommentHolder) view.getTag();
			if (holder.getTag() != null) {
				Comment comment = (Comment) holder.getTag();
				// Only comments of the voice type are played. That same
				// value is sent as the type when posting a recorded comment.
				if (comment.getCommentType() == CodeHolder.getVoiceCommentType()) {
					ReviewPlayer.getInstance().play(comment.getCommentAudio(),
							holder.getDate());
				}
			}
		}
		
	}
}
