/*
 * Backs a sticky-header list of the user's followed authors or games, showing one kind at a time
 * as chosen by mode. The caller switches with setMode, which empties both shared lists, then
 * appends pages with addAuthors or addGames and notifies the adapter. getCount and getView read
 * only the list that matches the mode. Each row's unfollow button carries its item as a tag and
 * sends clicks to this adapter, which issues the request through FollowRequests with a callback
 * holding the adapter and that item. A recycled row is reused only when it contains an id from the
 * wanted layout.
 */
package com.zenvaza.fqtvmain.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.application.FQTVApplication;
import com.zenvaza.fqtvmain.expand.stickylistheaders.StickyListHeadersAdapter;
import com.zenvaza.fqtvmain.fragment.MyFragment;
import com.zenvaza.fqtvmain.follow.FollowRequests;
import com.zenvaza.fqtvmain.holder.BaseHolder;
import com.zenvaza.fqtvmain.model.ResponseMyAuthor;
import com.zenvaza.fqtvmain.model.ResponseMyGame;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;
import com.zenvaza.fqtvmain.view.RoundedImageView;

import java.util.List;

/**
 * Same row logic as the pinned adapter, but for a sticky-headers list. Every row shares header id
 * 1, so a single header sticks over the whole list.
 */
public class StickyBillboardAdapter extends BaseAdapter implements View.OnClickListener, StickyListHeadersAdapter
{
    private Context context;
    /**
     * Returned as the header for every position that has no recycled header view, so all headers
     * show this one view.
     */
    private View emptyView;
    /**
     * Kept as given; the unfollow callbacks receive this adapter, not the listener.
     */
    MyFragment.UnfollowListener listener;
    /**
     * Only the list that matches mode is read for counts and rows.
     */
    List<ResponseMyAuthor.MyAuthor> authors;
    List<ResponseMyGame.MyGame> games;
    /**
     * 1 shows authors and 2 shows games. Any other value gives zero rows.
     */
    private int mode = 1;

