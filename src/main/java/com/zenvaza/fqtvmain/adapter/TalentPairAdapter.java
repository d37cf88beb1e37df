/*
 * Shows ranked authors two per row: the even index in the top half and the next odd index in the
 * bottom half. Tapping either half opens that author's TalentActivity. getCount halves the author
 * count, rounding up. getView looks up every child view by id on each call instead of caching
 * them. Each half stores its author id as its tag, and onClick, registered on both halves, reads
 * that tag and ignores 0, which is what a hidden bottom half carries. The host fragment supplies
 * the Activity, resources and image loading, so it must be attached while rows are drawn or
 * tapped.
 */
package com.zenvaza.fqtvmain.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.activity.TalentActivity;
import com.zenvaza.fqtvmain.fragment.BaseFragment;
import com.zenvaza.fqtvmain.model.Author;
import com.zenvaza.fqtvmain.util.ConvertUtils;
import com.zenvaza.fqtvmain.view.RoundedImageView;

import java.util.List;

public class TalentPairAdapter extends BaseAdapter implements OnClickListener {

	List<Author> authors;
	BaseFragment host;

	public TalentPairAdapter(List<Author> authors, BaseFragment host) {
		this.authors = authors;
		this.host = host;
	}

	@Override
	public int getCount() {
		// For example, 5 authors give 3 rows, the last with only a top entry, and 0 authors give 0
		// rows.
		return (int) Math.ceil(authors.size() / 2.0);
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

		if (convertView == null) {

			convertView = LayoutInflater.from(host.getActivity()).inflate(
					R.layout.fragment_home_talent_item, null);
		}
		// Row n's top entry is list index 2n, so row 2 shows index 4.
		Author author = authors.get(position * 2);
		RelativeLayout header = (RelativeLayout) convertView
				.findViewById(R.id.home_ll_talent_top);
		RoundedImageView avatar = (RoundedImageView) convertView
				.findViewById(R.id.home_iv_talentimg_top);
		TextView title = (TextView) convertView
				.findViewById(R.id.home_tv_talentname_top);
		TextView subtitle = (TextView) convertView
				.findViewById(R.id.home_tv_gz_top);
		TextView date = (TextView) convertView
				.findViewById(R.id.home_tv_dianzan_top);
		TextView description = (TextView) convertView
				.findViewById(R.id.home_tv_talentgame_top);

		host.loadImage(author.getPhoto(), avatar);
		title.setText(author.getNickName());
		// Author index 0 gets hg1 and index 2 gets hg2. Other top entries get none, which also
		// clears the badge a recycled row may still show.
		if (position * 2 == 0) {
			title.setCompoundDrawablesWithIntrinsicBounds(
					null,
					null,
					host.getResources().getDrawable(
							R.drawable.hg1), null);
			
		}else if (position * 2==1 || position*2==2) {
			title.setCompoundDrawablesWithIntrinsicBounds(
					null,
					null,
					host.getResources().getDrawable(
							R.drawable.hg2), null);
		}else {
			title.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		}
		subtitle.setText(author.getVideoNum() + "");
		date.setText(author.getFocusedNum() + "");
		description.setText(author.getGameTag());
		// onClick reads this author id. The listener is set again on every call, but it is always
		// this adapter.
		header.setTag(author.getId());
		header.setOnClickListener(this);

		RelativeLayout footer = (RelativeLayout) convertView
				.findViewById(R.id.home_ll_talent_bottom);
		// The bottom half is filled only when index 2n+1 exists. With 5 authors, row 2 would need
		// index 5, which is out of range, so its footer goes GONE.
		if ((position * 2) + 1 < authors.size()) {
			author = authors.get(position * 2 + 1);
			// The locals are reassigned to the bottom-half views, so the top half must be filled
			// before this point.
			avatar = (RoundedImageView) convertView
					.findViewById(R.id.home_iv_talentimg_bottom);
			title = (TextView) convertView
					.findViewById(R.id.home_tv_talentname_bottom);
			subtitle = (TextView) convertView
					.findViewById(R.id.home_tv_gz_bottom);
			date = (TextView) convertView
					.findViewById(R.id.home_tv_dianzan_bottom);
			description = (TextView) convertView
					.findViewById(R.id.home_tv_talentgame_bottom);

			host.loadImage(author.getPhoto(), avatar);

			title.setText(author.getNickName());
			// The bottom entry of row 0 is index 1, which gets hg2. Other bottom entries get none.
			if (position * 2 + 1 == 0) {
				title.setCompoundDrawablesWithIntrinsicBounds(
						null,
						null,
						host.getResources().getDrawable(
								R.drawable.hg1), null);
				
			}else if (position * 2 + 1  ==1 || position*2  + 1  ==2) {
				title.setCompoundDrawablesWithIntrinsicBounds(
						null,
						null,
						host.getResources().getDrawable(
								R.drawable.hg2), null);
			}else {
				title.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
			}

			subtitle.setText(author.getVideoNum() + "");
			date.setText(author.getFocusedNum() + "");
			description.setText(author.getGameTag());
			footer.setVisibility(View.VISIBLE);
			footer.setOnClickListener(this);
			footer.setTag(author.getId());
		} else {
			footer.setVisibility(View.GONE);
			// Tag 0 replaces an author id left on a recycled row, and onClick treats 0 as no
			// author.
			footer.setTag(0);
		}
		return convertView;
	}

	@Override
	public void onClick(View v) {
		// A tag that objectToInt turns into 0 starts nothing. Any other value is passed as the
		// authorsId extra.
		if (ConvertUtils.objectToInt(v.getTag(), 0) != 0) {
			Intent intent = new Intent(host.getActivity(), TalentActivity.class);
			intent.putExtra("authorsId", ConvertUtils.objectToInt(v.getTag(), 0));
			host.getActivity().startActivity(intent);
		}
	}

}
