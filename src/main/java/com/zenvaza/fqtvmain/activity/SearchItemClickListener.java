/*
 * Opens VideoPlayActivity for a tapped search result, passing the getPosition() value of the row's
 * BaseHolder as the "videoid" extra.
 */
package com.zenvaza.fqtvmain.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zenvaza.fqtvmain.holder.BaseHolder;

class SearchItemClickListener implements AdapterView.OnItemClickListener {
   final SearchActivity activity;

   SearchItemClickListener(SearchActivity searchActivity) {
      activity = searchActivity;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // Rows whose view carries no tag start nothing; any tagged view must hold a BaseHolder, or
      // the cast below throws.
      if (view.getTag() == null) return;
      int videoId = ((BaseHolder) (view.getTag())).getPosition();

      Intent intent = new Intent(activity, VideoPlayActivity.class);
      intent.putExtra("videoid", videoId);
      activity.startActivity(intent);
   }
}