    /**
     * The lists are stored by reference and are shared with the caller and the unfollow callbacks.
     */
    public StickyBillboardAdapter(Context context,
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
     * Both lists are emptied on every switch. After calling this, add the new mode's data and then
     * notify the adapter.
     */
    public void setMode(int mode)
    {
        // Mode changes before the lists are cleared. Because the lists are shared by reference,
        // the caller's own lists are emptied as well.
        this.mode = mode;
        authors.clear();
        games.clear();
    }

    public int getMode()
    {
        return mode;
    }

    /**
     * Appends to the current contents, so repeated calls accumulate pages.
     */
    public void addAuthors(List<ResponseMyAuthor.MyAuthor> newAuthors)
    {
        // There is no duplicate check, so adding the same page twice lists its items twice.
        authors.addAll(newAuthors);
    }

    public void addGames(List<ResponseMyGame.MyGame> newGames)
    {
        // Same as addAuthors: appends to the current game list, and the caller notifies the
        // adapter afterwards.
        games.addAll(newGames);
    }

    @Override
    public int getCount()
    {
        // Example: mode 2 with 3 authors and 5 games gives 5 rows; mode 3 gives 0.
        return mode == 1 ? authors.size() : mode == 2 ? games.size() : 0;
    }

    @Override
    public Object getItem(int position)
    {
        // No item is exposed. Rows read the lists by position.
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        // The id is the row index, so removing a row shifts the ids of every row after it.
        return position;
    }

    @Override
    public View getView(int position,
                        View convertView,
                        ViewGroup parent)
    {
        // The null branch is never reached, because any other mode reports zero rows.
        return mode == 1 ? buildAuthorView(position, convertView, parent) :
               mode == 2 ? buildGameView(position, convertView, parent) : null;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent)
    {
        // A recycled header is returned unchanged. Otherwise the shared emptyView is used.
        return convertView == null ? emptyView : convertView;
    }

    @Override
    public long getHeaderId(int position)
    {
        // A constant id groups all rows under one header.
        return 1;
    }

    private View buildAuthorView(int position, View convertView, ViewGroup parent)
    {
        // A recycled game row lacks this id, so it is re-inflated instead of reused.
        if (convertView == null || convertView.findViewById(R.id.author_rv_videoheadimg) == null)
        {
            // Inflated with a null parent, so the row root's own layout attributes are dropped and
            // the list applies default ones.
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
        // Counts are joined with their unit suffix; a video count of 12 shows 12部.
        videoCountView.setText(authors.get(position).getVideoAuthor().getVideoNum() + "部");
        followCountView.setText(authors.get(position).getVideoAuthor().getFocusedNum() + "关注");
        zanCountView.setText(authors.get(position).getVideoAuthor().getPraisedNumTotal() + "赞");
        gameNameView.setText(authors.get(position).getVideoAuthor().getGameTag());
        guanzuView.setText("取消关注");
        // The button carries the whole author item for onClick.
        guanzuView.setTag(authors.get(position));
        guanzuView.setOnClickListener(this);
        // The holder stores the author id and type 1. A recycled view's holder is updated in
        // place.
        if (convertView.getTag() == null)
        {
            // The holder receives the author id, not the row index, narrowed to int with intValue.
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

    private View buildGameView(int position, View convertView, ViewGroup parent)
    {
        // A recycled author row lacks the game logo id, so it is re-inflated.
        if (convertView == null || convertView.findViewById(R.id.game_ri_gamelogo) == null)
        {
            // Inflated with a null parent, as author rows are.
            convertView = LayoutInflater.from(context).inflate(R.layout.fragment_billboard_gameitem, null);
        }

        RoundedImageView gameLogoView = (RoundedImageView) convertView.findViewById(R.id.game_ri_gamelogo);
        TextView gameNameView = (TextView) convertView.findViewById(R.id.game_tv_gamename);
        RatingBar ratingBar = (RatingBar) convertView.findViewById(R.id.game_rb_star);
        TextView gameVideoCountView = (TextView) convertView.findViewById(R.id.game_tv_videocount);
        TextView gameFollowCountView = (TextView) convertView.findViewById(R.id.game_tv_videoguanzu);
        TextView guanzuView = (TextView) convertView.findViewById(R.id.game_tv_guanzu);

        guanzuView.setText("取消关注");
        // The whole game item rides on the button, for onClick to read.
        guanzuView.setTag(games.get(position));
        guanzuView.setOnClickListener(this);

        FQTVApplication.getInstance().displayImage(games.get(position).getGame().getLogo(), gameLogoView);
        gameNameView.setText(games.get(position).getGame().getName());
        gameVideoCountView.setText(games.get(position).getGame().getVideoNum() + "部");
        // Example: a focus count of 7 shows 7关注.
        gameFollowCountView.setText(games.get(position).getGame().getFocusNum() + "关注");

        // A missing star value shows as zero stars. intValue drops any fraction, so 3.7 shows 3
        // stars.
        int star = games.get(position).getGame().getStar() != null ? games.get(position).getGame().getStar().intValue() : 0;
        ratingBar.setRating(star);

        if (convertView.getTag() == null)
        {
            // Stores the game id with type 2, so a holder read later tells game rows from author
            // rows by its tag.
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

    /**
     * A button with a null tag is ignored. The view id selects an author or a game unfollow.
     */
    @Override
    public void onClick(View v)
    {
        // The adapter is the click listener of both row kinds, so the view id decides which
        // request to send; any other id does nothing.
        switch (v.getId())
        {
            case R.id.author_tv_guanzu:
                if (v.getTag() != null)
                {
                    final ResponseMyAuthor.MyAuthor author = (ResponseMyAuthor.MyAuthor) v.getTag();
                    // The request carries the author's id and the stored user id.
                    // UnfollowAuthorCallback gets this adapter and the tagged item.
                    FollowRequests.unfollowAuthor(author.getVideoAuthor().getId(),
                                                  SharedPrefs.getUserId(context),
                                                  context,
                                                  new UnfollowAuthorCallback(this, author));
                }
                break;
            case R.id.game_tv_guanzu:
                if (v.getTag() != null)
                {
                    final ResponseMyGame.MyGame game = (ResponseMyGame.MyGame) v.getTag();
                    // Same flow as for authors, but with the game's id and an
                    // UnfollowGameCallback.
                    FollowRequests.unfollowGame(game.getGame().getId(),
                                                SharedPrefs.getUserId(context),
                                                context,
                                                new UnfollowGameCallback(this, game));
                }
                break;
        }
    }
}
