/*
 * Builds the "my" page: a pinned-header list whose head shows the logged-in user and whose tab
 * view switches between followed talents and followed games, loaded page by page. The view tree is
 * built once and then reused across onCreateView calls. User info comes from JSON cached in
 * SharedPrefs; if no valid user is stored, the login screen opens instead. Paging is tracked per
 * tab by page counters, plus a shared loading flag and reachedEnd. A separate recommendation
 * overlay lists games and authors from cached home data, and its follow buttons are routed through
 * onClick.
 */
package com.zenvaza.fqtvmain.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.zenvaza.fqtvmain.R;
import com.zenvaza.fqtvmain.activity.EditUserInfoActivity;
import com.zenvaza.fqtvmain.activity.HomeActivity;
import com.zenvaza.fqtvmain.activity.LoginActivity;
import com.zenvaza.fqtvmain.activity.SearchActivity;
import com.zenvaza.fqtvmain.activity.SettingActivity;
import com.zenvaza.fqtvmain.adapter.PinnedBillboardAdapter;
import com.zenvaza.fqtvmain.application.FQTVApplication;
import com.zenvaza.fqtvmain.model.Author;
import com.zenvaza.fqtvmain.model.Game;
import com.zenvaza.fqtvmain.model.HomeHead;
import com.zenvaza.fqtvmain.model.ResponseUser;
import com.zenvaza.fqtvmain.net.ApiClient;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;
import com.zenvaza.fqtvmain.util.ConvertUtils;
import com.zenvaza.fqtvmain.util.GsonHolder;
import com.zenvaza.fqtvmain.follow.FollowRequests;
import com.zenvaza.fqtvmain.view.LoadingFooterView;
import com.zenvaza.fqtvmain.view.RoundedImageView;

import java.util.ArrayList;

import za.co.immedia.pinnedheaderlistview.PinnedHeaderListView;

public class MyFragment extends BaseFragment implements View.OnClickListener {
    FrameLayout rootView;
    PinnedHeaderListView listView;
    LayoutInflater inflater;
    LinearLayout headView, tabView;
    LoadingFooterView footerView;
    RoundedImageView avatarView;
    TextView nicknameView, signView, editButton, settingButton, searchButton, followedTalentCount, followedGameCount;
    RelativeLayout talentTabShell, gameTabShell;
    View talentTabCursor, gameTabCursor;
    PinnedBillboardAdapter adapter;
    /**
     * Both flags are shared by the two tabs and are reset on each tab selection, so paging state
     * from one tab does not carry into the other.
     */
    boolean reachedEnd = false, loading = false;

    /**
     * Page counters start at -1 because the load methods pre-increment them. The first request
     * after a reset therefore asks for page 0, and the next for page 1.
     */
    int talentPage = -1, talentPageSize = 10, followedAuthorNum = 0, gamePage = -1, gamePageSize = 10,
            followedGameNum = 0;
    String talentSort = "time,desc", gameSort = "time,desc";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated and wired only on the first call. Later calls return the same tree,
        // keeping its scroll position and loaded rows.
        if (rootView == null) {
            rootView = (FrameLayout) inflater.inflate(R.layout.fragment_home_my, container, false);
            initHeadViews();
            checkLoginAndLoadUser();
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        // A view may have only one parent, so the cached root is detached from the container it
        // was last added to before it is returned.
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private void initHeadViews() {
        listView = (PinnedHeaderListView) rootView.findViewById(R.id.pinnedListView);
        inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        headView = (LinearLayout) inflater.inflate(R.layout.fragment_home_my_head, null);
        footerView = new LoadingFooterView(getActivity());
        // Header and footer are added before setAdapter, which older Android versions require for
        // addHeaderView.
        listView.addHeaderView(headView);
        listView.addFooterView(footerView);

        avatarView = (RoundedImageView) headView.findViewById(R.id.my_rv_headimg);
        nicknameView = (TextView) headView.findViewById(R.id.my_tv_nickname);
        signView = (TextView) headView.findViewById(R.id.my_tv_sign);
        editButton = (TextView) headView.findViewById(R.id.my_tv_editbtn);
        settingButton = (TextView) headView.findViewById(R.id.my_tv_setting);
        searchButton = (TextView) headView.findViewById(R.id.my_tv_search);

        settingButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        editButton.setOnClickListener(this);

        // start init followed games
        tabView = (LinearLayout) inflater.inflate(R.layout.tabview_to_my, null);
        talentTabShell = (RelativeLayout) tabView.findViewById(R.id.my_rl_tabtalentshell);
        talentTabShell.setOnClickListener(this);
        talentTabCursor = tabView.findViewById(R.id.my_tv_tabtalentcursor);
        gameTabShell = (RelativeLayout) tabView.findViewById(R.id.my_rl_tabgameshell);
        gameTabShell.setOnClickListener(this);
        gameTabCursor = tabView.findViewById(R.id.my_tv_tabgamecursor);
        followedTalentCount = (TextView) tabView.findViewById(R.id.my_tv_tabtalentcount);
        followedGameCount = (TextView) tabView.findViewById(R.id.my_tv_tabgamecount);
        // The tab view is handed to the adapter rather than added to the list here. Both data
        // lists start empty, and FollowCountListener lets the adapter report unfollows back to the
        // counters.
        adapter = new PinnedBillboardAdapter(getActivity(), tabView, new ArrayList<>(),
                new ArrayList<>(), new FollowCountListener(this));
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new ScrollLoadListener(this));
        listView.setOnItemClickListener(new ResultItemClickListener(this));
    }

