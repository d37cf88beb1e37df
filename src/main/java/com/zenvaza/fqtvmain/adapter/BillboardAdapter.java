/*
 * Builds one row per Game in a list, showing its logo, name, video count, follower count and star
 * rating, plus a fixed label that carries the game's id as its tag. setGames replaces the list's
 * contents and addGames appends to it. getCount reads the list's size, so games and context must
 * be non-null before any row is drawn. A recycled convertView is reused, and every child view is
 * looked up by id again on each getView call.
 */
package com.zenvaza.fqtvmain.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.application.FQTVApplication;
import com.zenvaza.fqtvmain.model.Game;
import com.zenvaza.fqtvmain.util.ConvertUtils;
import com.zenvaza.fqtvmain.view.RoundedImageView;

import java.util.List;

public class BillboardAdapter extends BaseAdapter implements OnClickListener {

	List<Game> games;
	Context context;

	/**
	 * Clears and refills the existing list instead of swapping the reference. Passing the very
	 * list held in the field would empty it, because clear runs before addAll.
	 */
	public void setGames(List<Game> games) {
		this.games.clear();
		this.games.addAll(games);
	}

	public void addGames(List<Game> games) {
		this.games.addAll(games);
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

	@SuppressLint("InflateParams") @Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Only a missing row is inflated. A recycled convertView keeps its old contents until the
		// setters below overwrite each field.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.fragment_billboard_gameitem, null);
		}

		RoundedImageView gamelogo = (RoundedImageView) convertView
				.findViewById(R.id.game_ri_gamelogo);
		TextView gamename = (TextView) convertView
				.findViewById(R.id.game_tv_gamename);
		RatingBar star = (RatingBar) convertView.findViewById(R.id.game_rb_star);
		TextView videocount = (TextView) convertView
				.findViewById(R.id.game_tv_videocount);
		TextView guanzucount = (TextView) convertView
				.findViewById(R.id.game_tv_videoguanzu);
		TextView guanzu = (TextView) convertView
				.findViewById(R.id.game_tv_guanzu);
		guanzu.setText("取消关注");

		// The game id is kept as the label's tag so code handling that view can read it back.
		guanzu.setTag(games.get(position).getId());
		FQTVApplication.getInstance().displayImage(
				games.get(position).getLogo(), gamelogo);
		gamename.setText(games.get(position).getName());
		videocount.setText(games.get(position).getVideoNum() + "部");
		guanzucount.setText(games.get(position).getFocusNum() + "关注");
		// A null star value shows zero stars; any other value is reduced to a whole number with
		// intValue.
		star.setRating(games.get(position).getStar() != null ? games.get(
				position).getStar().intValue() : 0);
		return convertView;

	}

	@Override
	public void onClick(View v) {
		ConvertUtils.objectToInt(v.getTag(), 0);
	}
}
