/*
 * Opens VideoPlayActivity for a tapped circle feed row. It passes as "videoid" the value that the
 * row's BaseHolder returns from getPosition.
 */
package com.zenvaza.fqtvmain.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.zenvaza.fqtvmain.activity.VideoPlayActivity;
import com.zenvaza.fqtvmain.holder.BaseHolder;

class CircleItemClickListener implements OnItemClickListener {

	final CircleFragment fragment;

	CircleItemClickListener(CircleFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Views without a holder tag are skipped. Starting the activity through the fragment sends
		// any result back to CircleFragment.
		if (view.getTag() != null) {
			int videoId = ((BaseHolder) view.getTag()).getPosition();
			Intent intent = new Intent(fragment.getActivity(),
					VideoPlayActivity.class);
			intent.putExtra("videoid", videoId);
			fragment.startActivityForResult(intent, 0);
		}

	}

}