    // 检查登录情况，进而确定页面显示
    public void checkLoginAndLoadUser() {
        // A stored user id of 0 is treated as not logged in.
        if (SharedPrefs.getUserId(getActivity()) != 0) {
            ResponseUser entity = GsonHolder.getGson().fromJson(SharedPrefs.getUserInfo(getActivity()),
                    ResponseUser.class);
            // The cached user JSON must parse, report status 1 and carry a user with a nonzero id.
            // Anything else is handled the same as being logged out.
            if (entity != null && entity.getStatus() == 1 && entity.getData() != null
                    && entity.getData().getUser().getId() != 0) {
                // Header fields are filled from the cache first. The follow-count request for the
                // stored user id is then sent with UserInfoLoadHandler.
                bindUserInfo(entity.getData());
                // load counts
                ApiClient.get(ApiClient.baseUrl + "front/users/" + SharedPrefs.getUserId(getActivity()) + "/follow/count",
                        new UserInfoLoadHandler(this));
            } else {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                // Started through the activity, so request code 1 is delivered to the activity's
                // onActivityResult, not this fragment's.
                getActivity().startActivityForResult(intent, 1);
            }
        } else {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            getActivity().startActivityForResult(intent, 1);
        }
    }

    void bindUserInfo(ResponseUser.UserInfo data) {
        FQTVApplication.getInstance().displaySmallImage(data.getUser().getPhoto(), avatarView);
        nicknameView.setText(data.getUser().getNickName());
        signView.setText(data.getUser().getPersonalitySignature());
        // Counters are kept in fields as well as shown on screen, so FollowCountListener can
        // decrement them without reading the labels back.
        followedAuthorNum = data.getFollowedAuthorNum();
        followedGameNum = data.getFollowedGameNum();
        followedTalentCount.setText(followedAuthorNum + "");
        followedGameCount.setText(followedGameNum + "");
    }

    /**
     * Called by the followed-list adapters after a row is unfollowed.
     * tabNum 1 is talents and 2 is games, matching the adapter modes.
     */
    public interface UnfollowListener {
        public void onUnfollowed(int tabNum);
    }

    /**
     * Moves the cursor, clears paging state, shows the loading footer, switches the adapter to
     * mode 1 and loads page 0. Selecting the same tab twice reloads it from the start.
     */
    public void selectTalentTab() {
        talentTabCursor.setVisibility(View.VISIBLE);
        gameTabCursor.setVisibility(View.INVISIBLE);
        loading = false;
        reachedEnd = false;
        talentPage = -1;
        footerView.showLoading();
        adapter.setMode(1);
        loadFollowedAuthors();
    }

    /**
     * Mirrors selectTalentTab for games, using adapter mode 2. It resets only gamePage, so
     * talentPage keeps its value until the talent tab is chosen again.
     */
    private void selectGameTab() {
        talentTabCursor.setVisibility(View.INVISIBLE);
        gameTabCursor.setVisibility(View.VISIBLE);
        loading = false;
        reachedEnd = false;
        gamePage = -1;
        footerView.showLoading();
        adapter.setMode(2);
        loadFollowedGames();
    }

