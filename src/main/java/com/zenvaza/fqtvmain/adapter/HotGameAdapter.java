/*
 * Fills a list of hot-game rows from a Game list held by reference. Each row shows the game's
 * logo, name and video count, plus a three-day video count when that count is non-zero. The host
 * fragment supplies the Activity used for inflating and loads images through loadImage, so it must
 * be attached to an activity while rows are drawn. Child views are cached in an ItemAvatarHolder
 * kept on the row's tag.
 */
package com.zenvaza.fqtvmain.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.fragment.BaseFragment;
import com.zenvaza.fqtvmain.holder.ItemAvatarHolder;
import com.zenvaza.fqtvmain.model.Game;
import com.zenvaza.fqtvmain.view.RoundedImageView;

import java.util.List;

public class HotGameAdapter extends BaseAdapter {

	List<Game> games ;
	BaseFragment host ;
	public HotGameAdapter(List<Game> games,BaseFragment host){
		this.games = games ;
		this.host = host ;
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

		ItemAvatarHolder holder ;
		if (convertView==null) {
			
			convertView = LayoutInflater.from(host.getActivity()).inflate(R.layout.fragment_home_hotgame_item, null);
			holder = new ItemAvatarHolder();
			holder.setAvatar((RoundedImageView) convertView.findViewById(R.id.home_iv_hotgame));
			holder.setTitle((TextView) convertView.findViewById(R.id.home_tv_hotgame));
			holder.setSubtitle( (TextView) convertView.findViewById(R.id.home_tv_bfCount));
			holder.setCount((TextView) convertView.findViewById(R.id.home_tv_video_num_day3));
		}else{
			holder = (ItemAvatarHolder) convertView.getTag();
		}

		host.loadImage(games.get(position).getLogo(), holder.getAvatar());
		holder.getTitle().setText(games.get(position).getName());
		holder.getSubtitle().setText(games.get(position).getVideoNum() + "部");
		
		// A zero count hides the badge with GONE instead of showing 0. This branch also hides a
		// count left on a recycled row. A null three-day count would throw on intValue.
		if (games.get(position).getVideoNumDay3().intValue()!=0) {
			holder.getCount().setText(games.get(position).getVideoNumDay3()+"");
			holder.getCount().setVisibility(View.VISIBLE);
		}else{
			holder.getCount().setVisibility(View.GONE);
		}
		
		// The holder records the game id and the Game itself, so code reading the row's tag can
		// tell which game it shows.
		holder.setPosition(games.get(position).getId().intValue());
		holder.setTag(games.get(position));
		convertView.setTag(holder);
		
		return convertView;
	}

}
