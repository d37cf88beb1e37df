/*
 * Feeds a list of Author records to a list view, one row per author. getCount reports the list
 * size, and getView reuses or inflates a row layout and fills its avatar, name, counts, game tag
 * and follow label from the author at that position. replaceAuthors and addAuthors change the same
 * list in place and do not refresh the view, so callers must request a redraw after them.
 */
package com.zenvaza.fqtvmain.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.application.FQTVApplication;
import com.zenvaza.fqtvmain.model.Author;
import com.zenvaza.fqtvmain.view.RoundedImageView;

import java.util.List;

public class AuthorListAdapter2 extends BaseAdapter
{
    Context context;
    List<Author> authors;

    /**
     * Clears and then refills the existing list object, so anyone holding the same list sees the
     * change; passing the adapter's own list leaves it empty, since clear runs before addAll.
     */
    public void replaceAuthors(List<Author> newAuthors)
    {
        authors.clear();
        authors.addAll(newAuthors);
    }

    /**
     * Appends without checking for duplicates, so an author added twice appears in two rows.
     */
    public void addAuthors(List<Author> newAuthors)
    {
        authors.addAll(newAuthors);
    }

    @Override
    public int getCount()
    {
        return authors.size();
    }

    @Override
    public Object getItem(int position)
    {
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        return 0;
    }

    @Override
    public View getView(int position,
                        View convertView,
                        ViewGroup parent)
    {
        // A recycled row already has this layout, so only a null convertView needs inflating.
        View v = convertView;
        if (v == null)
        {
            v = LayoutInflater.from(context).inflate(R.layout.fragment_billboard_talentitem, null);
        }
        RoundedImageView headImageView = (RoundedImageView) v.findViewById(R.id.author_rv_videoheadimg);
        TextView nameView = (TextView) v.findViewById(R.id.author_tv_username);
        TextView videoCountView = (TextView) v.findViewById(R.id.author_tv_uservideocount);
        TextView followCountView = (TextView) v.findViewById(R.id.author_tv_userplaycount);
        TextView zanCountView = (TextView) v.findViewById(R.id.author_tv_userzancount);
        TextView gameNameView = (TextView) v.findViewById(R.id.author_tv_gamename);
        TextView guanzuView = (TextView) v.findViewById(R.id.author_tv_guanzu);

        FQTVApplication.getInstance().displayImage(authors.get(position).getPhoto(), headImageView);
        nameView.setText(authors.get(position).getNickName());
        // Counts are shown with a fixed suffix, so a video count of 12 reads 12部.
        videoCountView.setText(authors.get(position).getVideoNum() + "部");
        followCountView.setText(authors.get(position).getFocusedNum() + "关注");
        zanCountView.setText(authors.get(position).getPraisedNumTotal() + "赞");
        gameNameView.setText(authors.get(position).getGameTag());
        // Every row carries the same label text; only the tag, the author's id, tells rows apart.
        guanzuView.setText("取消关注");
        guanzuView.setTag(authors.get(position).getId());
        return v;
    }
}