    final void loadFollowedAuthors() {
        loading = true;
        RequestParams params = new RequestParams();
        // Pre-increment both advances the counter and sends the new value, so from -1 the first
        // call sends page 0. The counter moves even if the request later fails.
        params.add("page", ++talentPage + "");
        params.add("size", talentPageSize + "");
        params.add("sort", talentSort);
        int userId = SharedPrefs.getUserId(getActivity());
        ApiClient.getWithParams(ApiClient.baseUrl + "front/users/" + userId + "/authors/follow", params,
                new FollowedAuthorResponseHandler(this));
    }

    final void loadFollowedGames() {
        loading = true;
        RequestParams params = new RequestParams();
        // Uses the same pre-increment scheme as loadFollowedAuthors, applied to gamePage, the
        // games/follow path and FollowedGameResponseHandler.
        params.add("page", ++gamePage + "");
        params.add("size", gamePageSize + "");
        params.add("sort", gameSort);
        int userId = SharedPrefs.getUserId(getActivity());
        ApiClient.getWithParams(ApiClient.baseUrl + "front/users/" + userId + "/games/follow", params,
                new FollowedGameResponseHandler(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // These lifecycle callbacks only log at error level under the tag "test" and change no
        // state.
        Log.e("test", "1——onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("test", "1——onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e("test", "1——onStop");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("test", "1——onDestroy");
    }

    @Override
    public void onClick(View v) {
        // Buttons from the header, the tab view and the recommendation overlay all share this
        // handler and are told apart by view id.
        switch (v.getId()) {
            case R.id.my_tv_setting:
                Intent intent = new Intent(getActivity(), SettingActivity.class);
                getActivity().startActivity(intent);
                break;
            // Overlay "more" links open the HomeActivity billboard, with index 2 for games and 1
            // for talents. The host activity must be a HomeActivity.
            case R.id.myrecommend_iv_hotgamemore:
                ((HomeActivity) getActivity()).openBillboard(2);
                break;
            case R.id.myrecommend_iv_talentmore:
                ((HomeActivity) getActivity()).openBillboard(1);
                break;
            case R.id.my_rl_tabtalentshell:
                selectTalentTab();
                break;
            case R.id.my_rl_tabgameshell:
                selectGameTab();
                break;
            case R.id.my_tv_search:
                Intent intent2 = new Intent(getActivity(), SearchActivity.class);
                getActivity().startActivity(intent2);
                break;
            case R.id.my_tv_editbtn:
                Intent intent3 = new Intent(getActivity(), EditUserInfoActivity.class);
                // Request code 2 goes to the activity's onActivityResult, as with the login
                // screen.
                getActivity().startActivityForResult(intent3, 2);
                break;
            case R.id.my_tv_gameguzu1:
                final TextView gameButton = (TextView) v;
                // The game id was stored as the button's tag in loadRecommendations. objectToInt
                // falls back to 0 here, and a 0 id makes the click do nothing.
                int gameId = ConvertUtils.objectToInt(gameButton.getTag(), 0);
                if (gameId != 0) {
                    // The action is chosen from the button's current label: text equal to 关注 sends
                    // a follow request, and any other text sends an unfollow. The callback
                    // receives the button itself.
                    if (gameButton.getText().equals("关注")) {
                        FollowRequests.followGame(gameId, SharedPrefs.getUserId(getActivity()), getActivity(),
                                new FollowGameCallback(this, gameButton));
                    } else {
                        FollowRequests.unfollowGame(gameId, SharedPrefs.getUserId(getActivity()), getActivity(),
                                new UnfollowGameCallback(this, gameButton));
                    }
                }
                break;
            case R.id.my_tv_gztalent1:
                final TextView talentButton = (TextView) v;
                // Same scheme as the game case, using the author id tag and the author follow and
                // unfollow calls.
                int authorId = ConvertUtils.objectToInt(talentButton.getTag(), 0);
                if (authorId != 0) {
                    if (talentButton.getText().equals("关注")) {
                        FollowRequests.followAuthor(authorId, SharedPrefs.getUserId(getActivity()), getActivity(),
                                new FollowTalentCallback(this, talentButton));
                    } else {
                        FollowRequests.unfollowAuthor(authorId, SharedPrefs.getUserId(getActivity()), getActivity(),
                                new UnfollowTalentCallback(this, talentButton));
                    }
                }
                break;

        }

    }

    RelativeLayout recommendMask;
    LinearLayout recommendGameLayout, talentTopLayout, talentBottomLayout;
    boolean recommendShown = false;

    final void loadRecommendations() {
        // Overlay views are looked up and wired on the first call only. A non-null recommendMask
        // marks that this setup has already been done.
        if (recommendMask == null) {
            recommendMask = (RelativeLayout) rootView.findViewById(R.id.my_rl_recommend_mask);
            recommendMask.setOnTouchListener(new TouchHideListener(this));
            recommendGameLayout = (LinearLayout) rootView.findViewById(R.id.my_recommend_game);
            rootView.findViewById(R.id.myrecommend_iv_hotgamemore).setOnClickListener(this);
            recommendGameLayout.setOnClickListener(this);
            talentTopLayout = (LinearLayout) rootView.findViewById(R.id.my_recommend_talent_top);
            talentBottomLayout = (LinearLayout) rootView.findViewById(R.id.my_recommend_talent_bottom);
            rootView.findViewById(R.id.myrecommend_iv_talentmore).setOnClickListener(this);
            talentTopLayout.setOnClickListener(this);
            talentBottomLayout.setOnClickListener(this);
        }
        // The mask is shown and old game rows are removed before the cached data is checked. An
        // invalid cache therefore leaves the game row empty while the talent rows keep what they
        // held.
        recommendMask.setVisibility(View.VISIBLE);
        recommendGameLayout.removeAllViews();
        HomeHead data = GsonHolder.getGson().fromJson(SharedPrefs.getHomeData(getActivity()), HomeHead.class);
        if (data == null || data.getStatus() != 1) {
            return;
        }

        // At most four games are shown, fewer if the cache holds fewer. Each follow button carries
        // its game id as a tag for onClick to read.
        for (int i = 0; i < 4 && i < data.getData().getGames().size(); i++) {
            Game one = data.getData().getGames().get(i);
            LinearLayout v = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.my_recommend_game_item, null);
            RoundedImageView gameImage = (RoundedImageView) v.findViewById(R.id.my_ri_game1);
            TextView gameName = (TextView) v.findViewById(R.id.home_tv_gamename1);
            TextView videoCount = (TextView) v.findViewById(R.id.my_tv_bfcount1);
            TextView followButton = (TextView) v.findViewById(R.id.my_tv_gameguzu1);
            FQTVApplication.getInstance().displayImage(one.getLogo(), gameImage);
            gameName.setText(one.getName());
            videoCount.setText(one.getVideoNum() + "");
            followButton.setOnClickListener(this);
            followButton.setTag(one.getId());
            recommendGameLayout.addView(v);
        }

        talentTopLayout.removeAllViews();
        talentBottomLayout.removeAllViews();

        Author one;
        // Up to four authors fill two rows of two: indexes 0 and 1 go to the top row, 2 and 3 to
        // the bottom. Inflating with the target parent and false takes its layout params without
        // attaching, and the explicit addView then attaches the view once.
        for (int i = 0; i < data.getData().getAuthors().size() && i < 4; i++) {
            one = data.getData().getAuthors().get(i);
            LinearLayout v;
            if (i < 2) {
                v = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.my_recommend_talent_item, talentTopLayout,
                        false);
                talentTopLayout.addView(v);
            } else {
                v = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.my_recommend_talent_item,
                        talentBottomLayout, false);
                talentBottomLayout.addView(v);
            }
            RoundedImageView avatarImage = (RoundedImageView) v.findViewById(R.id.my_ri_talentimg1);
            TextView talentName = (TextView) v.findViewById(R.id.my_tv_talentname1);
            TextView videoCount = (TextView) v.findViewById(R.id.my_tv_gz1);
            TextView followerCount = (TextView) v.findViewById(R.id.my_tv_dianzan1);
            TextView gameTag = (TextView) v.findViewById(R.id.my_tv_talentgametag1);
            TextView followButton = (TextView) v.findViewById(R.id.my_tv_gztalent1);
            FQTVApplication.getInstance().displayImage(one.getPhoto(), avatarImage);
            talentName.setText(one.getNickName());
            videoCount.setText(one.getVideoNum() + "");
            followerCount.setText(one.getFocusedNum() + "");
            followButton.setTag(one.getId());
            followButton.setOnClickListener(this);
            gameTag.setText(one.getGameTag());
        }

    }

    // 选中rb_my时重新加载用户信息
    @Override
    public void onVisibleChanged(int id) {
        // When called with rb_my, login state and user info are rechecked and the header is
        // refilled from the cache.
        if (R.id.rb_my == id) {
            checkLoginAndLoadUser();
        }
    }

}
