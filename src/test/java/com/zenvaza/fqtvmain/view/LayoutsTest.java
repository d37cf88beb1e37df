/*
 * Three Robolectric checks on the app's views, each run in a plain Activity after a fresh server
 * is started. The first walks every layout in R.layout, inflates it and looks up each id that
 * LAYOUT_IDS lists for it; it fails if a layout has no row or a row has no layout. The second
 * drives HorizontalListView with synthetic touch events sent through the activity's window and
 * reads where the children sit afterwards. The third measures and lays out a LineBreakLayout by
 * hand and checks each child's top-left corner.
 */
package com.zenvaza.fqtvmain.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.res.Resources;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenvaza.fqtvmain.AppHost;
import com.zenvaza.fqtvmain.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 布局与自定义控件 Every layout inflates and holds the ids the code looks up in it; the horizontal
 * list lays its items side by side and reports the tapped item; the line-break layout wraps.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

	/** layout: the ids the code finds in it */
	private static final String[] LAYOUT_IDS = {
		"activity_about: game_tv_back",
		"activity_becomeauthor: game_tv_back",
		"activity_choicelist: choice_lv_choiceList choice_tv_title game_tv_back list_to_top",
		"activity_edituserinfo: edituser_ll_capture edituser_ll_gallery edituser_tv_nicename "
				+ "edituser_tv_sign edituserinfo_ll_headimg edituserinfo_ll_nickname edituserinfo_ll_sign "
				+ "edituserinfo_rl_imgmask edituseringo_rv_headimg game_tv_back",
		"activity_error: error_et_content",
		"activity_feedback: feedback_et_contact feedback_et_content feedback_tv_back feedback_tv_submit",
		"activity_game: game_iv_download game_iv_gamebackimg game_ll_listshell game_lv_talent "
				+ "game_lv_video game_rb_star game_ri_gamelogo game_sv_content game_tv_back game_tv_gamename "
				+ "game_tv_guanzucontent game_tv_sizecontent game_tv_startip game_tv_tabhot game_tv_tabhotcursor "
				+ "game_tv_tabnew game_tv_tabnewcursor game_tv_tabtalent game_tv_tabtalentcursor "
				+ "game_tv_typecontent gz_btnimg",
		"activity_home: content rb_Billboard rb_Choice rb_home rb_my",
		"activity_login: game_tv_back login_ll_qq login_ll_weibo login_ll_weixin",
		"activity_main: qq weibo",
		"activity_main1: ",
		"activity_message: game_tv_back message_lv_msgcontent",
		"activity_recommend: game_tv_back recommend_iv_friendship recommend_iv_qq recommend_iv_qqzone "
				+ "recommend_iv_qr recommend_iv_weibo recommend_iv_weixin",
		"activity_search: Serach_title_text_icon_cancle search_et_content search_lv_result search_tv_back "
				+ "search_tv_go",
		"activity_setting: game_tv_back setting_cs_push setting_cs_vodieplay setting_ll_help "
				+ "setting_ll_message setting_ll_share setting_ll_weixin setting_tv_about setting_tv_loginout",
		"activity_talent: gz_btnimg talent_ll_videolistshell talent_lv_Profile talent_lv_gametag "
				+ "talent_lv_guanzucount talent_lv_videolist talent_rv_headimg talent_sv_shell talent_tv_back "
				+ "talent_tv_becomeauthor talent_tv_hot talent_tv_new talent_tv_playcount talent_tv_talentname "
				+ "talent_v_hotcursor talent_v_newcursor",
		"activity_videoplay: fragment_videoplayreview_lv_related fragment_videoplayreview_lv_review "
				+ "recordButton video_view videopaly_fl_vedioshell_normal videopaly_sv_content "
				+ "videopaly_tv_playcount videopaly_tv_title videoplay_bt_send videoplay_et_sendcommentcontent "
				+ "videoplay_fl_play videoplay_fl_review_shell videoplay_ll_issue_review videoplay_ll_reviewshell "
				+ "videoplay_ll_textreview videoplay_ll_tiplogin videoplay_rv_videoheadimg videoplay_tv_dianzan "
				+ "videoplay_tv_fenx videoplay_tv_gamename videoplay_tv_guanzu videoplay_tv_tabrelate "
				+ "videoplay_tv_tabreview videoplay_tv_tologin videoplay_tv_username videoplay_tv_userplaycount "
				+ "videoplay_tv_uservideocount videoplay_tv_userzancount videoplay_v_relatecursor "
				+ "videoplay_v_reviewcursor videoplay_vw_reviewtype videoplay_wv_geturl",
		"activity_web: game_tv_back web_mv_webcontent web_tv_title",
		"activity_weixin_info: game_tv_back",
		"activity_welcome: ",
		"barrage_view: barrage_fl_viewbottom barrage_fl_viewtop barrage_siv_videoimg "
				+ "barrage_tv_comment_text_bottom barrage_tv_comment_text_top barrage_tv_commentbottom "
				+ "barrage_tv_commenttop home_rv_barragevideoheadimgBottom home_rv_barragevideoheadimgTop",
		"circle_item: circle_rl_comment circle_rl_share circle_rl_zan circle_rv_videogamelogo "
				+ "circle_rv_videoheadimg circle_sv_ads circle_tv_commentcount circle_tv_gamename "
				+ "circle_tv_videogamename circle_tv_videotalentname circle_tv_videotime circle_tv_zancount",
		"dialog: cb_customdialog content ll_customdialog message negativeButton positiveButton title",
		"dialog_manager: dialog_icon dialog_voice recorder_dialogtext",
		"dialog_view: ",
		"dialog_write: btn_send edt_content ll_ret_contentshell ret_shell",
		"fragment: ",
		"fragment_billboard: billboard_tv_tabgame billboard_tv_tabgamecursor billboard_tv_tabtalent "
				+ "billboard_tv_tabtalentcursor billboard_tv_tabvideo billboard_tv_tabvideocursor jazzy_pager "
				+ "my_tv_setting",
		"fragment_billboard_gameitem: game_rb_star game_ri_gamelogo game_tv_gamename game_tv_guanzu "
				+ "game_tv_videocount game_tv_videoguanzu",
		"fragment_billboard_listcontent: billboard_lv_contentlist list_to_top",
		"fragment_billboard_talentitem: author_rv_videoheadimg author_tv_gamename author_tv_guanzu "
				+ "author_tv_no author_tv_username author_tv_userplaycount author_tv_uservideocount "
				+ "author_tv_userzancount",
		"fragment_billboard_videoitem: video_iv_videoimg video_ri_authorimg video_tv_gamename "
				+ "video_tv_username video_tv_videoname video_tv_videoplaycount video_tv_videotime "
				+ "video_tv_videozancount",
		"fragment_circle: circle_ll_tipmask circle_lv_video circle_rl_game circle_rl_talent "
				+ "circle_tv_authortabnew circle_tv_authortabnewcursor circle_tv_gametabhot "
				+ "circle_tv_gametabhotcursor circle_tv_gofollow circle_tv_refresh circle_tv_setting list_to_top",
		"fragment_home: home_lv_newvideo list_to_top my_tv_setting",
		"fragment_home_choice: choice_lv_choicecontent list_to_top my_tv_setting",
		"fragment_home_choice_item: choice_si_img choice_tv_titlename",
		"fragment_home_head: head_ll_cursor head_ll_focus head_tv_focustitle home_gv_talent "
				+ "home_hl_hotgame home_tv_game_more home_tv_talent_more",
		"fragment_home_hotgame_item: home_iv_hotgame home_tv_bfCount home_tv_hotgame "
				+ "home_tv_video_num_day3",
		"fragment_home_my: my_recommend_game my_recommend_talent_bottom my_recommend_talent_top "
				+ "my_rl_recommend_mask myrecommend_iv_hotgamemore myrecommend_iv_talentmore pinnedListView",
		"fragment_home_my_head: my_rv_headimg my_tv_editbtn my_tv_nickname my_tv_search my_tv_setting "
				+ "my_tv_sign",
		"fragment_home_my_new: pinnedListView",
		"fragment_home_newvideo_item: home_ll_adsshell home_ll_barragevideoimg home_rv_videogamelogo "
				+ "home_rv_videoheadimg home_sv_ads home_tv_gamename home_tv_videogamename home_tv_videopaly "
				+ "home_tv_videotalentname home_tv_videotime home_tv_videozan",
		"fragment_home_talent_gridviewitem: home_iv_talentimg_top home_ll_talent_top home_tv_dianzan_top "
				+ "home_tv_gz_top home_tv_no home_tv_talentgame_top home_tv_talentname_top",
		"fragment_home_talent_item: home_iv_talentimg_bottom home_iv_talentimg_top home_ll_talent_bottom "
				+ "home_ll_talent_top home_tv_dianzan_bottom home_tv_dianzan_top home_tv_gz_bottom home_tv_gz_top "
				+ "home_tv_talentgame_bottom home_tv_talentgame_top home_tv_talentname_bottom "
				+ "home_tv_talentname_top",
		"fragment_videoplay_related_item: video_iv_videoimg video_ri_authorimg video_tv_gamename "
				+ "video_tv_username video_tv_videoname video_tv_videoplaycount video_tv_videotime "
				+ "video_tv_videozancount",
		"fragment_videoplay_review: fragment_videoplayreview_lv_review",
		"fragment_videoplay_review_item: fragment_videoplay_rv_userimg videoplayComment_tv_AudioSize "
				+ "videoplayComment_tv_content videoplayComment_tv_time videoplayComment_tv_username "
				+ "videoplaycomment_yy_anim videoplaycomment_yy_shell",
		"list_doaling_footer_view: listfooter_gi_loading listfooter_tv_prompt",
		"message_item: msgitem_tv_cur msgitem_tv_time msgitem_tv_title",
		"my_recommend_game_item: home_tv_gamename1 my_ri_game1 my_tv_bfcount1 my_tv_gameguzu1",
		"my_recommend_talent_item: my_ri_talentimg1 my_tv_dianzan1 my_tv_gz1 my_tv_gztalent1 "
				+ "my_tv_talentgametag1 my_tv_talentname1",
		"search_default_head: search_lb_default search_tv_defaulttitle",
		"search_game_item: game_rb_star game_ri_gamelogo game_tv_gamename game_tv_guanzu "
				+ "game_tv_videocount game_tv_videoguanzu",
		"search_head: search_ll_game_shell search_ll_talent_shell",
		"search_talent_item: author_rv_videoheadimg author_tv_gamename author_tv_guanzu "
				+ "author_tv_username author_tv_userplaycount author_tv_uservideocount author_tv_userzancount",
		"search_video_item: video_iv_videoimg video_ri_authorimg video_tv_gamename video_tv_username "
				+ "video_tv_videoname video_tv_videoplaycount video_tv_videotime video_tv_videozancount",
		"tabview_to_my: my_rl_tabgameshell my_rl_tabtalentshell my_tv_tabgamecount my_tv_tabgamecursor "
				+ "my_tv_tabtalentcount my_tv_tabtalentcursor",
		"test: game_ll_listshell talent_lv_videolist",
	};

	/**
	 * Built fresh before each test; it serves as the inflation context and the resource source,
	 * and, through setContentView, as the window that the synthetic touches pass through.
	 */
	private Activity activity;

	@Before
	public void setUp() throws Exception {
		// The returned server is not kept here; the call only gives this test a fresh one.
		AppHost.freshServer();
		// setup() takes the activity through create, start and resume, so it has a window that can
		// receive dispatched touch events.
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@Test
	public void everyLayoutInflatesWithItsIds() {
		Map<String, String[]> table = new HashMap<String, String[]>();
		// Each row is a layout name, a colon, then the ids separated by single spaces; the layout
		// name becomes the map key.
		for (String row : LAYOUT_IDS) {
			// A row with no ids must keep a space after its colon, as in "activity_main1: ". split
			// drops trailing empty strings, so "activity_main1:" would give a one-element array
			// and parts[1] would throw.
			String[] parts = row.split(":");
			// A blank id part maps to an empty array, because splitting an empty string gives one
			// empty element that would then be looked up as an id.
			table.put(parts[0], parts[1].trim().isEmpty() ? new String[0] : parts[1].trim().split(" "));
		}
		Resources res = activity.getResources();
		LayoutInflater inflater = LayoutInflater.from(activity);
		// R.layout is read by reflection, so every layout the build generates is checked,
		// including one added later without a row.
		for (Field layout : R.layout.class.getFields()) {
			String name = layout.getName();
			// A layout with no row fails here, and the message names the layout.
			assertNotNull("no ids listed for " + name, table.get(name));
			// The layout is inflated against a FrameLayout parent without being attached to it, so
			// the root's layout_* attributes are resolved while the returned view is the layout's
			// own root.
			View root = inflater.inflate(res.getIdentifier(name, "layout", activity.getPackageName()),
					new FrameLayout(activity), false);
			// findViewById searches the root and all its descendants; a failure names both the
			// layout and the missing id.
			for (String id : table.get(name))
				assertNotNull(name + " lacks " + id,
						root.findViewById(res.getIdentifier(id, "id", activity.getPackageName())));
		}
		// Together with the per-layout check above, equal sizes mean no row names a layout that no
		// longer exists.
		assertEquals(R.layout.class.getFields().length, table.size());
	}

	/**
	 * Builds an event with metaState 0 and dispatches it through the activity, so it travels down
	 * the view tree from the window's top like a real touch; x and y are therefore window
	 * coordinates.
	 */
	private void touch(int action, long downTime, long time, float x, float y) {
		activity.dispatchTouchEvent(MotionEvent.obtain(downTime, time, action, x, y, 0));
	}

	@Test
	public void horizontalListLaysItemsSideBySideAndReportsTheTappedOne() {
		// The list is 300 px wide and each item 100 px, so exactly three items fit at first.
		HorizontalListView list = new HorizontalListView(activity);
		activity.setContentView(list, new ViewGroup.LayoutParams(300, 60));
		// Resource id 0 is safe to pass because getView is overridden and never inflates it. Each
		// call builds a new TextView and ignores convertView, so a child's text always tells which
		// item it shows.
		list.setAdapter(new ArrayAdapter<String>(activity, 0, List.of("0", "1", "2", "3", "4", "5", "6", "7")) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView item = new TextView(getContext());
				item.setLayoutParams(new ViewGroup.LayoutParams(100, 60));
				item.setText(getItem(position));
				return item;
			}
		});
		// A one-element array lets the lambda record the tapped position; -1 means no tap has been
		// reported yet.
		final int[] tapped = { -1 };
		list.setOnItemClickListener((parent, view, position, id) -> tapped[0] = position);
		// Runs the host for 50 ms so the list is measured and laid out before its children are
		// counted.
		AppHost.idle(50);
		assertEquals(3, list.getChildCount());
		// Children sit at 0, 100 and 200, each starting where the previous one ends.
		for (int i = 0; i < 3; i++)
			assertEquals(i * 100, list.getChildAt(i).getLeft());

		// 向左拖 150 像素, 停下再松手 drag 150 px to the left, rest, then lift
		int[] at = new int[2];
		// The list's place in the window is added to every touch, since the events enter at the
		// window's top.
		list.getLocationInWindow(at);
		// Half of the 60 px height, so every touch lands in the middle of the row.
		float y = at[1] + 30;
		long t = SystemClock.uptimeMillis();
		// The finger goes down 250 px into the list, on the third item.
		touch(MotionEvent.ACTION_DOWN, t, t, at[0] + 250, y);
		// Ten moves of 15 px, one every 20 ms, carry the finger 150 px to the left, reaching x 100
		// at 200 ms.
		for (int i = 1; i <= 10; i++)
			touch(MotionEvent.ACTION_MOVE, t, t + 20 * i, at[0] + 250 - 15 * i, y);
		// The finger holds still from 200 ms to 590 ms and lifts at 600 ms, so the lift carries no
		// recent speed.
		touch(MotionEvent.ACTION_MOVE, t, t + 590, at[0] + 100, y);
		touch(MotionEvent.ACTION_UP, t, t + 600, at[0] + 100, y);
		// Lets any scrolling that the release starts finish before positions are read.
		AppHost.idle(400);
		// After a 150 px scroll, item 0 (x -150 to -50) is fully off the left edge, so
		// leftViewIndex holds 0 and the first child is item 1.
		assertEquals(0, list.leftViewIndex);
		assertEquals("1", ((TextView) list.getChildAt(0)).getText());
		// Item 1 started at 100 and moved 150 to the left, giving -50, half off screen; items 2, 3
		// and 4 follow at 50, 150 and 250.
		assertEquals(-50, list.getChildAt(0).getLeft());

		// 点第二个可见项 a tap on the second visible item (x 50..150) reports item 2
		t = SystemClock.uptimeMillis();
		// Down and up 50 ms apart at one point, with no move between them, make a tap rather than
		// a drag or a long press.
		touch(MotionEvent.ACTION_DOWN, t, t, at[0] + 120, y);
		touch(MotionEvent.ACTION_UP, t, t + 50, at[0] + 120, y);
		AppHost.idle(400);
		// The listener gets the adapter position 2, although that item is child index 1 after the
		// scroll.
		assertEquals(2, tapped[0]);
	}

	@Test
	public void lineBreakLayoutWrapsWhenTheLineIsFull() {
		// 搜索页热门标签 the search page's label group, gaps of 8dp
		LineBreakLayout labels = (LineBreakLayout) LayoutInflater.from(activity)
				.inflate(R.layout.search_default_head, null).findViewById(R.id.search_lb_default);
		// 8 dp converted to pixels at the host's display density; at density 1 this is 8.
		int gap = Math.round(8 * activity.getResources().getDisplayMetrics().density);
		for (int i = 0; i < 4; i++)
			labels.addView(new View(activity), new ViewGroup.LayoutParams(100, 40));
		// Room for two children and one gap, plus 10 px spare. At density 1 the width is 218, and
		// a third child would span 216 to 316, so it starts a new line.
		int width = 2 * 100 + gap + 10;
		// The width is fixed and the height left open, so the measured height is exactly what the
		// rows need.
		labels.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		labels.layout(0, 0, width, labels.getMeasuredHeight());
		// The second child is offset by its width plus the gap; a new line starts again at x 0,
		// one row height plus the gap further down.
		int[][] expected = { { 0, 0 }, { 100 + gap, 0 }, { 0, 40 + gap }, { 100 + gap, 40 + gap } };
		for (int i = 0; i < 4; i++) {
			assertEquals("left of " + i, expected[i][0], labels.getChildAt(i).getLeft());
			assertEquals("top of " + i, expected[i][1], labels.getChildAt(i).getTop());
		}
		// Two 40 px rows with one gap between them and none below, which is 88 at density 1.
		assertEquals(2 * 40 + gap, labels.getMeasuredHeight());
	}
}
