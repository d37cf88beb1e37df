/*
 * Backs a list of games with follow buttons: each list given to it is passed through
 * FollowCache.markGamesFollowed, getView binds logo, name, counts and star rating, and onClick
 * starts a follow or unfollow through FollowRequests. FollowCallback and UnfollowCallback then
 * update the clicked button's label and the game's follow flag, which is the state the next click
 * reads.
 */
package com.zenvaza.fqtvmain.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.application.FQTVApplication;
import com.zenvaza.fqtvmain.follow.FollowCache;
import com.zenvaza.fqtvmain.follow.FollowRequests;
import com.zenvaza.fqtvmain.holder.ItemRatingHolder;
import com.zenvaza.fqtvmain.model.Game;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;
import com.zenvaza.fqtvmain.view.RoundedImageView;

import java.util.List;

public class GameListAdapter extends BaseAdapter implements View.OnClickListener{

	/**
	 * Changed in place by replaceGames and appendGames; no mutator calls notifyDataSetChanged.
	 */
	List<Game> games;
	Context context;

	public GameListAdapter(Context context, List<Game> games) {
		this.games = FollowCache.markGamesFollowed(games);
		this.context = context;
	}

	public void replaceGames(List<Game> newgames) {
		games.clear();
		appendGames(newgames);
	}

	public void appendGames(List<Game> newgames) {
		games.addAll(FollowCache.markGamesFollowed(newgames));
	}
	
	/**
	 * Re-marks the current games from FollowCache and keeps the returned list.
	 */
	public void copyGames(){
		this.games = FollowCache.markGamesFollowed(games);
	}

	@Override
	public int getCount() {
		return games.size();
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
		ItemRatingHolder holder;
		// New rows inflate and fill a holder; recycled ones take it back from the tag set at the
		// end.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.fragment_billboard_gameitem, null);
			holder = new ItemRatingHolder();
			holder.setAvatar((RoundedImageView) convertView
					.findViewById(R.id.game_ri_gamelogo));
			holder.setTitle((TextView) convertView
					.findViewById(R.id.game_tv_gamename));
			holder.setRatingBar((RatingBar) convertView
					.findViewById(R.id.game_rb_star));
			holder.setCount((TextView) convertView
					.findViewById(R.id.game_tv_videocount));
			holder.setDate((TextView) convertView
					.findViewById(R.id.game_tv_videoguanzu));
			holder.setDescription((TextView) convertView
					.findViewById(R.id.game_tv_guanzu));
		} else {
			holder = (ItemRatingHolder)convertView.getTag();
		}
		holder.getDescription().setText(games.get(position).isFollow() ? "取消关注" : "关注");
		// The game rides on the button so onClick can read it; the listener is the adapter itself.
		holder.getDescription().setTag(games.get(position));
		holder.getDescription().setOnClickListener(this);
		FQTVApplication.getInstance().displayImage(games.get(position).getLogo(), holder.getAvatar()); 
		holder.getTitle().setText(games.get(position).getName());
		holder.getCount().setText(games.get(position).getVideoNum() + "部");
		holder.getDate().setText(games.get(position).getFocusNum()+"关注");
		// A null star shows zero stars; otherwise its intValue is shown, so the bar only fills
		// whole stars.
		holder.getRatingBar().setRating(games.get(position).getStar() != null ? games.get(position).getStar().intValue() : 0);
		// Holds the game id rather than the list index.
		holder.setPosition(games.get(position).getId());
		convertView.setTag(holder);
		return convertView;
	}

	@Override
	public void onClick(View v) {
		final TextView button = (TextView)v;
		if(button.getTag() != null){
			final Game game = (Game)button.getTag();
			final int gameId = game.getId();
			// Games with id 0 are ignored.
			if(gameId != 0){
				// A short label means "follow"; the longer one means "unfollow"
				if(button.getText().toString().length() < 4){
					// 关注 has 2 characters and lands here; FollowCallback then sets the 4-character
					// 取消关注, so the next click unfollows.
					FollowRequests.followGame(gameId, SharedPrefs.getUserId(context), context, new FollowCallback(this, button, game));
				} else {
					FollowRequests.unfollowGame(gameId, SharedPrefs.getUserId(context), context, new UnfollowCallback(this, button, game));
				}
			}
		}
	}
}
