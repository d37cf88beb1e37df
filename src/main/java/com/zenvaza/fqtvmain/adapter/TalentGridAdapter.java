/*
 * Shows ranked authors in a grid whose positions list the even list indices first and the odd ones
 * after. getView converts each grid position to a list index. It then shows that author's photo,
 * name, rank number with a badge background, video and follower counts, and game tag. Child views
 * are cached in a TalentGridHolder on the row's tag.
 */
package com.zenvaza.fqtvmain.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.application.FQTVApplication;
import com.zenvaza.fqtvmain.holder.TalentGridHolder;
import com.zenvaza.fqtvmain.model.Author;
import com.zenvaza.fqtvmain.view.RoundedImageView;

import java.util.List;

public class TalentGridAdapter extends BaseAdapter {

	private Context context;
	private List<Author> authors;

	public TalentGridAdapter(Context context, List<Author> authors) {
		this.context = context;
		this.authors = authors;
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

	@SuppressLint("InflateParams") @Override
	public View getView(int position, View convertView, ViewGroup parent) {

		TalentGridHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.fragment_home_talent_gridviewitem, null);
			holder = new TalentGridHolder();
			holder.setHeader((RelativeLayout) convertView
					.findViewById(R.id.home_ll_talent_top));
			holder.setAvatar((RoundedImageView) convertView
					.findViewById(R.id.home_iv_talentimg_top));
			holder.setTitle((TextView) convertView.findViewById(R.id.home_tv_no));
			holder.setSubtitle((TextView) convertView
					.findViewById(R.id.home_tv_talentname_top));
			holder.setDate((TextView) convertView.findViewById(R.id.home_tv_gz_top));
			holder.setCount((TextView) convertView
					.findViewById(R.id.home_tv_dianzan_top));
			holder.setDescription((TextView) convertView
					.findViewById(R.id.home_tv_talentgame_top));

		} else {
			holder = (TalentGridHolder) convertView.getTag();
		}
		// first row holds even ranks, second row odd ranks
		int columns = (int) Math.ceil(authors.size() / 2.0);
		// Maps the grid position to a list index. With 5 authors columns is 3, so positions 0, 1, 2 map
		// to 0, 2, 4 and positions 3, 4 map to 1, 3.
		int pos = position >= columns ? (position-columns) * 2 + 1 : position * 2;

		Author author = authors.get(pos);
		FQTVApplication.getInstance().displayImage(
				author.getPhoto(), holder.getAvatar());
		holder.getSubtitle().setText(author.getNickName());
		// The rank shown is the index plus one, so index 4 shows "5". The addition happens before
		// the string concatenation because + is evaluated left to right.
		holder.getTitle().setText(pos + 1 + "");
		
		// Index 0 and index 1 each get their own background and every other index gets the third.
		// Since each branch sets one, a recycled cell never keeps a badge from before.
		if (pos == 0) {
			holder.getTitle().setBackgroundResource(R.drawable.no1_back);
		} else if (pos == 1) {
			holder.getTitle().setBackgroundResource(R.drawable.no2_back);
		} else {
			holder.getTitle().setBackgroundResource(R.drawable.no3_back);
		}

		holder.getDate().setText(author.getVideoNum() + "");
		holder.getCount().setText(author.getFocusedNum() + "");
		holder.getDescription().setText(author.getGameTag());

		// A null author id would throw on intValue.
		holder.setPosition(author.getId().intValue());
		convertView.setTag(holder);

		return convertView;
	}

}
