/*
 * Shows either the user's followed authors or followed games in a pinned-header list with one
 * section, chosen by mode: 1 selects authors, 2 selects games, anything else gives zero rows.
 * Callers set the mode, which empties both lists, then append items; rows are built by
 * buildAuthorView or buildGameView from the matching list. Tapping a row's unfollow label sends an
 * unfollow request for the item stored in that label's tag, and the callback object, which reads
 * this adapter's listener and lists directly, removes the item and redraws.
 */
package com.zenvaza.fqtvmain.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.application.FQTVApplication;
import com.zenvaza.fqtvmain.fragment.MyFragment;
import com.zenvaza.fqtvmain.holder.BaseHolder;
import com.zenvaza.fqtvmain.follow.FollowRequests;
import com.zenvaza.fqtvmain.model.ResponseMyAuthor;
import com.zenvaza.fqtvmain.model.ResponseMyGame;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;
import com.zenvaza.fqtvmain.view.RoundedImageView;

import java.util.List;

import za.co.immedia.pinnedheaderlistview.SectionedBaseAdapter;

/**
 * Acts as the click listener for every unfollow label it binds, telling author and game labels
 * apart by view id in onClick.
 */
public class PinnedBillboardAdapter extends SectionedBaseAdapter implements View.OnClickListener
{
    private Context context;
    private View emptyView;
    /**
     * Told through the unfollow callbacks which kind of item was removed, 1 for an author and 2
     * for a game.
     */
    MyFragment.UnfollowListener listener;
    /**
     * Package-visible so the unfollow callbacks can remove entries; these are the lists the caller
     * passed in, not copies, and must allow clear and remove.
     */
    List<ResponseMyAuthor.MyAuthor> authors;
    List<ResponseMyGame.MyGame> games;
    /**
     * Starts at 1, so the adapter shows authors until setMode is called.
     */
    private int mode = 1;

    public PinnedBillboardAdapter(Context context,
                                  View emptyView,
                                  List<ResponseMyAuthor.MyAuthor> authors,
                                  List<ResponseMyGame.MyGame> games,
                                  MyFragment.UnfollowListener listener)
    {
        this.context = context;
        this.emptyView = emptyView;

        this.authors = authors;
        this.games = games;

        this.listener = listener;

    }

    /**
     * Empties both lists whatever the new mode, even when it equals the current one, and does not
     * redraw; the view refreshes only once notifyDataSetChanged is called after new items are
     * added.
     */
    public void setMode(int mode)
    {
        this.mode = mode;
        authors.clear();
        games.clear();
    }

    public int getMode()
    {
        return mode;
    }

    public void addAuthors(List<ResponseMyAuthor.MyAuthor> newAuthors)
    {
        authors.addAll(newAuthors);
    }

    public void addGames(List<ResponseMyGame.MyGame> newGames)
    {
        games.addAll(newGames);
    }

    @Override
    public Object getItem(int section,
                          int position)
    {
        return null;
    }

    @Override
    public long getItemId(int section,
                          int position)
    {
        return 0;
    }

    @Override
    public int getSectionCount()
    {
        return 1;
    }

    @Override
    public int getCountForSection(int section)
    {
        // For example, mode 2 with 5 games gives 5 rows in the single section, while mode 3 gives
        // none.
        return mode == 1 ? authors.size() : mode == 2 ? games.size() : 0;
    }

    @Override
    public View getItemView(int section,
                            int position,
                            View convertView,
                            ViewGroup parent)
    {
        return mode == 1 ? buildAuthorView(section, position, convertView, parent) :
               mode == 2 ? buildGameView(section, position, convertView, parent) : null;
    }

