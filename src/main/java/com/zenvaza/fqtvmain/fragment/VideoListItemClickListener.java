/*
 * Item click handler for the VideoBillboardFragment list: it reads the BaseHolder tagged on the
 * tapped row and opens VideoPlayActivity with that holder's position as the "videoid" extra,
 * started directly from the fragment.
 */
package com.zenvaza.fqtvmain.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zenvaza.fqtvmain.activity.VideoPlayActivity;
import com.zenvaza.fqtvmain.holder.BaseHolder;

class VideoListItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Used both to build the intent and to start the activity.
     */
    final VideoBillboardFragment owner;

    VideoListItemClickListener(VideoBillboardFragment videoBillboardFragment) {
        owner = videoBillboardFragment;
    }

    /* (non-Javadoc)
     * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView, android.view.View, int, long)
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Views without a holder tag are ignored, so the cast below is only reached with a tag.
        if (view.getTag() != null) {
            // The cast throws ClassCastException if a row's tag is of a type other than
            // BaseHolder.
            BaseHolder holder = (BaseHolder) view.getTag();
            // The "videoid" extra comes from holder.getPosition(), not the click's position
            // argument.
            int videoId = holder.getPosition();

            Intent intent = new Intent(owner.getActivity(), VideoPlayActivity.class);
            intent.putExtra("videoid", videoId);
            // Started from the fragment without a request code, so no result is expected back.
            owner.startActivity(intent);
        }
    }
}
