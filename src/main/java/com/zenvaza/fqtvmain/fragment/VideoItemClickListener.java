package com.zenvaza.fqtvmain.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zenvaza.fqtvmain.activity.VideoPlayActivity;
import com.zenvaza.fqtvmain.holder.DetailHolder;
import com.zenvaza.fqtvmain.util.ConvertUtils;

/**
 * Opens playback for the tapped row. The id is read from the tag on the holder's title view.
 */
class VideoItemClickListener implements AdapterView.OnItemClickListener {
    final HomeFragment fragment;

    VideoItemClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows without a tag (the head and the loading footer) are ignored.
        if (view.getTag() == null) return;
        // 0 is the fallback for a missing or non-numeric tag. It means no video, so nothing opens.
        int videoid = ConvertUtils.objectToInt(((DetailHolder) view.getTag()).getTitle().getTag(), 0);
        if (videoid != 0) {
            Intent intent = new Intent(fragment.getActivity(), VideoPlayActivity.class);
            intent.putExtra("videoid", videoid);
            fragment.startActivity(intent);
        }
    }

}