    private View buildAuthorView(int section, int position, View convertView, ViewGroup parent)
    {
        // A recycled row may come from the game layout after a mode change, so it is reused only
        // if it contains the author avatar view; otherwise a fresh author row is inflated.
        if (convertView == null || convertView.findViewById(R.id.author_rv_videoheadimg) == null)
        {
            convertView = LayoutInflater.from(context).inflate(R.layout.fragment_billboard_talentitem, null);
        }

        RoundedImageView headImageView = (RoundedImageView) convertView.findViewById(R.id.author_rv_videoheadimg);
        TextView nameView = (TextView) convertView.findViewById(R.id.author_tv_username);
        TextView videoCountView = (TextView) convertView.findViewById(R.id.author_tv_uservideocount);
        TextView followCountView = (TextView) convertView.findViewById(R.id.author_tv_userplaycount);
        TextView zanCountView = (TextView) convertView.findViewById(R.id.author_tv_userzancount);
        TextView gameNameView = (TextView) convertView.findViewById(R.id.author_tv_gamename);
        TextView guanzuView = (TextView) convertView.findViewById(R.id.author_tv_guanzu);

        FQTVApplication.getInstance().displayImage(authors.get(position).getVideoAuthor().getPhoto(), headImageView);
        nameView.setText(authors.get(position).getVideoAuthor().getNickName());
        videoCountView.setText(authors.get(position).getVideoAuthor().getVideoNum() + "部");
        followCountView.setText(authors.get(position).getVideoAuthor().getFocusedNum() + "关注");
        zanCountView.setText(authors.get(position).getVideoAuthor().getPraisedNumTotal() + "赞");
        gameNameView.setText(authors.get(position).getVideoAuthor().getGameTag());
        guanzuView.setText("取消关注");
        // The tag holds the whole MyAuthor so onClick can cast it back and the callback can remove
        // that same object from authors.
        guanzuView.setTag(authors.get(position));
        guanzuView.setOnClickListener(PinnedBillboardAdapter.this);

        // The row's tag is a BaseHolder with the author id as its position and 1 as its type; a
        // reused row's holder is updated in place instead of replaced.
        if (convertView.getTag() == null)
        {
            convertView.setTag(new BaseHolder(authors.get(position).getVideoAuthor().getId().intValue(), 1));
        }
        else
        {
            BaseHolder holder = (BaseHolder) convertView.getTag();
            holder.setPosition(authors.get(position).getVideoAuthor().getId().intValue());
            holder.setTag(1);
        }
        return convertView;
    }

    private View buildGameView(int section, int position, View convertView, ViewGroup parent)
    {
        // Same reuse check as author rows, keyed on the game logo view.
        if (convertView == null || convertView.findViewById(R.id.game_ri_gamelogo) == null)
        {
            convertView = LayoutInflater.from(context).inflate(R.layout.fragment_billboard_gameitem, null);
        }

        RoundedImageView gameLogoView = (RoundedImageView) convertView.findViewById(R.id.game_ri_gamelogo);
        TextView gameNameView = (TextView) convertView.findViewById(R.id.game_tv_gamename);
        RatingBar ratingBar = (RatingBar) convertView.findViewById(R.id.game_rb_star);
        TextView gameVideoCountView = (TextView) convertView.findViewById(R.id.game_tv_videocount);
        TextView gameFollowCountView = (TextView) convertView.findViewById(R.id.game_tv_videoguanzu);
        TextView guanzuView = (TextView) convertView.findViewById(R.id.game_tv_guanzu);

        guanzuView.setText("取消关注");
        guanzuView.setTag(games.get(position));
        guanzuView.setOnClickListener(PinnedBillboardAdapter.this);

        FQTVApplication.getInstance().displayImage(games.get(position).getGame().getLogo(), gameLogoView);
        gameNameView.setText(games.get(position).getGame().getName());
        gameVideoCountView.setText(games.get(position).getGame().getVideoNum() + "部");
        gameFollowCountView.setText(games.get(position).getGame().getFocusNum() + "关注");

        // A missing star value is shown as zero stars.
        int star = games.get(position).getGame().getStar() != null ? games.get(position).getGame().getStar().intValue() : 0;
        ratingBar.setRating(star);

        // Type 2 marks game rows in the holder, with the game id as its position.
        if (convertView.getTag() == null)
        {
            convertView.setTag(new BaseHolder(games.get(position).getGame().getId().intValue(), 2));
        }
        else
        {
            BaseHolder holder = (BaseHolder) convertView.getTag();
            holder.setPosition(games.get(position).getGame().getId().intValue());
            holder.setTag(2);
        }
        return convertView;
    }

    @Override
    public View getSectionHeaderView(int section,
                                     View convertView,
                                     ViewGroup parent)
    {
        // Every section header is the same emptyView passed to the constructor; convertView is
        // ignored.
        return emptyView;
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.author_tv_guanzu:
                // A label without a tag has no item to unfollow, so the click does nothing.
                if (v.getTag() != null)
                {
                    final ResponseMyAuthor.MyAuthor author = (ResponseMyAuthor.MyAuthor) v.getTag();
                    // Sends the author's id with the stored user id; the callback gets this
                    // adapter and the tagged author so it can update the list when the request
                    // answers.
                    FollowRequests.unfollowAuthor(author.getVideoAuthor().getId(),
                                                  SharedPrefs.getUserId(context),
                                                  context,
                                                  new PinnedUnfollowAuthorCallback(this, author));
                }
                break;
            case R.id.game_tv_guanzu:
                if (v.getTag() != null)
                {
                    final ResponseMyGame.MyGame game = (ResponseMyGame.MyGame) v.getTag();
                    // Same as the author case, with the game's id and a game callback.
                    FollowRequests.unfollowGame(game.getGame().getId(),
                                                SharedPrefs.getUserId(context),
                                                context,
                                                new PinnedUnfollowGameCallback(this, game));
                }
                break;
        }
    }
}
