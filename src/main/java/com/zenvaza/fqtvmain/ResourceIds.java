/*
 * Holds integer identifiers as public static final fields, grouped into nested classes by kind:
 * styles, raw, animations, colors, dimensions, drawables, view ids, layouts, menus, strings,
 * attributes and styleables. There is no logic here; callers read a constant such as
 * ResourceIds.StyleRes.AppTheme and pass the number on. In most nested classes the values form one
 * unbroken run of consecutive integers, while declarations follow character order of the names, so
 * source order and numeric order differ. StyleableRes adds int arrays of attribute values and
 * index constants that name positions in those arrays, and the two must stay in step.
 */
package com.zenvaza.fqtvmain;

/**
 * Acts only as a namespace: it declares no fields or methods of its own, and final keeps it from
 * being subclassed. No constructor is written, so Java supplies a public no-argument one here and
 * in every nested class. An instance carries no state, so constants are read through the class
 * name, for example ResourceIds.LayoutRes.activity_home.
 */
public final class ResourceIds {
    /**
     * Holds a single identifier. Like every int field in these nested classes, it is a constant
     * variable under the Java language rules. Code that reads IntegerRes.jazzy_effects gets the
     * literal 2131427328 copied into its own compiled class. Changing the number here has no
     * effect on such callers until they are recompiled as well.
     */
    public static final class IntegerRes {
        /**
         * At 2131427328 it is larger than any value in StyleRes, ColorRes or DimenRes, and smaller
         * than MenuRes.main (2131492864).
         */
        public static final int jazzy_effects = 2131427328;
    }

    /**
     * Holds 59 style identifiers whose values fill the range 2131165184 to 2131165242 with no
     * gaps, each value used once. Declarations follow the character codes of the names, so names
     * that begin with an uppercase letter come first and the listing gives no numeric order. For
     * example, AppBaseTheme (2131165229) is declared before bdp_update_dialog_style (2131165184),
     * which is the smallest value here. Code that needs these in numeric order has to sort them.
     */
    public static final class StyleRes {
        /**
         * AppBaseTheme and AppTheme are one apart (2131165229, 2131165230). Theme_audioDialog
         * (2131165231), MyDialog (2131165232), MyCheckBox (2131165233), btn_39f, btn_f60, tab,
         * expRatingBar, loading_write_dialog, myProgressBarStyleLarge and the three push_ entries
         * continue that run up to 2131165242, even though they are scattered through the listing.
         */
        public static final int AppBaseTheme = 2131165229;
        public static final int AppTheme = 2131165230;
        /**
         * Dialog_Fullscreen (2131165212) and Notitle_Fullscreen (2131165213) are adjacent in
         * value. They close a run that starts at scrshot_dlg_style (2131165208) and goes through
         * lan_DialogWindowAnim, snapshotDialogWindowAnim and notitleDialog (2131165209 to
         * 2131165211), although none of these sit next to each other in the source.
         */
        public static final int Dialog_Fullscreen = 2131165212;
        /**
         * MediaController_SeekBar and MediaController_Text are 2131165227 and 2131165228. They sit
         * just above umeng_socialize_edit_padding (2131165226) and just below AppBaseTheme
         * (2131165229).
         */
        public static final int MediaController_SeekBar = 2131165227;
        public static final int MediaController_Text = 2131165228;
        /**
         * The fourteen MessengerButton entries hold 2131165194 to 2131165207 in this value order:
         * MessengerButton, then its _Blue, _Blue_Large and _Blue_Small variants, then _White,
         * _White_Large and _White_Small, then MessengerButtonText and the same six suffixes. So
         * MessengerButton_White_Small (2131165200) is one below MessengerButtonText (2131165201).
         */
        public static final int MessengerButton = 2131165194;
        /**
         * The Text entries are declared before MessengerButton_Blue because 'T' (84) sorts before
         * '_' (95) in character order. In value they come after it: MessengerButtonText is
         * 2131165201 and MessengerButton_Blue is 2131165195.
         */
        public static final int MessengerButtonText = 2131165201;
        public static final int MessengerButtonText_Blue = 2131165202;
        public static final int MessengerButtonText_Blue_Large = 2131165203;
        public static final int MessengerButtonText_Blue_Small = 2131165204;
        public static final int MessengerButtonText_White = 2131165205;
        public static final int MessengerButtonText_White_Large = 2131165206;
        public static final int MessengerButtonText_White_Small = 2131165207;
        public static final int MessengerButton_Blue = 2131165195;
        public static final int MessengerButton_Blue_Large = 2131165196;
        public static final int MessengerButton_Blue_Small = 2131165197;
        public static final int MessengerButton_White = 2131165198;
        public static final int MessengerButton_White_Large = 2131165199;
        public static final int MessengerButton_White_Small = 2131165200;
        public static final int MyCheckBox = 2131165233;
        public static final int MyDialog = 2131165232;
        public static final int Notitle_Fullscreen = 2131165213;
        /**
         * Theme_UMDefault (2131165223) is declared before Theme_UMDialog (2131165222) but is one
         * higher in value. Both sit between umeng_socialize_shareboard_animation (2131165221) and
         * umeng_socialize_divider (2131165224), which splits the umeng_socialize_ styles into two
         * value runs.
         */
        public static final int Theme_UMDefault = 2131165223;
        public static final int Theme_UMDialog = 2131165222;
        public static final int Theme_audioDialog = 2131165231;
        /**
         * The three bdp_update_ entries hold the three smallest values, 2131165184 to 2131165186.
         * The name bdp_update_progress_download also exists in DrawableRes as 2130837519, so the
         * nested class qualifier decides which number a caller gets.
         */
        public static final int bdp_update_dialog_style = 2131165184;
        public static final int bdp_update_dialog_style_fullscreen = 2131165185;
        public static final int bdp_update_progress_download = 2131165186;
        /**
         * btn_39f and btn_f60 are 2131165234 and 2131165235 here. The same names in DrawableRes
         * are 2130837530 and 2130837533, so an unqualified static import of both classes would
         * make these simple names ambiguous.
         */
        public static final int btn_39f = 2131165234;
        public static final int btn_f60 = 2131165235;
        /**
         * The com_facebook_ styles run from 2131165188 to 2131165193 in the order button,
         * button_like, loginview_default_style, loginview_silver_style, button_send, button_share.
         * tooltip_bubble_text (2131165187) sits just below them.
         */
        public static final int com_facebook_button = 2131165188;
        public static final int com_facebook_button_like = 2131165189;
        public static final int com_facebook_button_send = 2131165192;
        public static final int com_facebook_button_share = 2131165193;
        public static final int com_facebook_loginview_default_style = 2131165190;
        public static final int com_facebook_loginview_silver_style = 2131165191;
        public static final int expRatingBar = 2131165237;
        public static final int lan_DialogWindowAnim = 2131165209;
        public static final int loading_write_dialog = 2131165238;
        public static final int myProgressBarStyleLarge = 2131165239;
        public static final int notitleDialog = 2131165211;
        /**
         * push_style (2131165240) is declared after push_alias (2131165241) but is lower. push_tag
         * (2131165242) is the largest value in the class.
         */
        public static final int push_alias = 2131165241;
        public static final int push_style = 2131165240;
        public static final int push_tag = 2131165242;
        public static final int scrshot_dlg_style = 2131165208;
        public static final int snapshotDialogWindowAnim = 2131165210;
        public static final int tab = 2131165236;
        public static final int tooltip_bubble_text = 2131165187;
        /**
         * The umeng_socialize_ styles hold 2131165214 to 2131165221 and 2131165224 to 2131165226.
         * Within the first run, umeng_socialize_action_bar_itemlayout (2131165214) is below the
         * _item_im and _item_tv entries that are declared before it.
         */
        public static final int umeng_socialize_action_bar_item_im = 2131165215;
        public static final int umeng_socialize_action_bar_item_tv = 2131165216;
        public static final int umeng_socialize_action_bar_itemlayout = 2131165214;
        public static final int umeng_socialize_dialog_anim_fade = 2131165220;
        public static final int umeng_socialize_dialog_animations = 2131165219;
        /**
         * umeng_socialize_divider appears in three nested classes with three different values:
         * StyleRes 2131165224, ColorRes 2131296273 and IdRes 2131231269. A lookup by this name
         * alone is ambiguous.
         */
        public static final int umeng_socialize_divider = 2131165224;
        public static final int umeng_socialize_edit_padding = 2131165226;
        public static final int umeng_socialize_list_item = 2131165225;
        public static final int umeng_socialize_popup_dialog = 2131165218;
        public static final int umeng_socialize_popup_dialog_anim = 2131165217;
        public static final int umeng_socialize_shareboard_animation = 2131165221;
    }

    /**
     * Holds a single identifier, 2131034112. Like the other int fields it is inlined into calling
     * classes at compile time.
     */
    public static final class RawRes {
        public static final int shake_sound = 2131034112;
    }

    /**
     * Holds 14 animation identifiers, declared in ascending value order from 2130968576 to
     * 2130968589. Each one is exactly one above the one before it, so here, unlike StyleRes,
     * declaration order and numeric order agree.
     */
    public static final class AnimRes {
        /**
         * DrawableRes also declares audio_play_anim, as 2130837508. The two constants share a name
         * but not a value.
         */
        public static final int audio_play_anim = 2130968576;
        /**
         * The name progress is also declared in IdRes (2131231099) and LayoutRes (2130903115).
         * With this one (2130968577) there are three different numbers for one simple name.
         */
        public static final int progress = 2130968577;
        /**
         * The six shake_umeng_socialize_ entries (2130968578 to 2130968583) come before every
         * umeng_socialize_ entry because "sh" sorts before "um". That is why the two groups do not
         * interleave.
         */
        public static final int shake_umeng_socialize_cycle_5 = 2130968578;
        public static final int shake_umeng_socialize_dlg_alpha = 2130968579;
        public static final int shake_umeng_socialize_dlg_scale = 2130968580;
        public static final int shake_umeng_socialize_edit_anim = 2130968581;
        public static final int shake_umeng_socialize_imageview_rotate = 2130968582;
        public static final int shake_umeng_socialize_scrshot_dlg = 2130968583;
        /**
         * The paired entries are adjacent in value: fade_in 2130968584 and fade_out 2130968585,
         * shareboard_animation_in 2130968586 and _out 2130968587, slide_in_from_bottom 2130968588
         * and slide_out_from_bottom 2130968589. In each pair, the "in" value is one below the
         * "out" value.
         */
        public static final int umeng_socialize_fade_in = 2130968584;
        public static final int umeng_socialize_fade_out = 2130968585;
        public static final int umeng_socialize_shareboard_animation_in = 2130968586;
        public static final int umeng_socialize_shareboard_animation_out = 2130968587;
        public static final int umeng_socialize_slide_in_from_bottom = 2130968588;
        public static final int umeng_socialize_slide_out_from_bottom = 2130968589;
    }

    /**
     * Holds 46 color identifiers that fill 2131296256 to 2131296301 with no gaps and no repeats.
     * The listing is in name order, so for example activity_b5b5b5 (2131296294) is declared first
     * but its value lies in the upper part of the range.
     */
    public static final class ColorRes {
        /**
         * The five activity_ entries named by six hex-like characters hold consecutive values in
         * the order ffffff (2131296291), dddddd (2131296292), ff0000 (2131296293), b5b5b5
         * (2131296294), c8c8c8 (2131296295). This is not the order in which they are declared.
         */
        public static final int activity_b5b5b5 = 2131296294;
        /**
         * activity_becomeauthor_contentcolor is 2131296301, the largest value in the class.
         * activity_becomeauthor_titlecolor (2131296300) and activity_title_bg (2131296299) sit
         * just below it.
         */
        public static final int activity_becomeauthor_contentcolor = 2131296301;
        public static final int activity_becomeauthor_titlecolor = 2131296300;
        public static final int activity_c8c8c8 = 2131296295;
        public static final int activity_dddddd = 2131296292;
        public static final int activity_ff0000 = 2131296293;
        public static final int activity_ffffff = 2131296291;
        /**
         * The activity_home_ colors run 2131296282 to 2131296285 as bg, red, bottom_btnfont and
         * bottom_btnfont_select. The red entry (2131296283) comes between bg and the
         * bottom_btnfont entries, even though it is declared last.
         */
        public static final int activity_home_bg = 2131296282;
        public static final int activity_home_bottom_btnfont = 2131296284;
        public static final int activity_home_bottom_btnfont_select = 2131296285;
        public static final int activity_home_red = 2131296283;
        /**
         * activity_setting_color is 2131296288. activity_tab_select (2131296289) is one below
         * activity_tab_normal (2131296290), although normal is declared first.
         */
        public static final int activity_setting_color = 2131296288;
        public static final int activity_tab_normal = 2131296290;
        public static final int activity_tab_select = 2131296289;
        public static final int activity_title_bg = 2131296299;
        /**
         * The twelve-plus com_facebook_ colors hold the lowest values, 2131296256
         * (com_facebook_blue) to 2131296268 (button_send_background_color_pressed).
         */
        public static final int com_facebook_blue = 2131296256;
        public static final int com_facebook_button_background_color = 2131296261;
        public static final int com_facebook_button_background_color_disabled = 2131296262;
        public static final int com_facebook_button_background_color_pressed = 2131296263;
        public static final int com_facebook_button_like_background_color_selected = 2131296264;
        public static final int com_facebook_button_login_silver_background_color = 2131296265;
        public static final int com_facebook_button_login_silver_background_color_pressed = 2131296266;
        public static final int com_facebook_button_send_background_color = 2131296267;
        public static final int com_facebook_button_send_background_color_pressed = 2131296268;
        public static final int com_facebook_likeboxcountview_border_color = 2131296258;
        public static final int com_facebook_likeboxcountview_text_color = 2131296259;
        public static final int com_facebook_likeview_text_color = 2131296257;
        public static final int com_facebook_share_button_text_color = 2131296260;
        /**
         * dash_color (2131296287) is one above list_Gap (2131296286). list_footerview_bg,
         * holo_blue and game_attr_title hold 2131296296 to 2131296298, so the non-prefixed entries
         * fill the gaps between the activity_ runs.
         */
        public static final int dash_color = 2131296287;
        public static final int game_attr_title = 2131296298;
        public static final int holo_blue = 2131296297;
        public static final int list_Gap = 2131296286;
        public static final int list_footerview_bg = 2131296296;
        /**
         * The umeng_socialize_ colors fill 2131296269 to 2131296281. umeng_socialize_comments_bg
         * (2131296269) is the lowest, even though umeng_socialize_color_group is declared first.
         */
        public static final int umeng_socialize_color_group = 2131296270;
        public static final int umeng_socialize_comments_bg = 2131296269;
        public static final int umeng_socialize_divider = 2131296273;
        public static final int umeng_socialize_edit_bg = 2131296280;
        public static final int umeng_socialize_grid_divider_line = 2131296281;
        public static final int umeng_socialize_list_item_bgcolor = 2131296272;
        public static final int umeng_socialize_list_item_textcolor = 2131296271;
        public static final int umeng_socialize_text_friends_list = 2131296276;
        public static final int umeng_socialize_text_share_content = 2131296277;
        public static final int umeng_socialize_text_time = 2131296274;
        public static final int umeng_socialize_text_title = 2131296275;
        public static final int umeng_socialize_text_ucenter = 2131296279;
        public static final int umeng_socialize_ucenter_bg = 2131296278;
    }

    /**
     * Holds 69 dimension identifiers that fill 2131361792 to 2131361860 with no gaps or repeats.
     * The com_facebook_ entries take the lowest values, and the activity_margin_ series takes the
     * highest.
     */
    public static final class DimenRes {
        /**
         * activity_barrageheadimg (2131361821) is one above activity_headimg (2131361820).
         * activity_titleheight and activity_titletextsize continue the run at 2131361822 and
         * 2131361823.
         */
        public static final int activity_barrageheadimg = 2131361821;
        public static final int activity_game_backimg_height = 2131361828;
        public static final int activity_headimg = 2131361820;
        /**
         * The activity_home_ dimensions run 2131361824 (bottomheight), 2131361825
         * (barrage_marginright), 2131361826 (talent_gridviewitemwidth) and 2131361827
         * (talent_gridviewitemheight). activity_game_backimg_height follows at 2131361828.
         */
        public static final int activity_home_barrage_marginright = 2131361825;
        public static final int activity_home_bottomheight = 2131361824;
        public static final int activity_home_talent_gridviewitemheight = 2131361827;
        public static final int activity_home_talent_gridviewitemwidth = 2131361826;
        public static final int activity_horizontal_margin = 2131361815;
        /**
         * Here the values follow the numeric suffix even though the declarations follow character
         * order. activity_margin_2 is 2131361849, _4 is 2131361850, _6 is 2131361851, _8 is
         * 2131361852, and activity_margin_12, declared first, is 2131361853. Stepping by one from
         * activity_margin_2 therefore visits 2, 4, 6, 8, 12, 14 and so on.
         */
        public static final int activity_margin_12 = 2131361853;
        public static final int activity_margin_14 = 2131361854;
        public static final int activity_margin_16 = 2131361855;
        public static final int activity_margin_18 = 2131361856;
        public static final int activity_margin_2 = 2131361849;
        public static final int activity_margin_20 = 2131361857;
        public static final int activity_margin_22 = 2131361858;
        public static final int activity_margin_28 = 2131361860;
        public static final int activity_margin_4 = 2131361850;
        public static final int activity_margin_6 = 2131361851;
        public static final int activity_margin_8 = 2131361852;
        /**
         * activity_marging_24 is spelled with "marging". Its value, 2131361859, sits between
         * activity_margin_22 (2131361858) and activity_margin_28 (2131361860), so it belongs to
         * the margin series by number. A search for the prefix activity_margin_ does not find it.
         */
        public static final int activity_marging_24 = 2131361859;
        /**
         * The padding series follows its suffix in the same way: activity_padding_2 is 2131361836,
         * and the values rise one per step through 4, 6, 8, 12, 14, 16, 18, 20, 22, 24 to
         * activity_padding_28 at 2131361847. activity_settingitemheight (2131361848) sits between
         * this series and the margin series.
         */
        public static final int activity_padding_12 = 2131361840;
        public static final int activity_padding_14 = 2131361841;
        public static final int activity_padding_16 = 2131361842;
        public static final int activity_padding_18 = 2131361843;
        public static final int activity_padding_2 = 2131361836;
        public static final int activity_padding_20 = 2131361844;
        public static final int activity_padding_22 = 2131361845;
        public static final int activity_padding_24 = 2131361846;
        public static final int activity_padding_28 = 2131361847;
        public static final int activity_padding_4 = 2131361837;
        public static final int activity_padding_6 = 2131361838;
        public static final int activity_padding_8 = 2131361839;
        /**
         * activity_qr_dimen (2131361829) comes just before the font series. The fonts run from
         * activity_textview_font10 (2131361830) up to font20 (2131361835), one step per suffix
         * value.
         */
        public static final int activity_qr_dimen = 2131361829;
        public static final int activity_settingitemheight = 2131361848;
        public static final int activity_textview_font10 = 2131361830;
        public static final int activity_textview_font12 = 2131361831;
        public static final int activity_textview_font14 = 2131361832;
        public static final int activity_textview_font16 = 2131361833;
        public static final int activity_textview_font18 = 2131361834;
        public static final int activity_textview_font20 = 2131361835;
        public static final int activity_titleheight = 2131361822;
        public static final int activity_titletextsize = 2131361823;
        /**
         * activity_horizontal_margin and activity_vertical_margin are 2131361815 and 2131361816.
         * They are followed by barrage_height, barrage_margin and activity_videoreviewheight at
         * 2131361817 to 2131361819.
         */
        public static final int activity_vertical_margin = 2131361816;
        public static final int activity_videoreviewheight = 2131361819;
        /**
         * alphabet_size (2131361811) starts the run that continues with
         * umeng_socialize_pad_window_height (2131361812), umeng_socialize_pad_window_width
         * (2131361813) and mediacontrol_height (2131361814).
         */
        public static final int alphabet_size = 2131361811;
        public static final int barrage_height = 2131361817;
        public static final int barrage_margin = 2131361818;
        /**
         * The com_facebook_ dimensions fill 2131361792 to 2131361810.
         * com_facebook_likeview_text_size (2131361792) is the lowest value in the class.
         */
        public static final int com_facebook_likeboxcountview_border_radius = 2131361797;
        public static final int com_facebook_likeboxcountview_border_width = 2131361798;
        public static final int com_facebook_likeboxcountview_caret_height = 2131361796;
        public static final int com_facebook_likeboxcountview_caret_width = 2131361795;
        public static final int com_facebook_likeboxcountview_text_padding = 2131361800;
        public static final int com_facebook_likeboxcountview_text_size = 2131361799;
        public static final int com_facebook_likeview_edge_padding = 2131361793;
        public static final int com_facebook_likeview_internal_padding = 2131361794;
        public static final int com_facebook_likeview_text_size = 2131361792;
        /**
         * The three profilepictureview preset sizes are declared large, normal, small, but their
         * values rise in the opposite order: small 2131361801, normal 2131361802, large
         * 2131361803.
         */
        public static final int com_facebook_profilepictureview_preset_size_large = 2131361803;
        public static final int com_facebook_profilepictureview_preset_size_normal = 2131361802;
        public static final int com_facebook_profilepictureview_preset_size_small = 2131361801;
        public static final int com_facebook_share_button_compound_drawable_padding = 2131361804;
        public static final int com_facebook_share_button_padding_bottom = 2131361805;
        public static final int com_facebook_share_button_padding_left = 2131361806;
        public static final int com_facebook_share_button_padding_right = 2131361807;
        public static final int com_facebook_share_button_padding_top = 2131361808;
        public static final int com_facebook_share_button_text_size = 2131361809;
        public static final int com_facebook_tooltip_horizontal_padding = 2131361810;
        public static final int mediacontrol_height = 2131361814;
        public static final int umeng_socialize_pad_window_height = 2131361812;
        public static final int umeng_socialize_pad_window_width = 2131361813;
    }

    /**
     * Holds 393 drawable identifiers from 2130837504 to 2130837896. Each declaration is exactly
     * one above the previous one, so here declaration order, value order and character order of
     * the names all agree. Adding a name in the middle would shift every later value if that
     * agreement is to be kept.
     */
    public static final class DrawableRes {
        /**
         * about holds 2130837504, the smallest drawable value. zanselect holds 2130837896, the
         * largest.
         */
        public static final int about = 2130837504;
        public static final int adddianzan = 2130837505;
        public static final int adj = 2130837506;
        public static final int ag = 2130837507;
        /**
         * DrawableRes.audio_play_anim (2130837508) and AnimRes.audio_play_anim (2130968576) are
         * different numbers. Code must name the nested class to pick one.
         */
        public static final int audio_play_anim = 2130837508;
        public static final int back = 2130837509;
        public static final int banner_game = 2130837510;
        public static final int banner_link = 2130837511;
        public static final int banner_people = 2130837512;
        public static final int banner_special = 2130837513;
        public static final int banner_video = 2130837514;
        /**
         * The bdp_update_ drawables are consecutive from 2130837515 to 2130837519. The last,
         * bdp_update_progress_download, repeats a StyleRes name with a different value.
         */
        public static final int bdp_update_bg_dialog_btn = 2130837515;
        public static final int bdp_update_bg_dialog_content = 2130837516;
        public static final int bdp_update_bg_dialog_title = 2130837517;
        public static final int bdp_update_logo = 2130837518;
        public static final int bdp_update_progress_download = 2130837519;
        public static final int becomeauthor = 2130837520;
        public static final int border_b_1px = 2130837521;
        public static final int border_b_e8e8e8 = 2130837522;
        public static final int border_bg = 2130837523;
        public static final int border_edit = 2130837524;
        public static final int border_r_1px = 2130837525;
        public static final int border_search_divided = 2130837526;
        public static final int border_t_1px = 2130837527;
        public static final int border_t_d8d8d8 = 2130837528;
        public static final int bottom_bg = 2130837529;
        /**
         * btn_39f, btn_39f_select and btn_39f_selected are 2130837530 to 2130837532, and the
         * btn_f60 trio is 2130837533 to 2130837535. In each trio the bare name is lowest and
         * _selected is highest.
         */
        public static final int btn_39f = 2130837530;
        public static final int btn_39f_select = 2130837531;
        public static final int btn_39f_selected = 2130837532;
        public static final int btn_f60 = 2130837533;
        public static final int btn_f60_select = 2130837534;
        public static final int btn_f60_selected = 2130837535;
        public static final int btn_gz_bg = 2130837536;
        public static final int button_recording = 2130837537;
        public static final int button_recordnormal = 2130837538;
        public static final int cancel = 2130837539;
        public static final int canclefullscreen = 2130837540;
        public static final int chatto_bg_focused = 2130837541;
        /**
         * The checkswitch_ drawables run 2130837542 (bottom) to 2130837546 (mask). btn_pressed
         * (2130837543) is one below btn_unpressed (2130837544).
         */
        public static final int checkswitch_bottom = 2130837542;
        public static final int checkswitch_btn_pressed = 2130837543;
        public static final int checkswitch_btn_unpressed = 2130837544;
        public static final int checkswitch_frame = 2130837545;
        public static final int checkswitch_mask = 2130837546;
        public static final int circle_comment = 2130837547;
        public static final int circle_share = 2130837548;
        public static final int circle_zan = 2130837549;
        public static final int click_fff = 2130837550;
        /**
         * The com_facebook_ drawables fill 2130837551 to 2130837568, from button_background to
         * tooltip_blue_xout.
         */
        public static final int com_facebook_button_background = 2130837551;
        public static final int com_facebook_button_icon = 2130837552;
        public static final int com_facebook_button_like_background = 2130837553;
        public static final int com_facebook_button_like_icon_selected = 2130837554;
        public static final int com_facebook_button_login_silver_background = 2130837555;
        public static final int com_facebook_button_send_background = 2130837556;
        public static final int com_facebook_button_send_icon = 2130837557;
        public static final int com_facebook_close = 2130837558;
        public static final int com_facebook_profile_picture_blank_portrait = 2130837559;
        public static final int com_facebook_profile_picture_blank_square = 2130837560;
        public static final int com_facebook_tooltip_black_background = 2130837561;
        public static final int com_facebook_tooltip_black_bottomnub = 2130837562;
        public static final int com_facebook_tooltip_black_topnub = 2130837563;
        public static final int com_facebook_tooltip_black_xout = 2130837564;
        public static final int com_facebook_tooltip_blue_background = 2130837565;
        public static final int com_facebook_tooltip_blue_bottomnub = 2130837566;
        public static final int com_facebook_tooltip_blue_topnub = 2130837567;
        public static final int com_facebook_tooltip_blue_xout = 2130837568;
        public static final int corners_bg = 2130837569;
        public static final int defaul_user_img = 2130837570;
        /**
         * The default_ entries are compared character by character, so default_192x192
         * (2130837571) precedes default_192x96 (2130837572): after "192x", '1' sorts before '9'.
         * defaultimg (2130837577) follows default_720x720 (2130837576) because '_' sorts before
         * 'i'.
         */
        public static final int default_192x192 = 2130837571;
        public static final int default_192x96 = 2130837572;
        public static final int default_256x256 = 2130837573;
        public static final int default_360x180 = 2130837574;
        public static final int default_720x360 = 2130837575;
        public static final int default_720x720 = 2130837576;
        public static final int defaultimg = 2130837577;
        public static final int dialog_bg = 2130837578;
        public static final int dialog_loading_bg = 2130837579;
        public static final int dianzan = 2130837580;
        public static final int dot_none = 2130837581;
        public static final int dot_selected = 2130837582;
        public static final int fqtv_logo = 2130837583;
        public static final int game_download = 2130837584;
        public static final int gfwx = 2130837585;
        public static final int gradient_f60_f90 = 2130837586;
        public static final int gz = 2130837587;
        public static final int gz_add = 2130837588;
        public static final int gz_delete = 2130837589;
        public static final int hg1 = 2130837590;
        public static final int hg2 = 2130837591;
        /**
         * For the four home_bottom drawables, home_bottomN is 2130837592 + 2 × (N − 1) and its
         * _selected partner is one higher. For N = 3 that gives 2130837596 and 2130837597, which
         * match home_bottom3 and home_bottom3_selected.
         */
        public static final int home_bottom1 = 2130837592;
        public static final int home_bottom1_selected = 2130837593;
        public static final int home_bottom2 = 2130837594;
        public static final int home_bottom2_selected = 2130837595;
        public static final int home_bottom3 = 2130837596;
        public static final int home_bottom3_selected = 2130837597;
        public static final int home_bottom4 = 2130837598;
        public static final int home_bottom4_selected = 2130837599;
        public static final int hotgame_count = 2130837600;
        /**
         * DrawableRes.icon is 2130837604. IdRes.icon is 2131230929, so the two constants cannot
         * stand in for one another.
         */
        public static final int ic_launcher = 2130837601;
        public static final int ic_richpush_actionbar_back = 2130837602;
        public static final int ic_richpush_actionbar_divider = 2130837603;
        public static final int icon = 2130837604;
        public static final int imgbg = 2130837605;
        public static final int jpush_notification_icon = 2130837606;
        /**
         * Character order makes the lodingimg values jump. lodingimg1 is 2130837608, then
         * lodingimg10, 11 and 12 take 2130837609 to 2130837611, and lodingimg2 to lodingimg9 take
         * 2130837612 to 2130837619. So for n from 2 to 9 the value is 2130837610 + n, for n from
         * 10 to 12 it is 2130837599 + n, and adding one to lodingimg1 yields lodingimg10, not
         * lodingimg2.
         */
        public static final int loading = 2130837607;
        public static final int lodingimg1 = 2130837608;
        public static final int lodingimg10 = 2130837609;
        public static final int lodingimg11 = 2130837610;
        public static final int lodingimg12 = 2130837611;
        public static final int lodingimg2 = 2130837612;
        public static final int lodingimg3 = 2130837613;
        public static final int lodingimg4 = 2130837614;
        public static final int lodingimg5 = 2130837615;
        public static final int lodingimg6 = 2130837616;
        public static final int lodingimg7 = 2130837617;
        public static final int lodingimg8 = 2130837618;
        public static final int lodingimg9 = 2130837619;
        public static final int login_qq = 2130837620;
        public static final int login_weibo = 2130837621;
        public static final int login_weixin = 2130837622;
        public static final int loginicon = 2130837623;
        public static final int lose = 2130837624;
        public static final int mediacontroller_bg = 2130837625;
        /**
         * The mediacontroller_ drawables fill 2130837625 to 2130837633. The order is bg, then
         * pause01, pause02, pause_button, then play01, play02, play_button, then seekbar01 and
         * seekbar02.
         */
        public static final int mediacontroller_pause01 = 2130837626;
        public static final int mediacontroller_pause02 = 2130837627;
        public static final int mediacontroller_pause_button = 2130837628;
        public static final int mediacontroller_play01 = 2130837629;
        public static final int mediacontroller_play02 = 2130837630;
        public static final int mediacontroller_play_button = 2130837631;
        public static final int mediacontroller_seekbar01 = 2130837632;
        public static final int mediacontroller_seekbar02 = 2130837633;
        /**
         * The messenger_ drawables are consecutive from 2130837634 (bubble_large_blue) to
         * 2130837642 (button_white_bg_selector).
         */
        public static final int messenger_bubble_large_blue = 2130837634;
        public static final int messenger_bubble_large_white = 2130837635;
        public static final int messenger_bubble_small_blue = 2130837636;
        public static final int messenger_bubble_small_white = 2130837637;
        public static final int messenger_button_blue_bg_round = 2130837638;
        public static final int messenger_button_blue_bg_selector = 2130837639;
        public static final int messenger_button_send_round_shadow = 2130837640;
        public static final int messenger_button_white_bg_round = 2130837641;
        public static final int messenger_button_white_bg_selector = 2130837642;
        public static final int my_modify = 2130837643;
        /**
         * The mycheckbox_ drawables run checked, press, select, unchecked, from 2130837644 to
         * 2130837647.
         */
        public static final int mycheckbox_checked = 2130837644;
        public static final int mycheckbox_press = 2130837645;
        public static final int mycheckbox_select = 2130837646;
        public static final int mycheckbox_unchecked = 2130837647;
        /**
         * no1_back, no2_back and no3_back are 2130837648, 2130837649 and 2130837650. So noN_back
         * equals 2130837647 + N for N from 1 to 3.
         */
        public static final int no1_back = 2130837648;
        public static final int no2_back = 2130837649;
        public static final int no3_back = 2130837650;
        public static final int play = 2130837651;
        public static final int play_loading_bg = 2130837652;
        public static final int progress_large = 2130837653;
        public static final int progress_large1 = 2130837654;
        public static final int progressbar_bg = 2130837655;
        /**
         * pulltorefresh_down_arrow (2130837656) and pulltorefresh_up_arrow (2130837657) are
         * separate from umeng_socialize_pulltorefresh_arrow, which is 2130837814.
         */
        public static final int pulltorefresh_down_arrow = 2130837656;
        public static final int pulltorefresh_up_arrow = 2130837657;
        public static final int radius_94bee4 = 2130837658;
        public static final int radius_about = 2130837659;
        public static final int radius_d8d8d8 = 2130837660;
        public static final int radius_fde8e5 = 2130837661;
        public static final int radius_fff_ddd = 2130837662;
        public static final int radius_login_out = 2130837663;
        public static final int radius_my_guzu = 2130837664;
        public static final int radius_send = 2130837665;
        public static final int ratingbar_drawable = 2130837666;
        public static final int ratingnormal = 2130837667;
        public static final int ratingselect = 2130837668;
        public static final int recommend_close = 2130837669;
        public static final int recommend_friendship = 2130837670;
        public static final int recommend_more = 2130837671;
        public static final int recommend_qq = 2130837672;
        public static final int recommend_qqzone = 2130837673;
        public static final int recommend_theme = 2130837674;
        public static final int recommend_weibo = 2130837675;
        public static final int recommend_weixin = 2130837676;
        public static final int recorder = 2130837677;
        public static final int review_null = 2130837678;
        public static final int review_play_anim = 2130837679;
        public static final int review_pop = 2130837680;
        public static final int reviewaudio = 2130837681;
        public static final int reviewtext = 2130837682;
        public static final int richpush_btn_selector = 2130837683;
        /**
         * The scrubber_ drawables fill 2130837684 to 2130837692 in name order, from
         * control_disabled_holo to track_holo_dark.
         */
        public static final int scrubber_control_disabled_holo = 2130837684;
        public static final int scrubber_control_focused_holo = 2130837685;
        public static final int scrubber_control_normal_holo = 2130837686;
        public static final int scrubber_control_pressed_holo = 2130837687;
        public static final int scrubber_control_selector_holo = 2130837688;
        public static final int scrubber_primary_holo = 2130837689;
        public static final int scrubber_progress_horizontal_holo_dark = 2130837690;
        public static final int scrubber_secondary_holo = 2130837691;
        public static final int scrubber_track_holo_dark = 2130837692;
        public static final int search = 2130837693;
        public static final int search_bg = 2130837694;
        public static final int search_cancle = 2130837695;
        public static final int search_default_gameortalent = 2130837696;
        public static final int see = 2130837697;
        public static final int send_border = 2130837698;
        public static final int set_help = 2130837699;
        public static final int set_message = 2130837700;
        public static final int set_push = 2130837701;
        public static final int set_share = 2130837702;
        public static final int set_videobuffer = 2130837703;
        public static final int set_weixin = 2130837704;
        public static final int set_wifi = 2130837705;
        public static final int setting = 2130837706;
        /**
         * The shake_umeng_socialize_ drawables take 2130837707 to 2130837714. They sort under
         * "sh", so they sit well before the umeng_socialize_ block.
         */
        public static final int shake_umeng_socialize_close = 2130837707;
        public static final int shake_umeng_socialize_close_button_style = 2130837708;
        public static final int shake_umeng_socialize_close_pressed = 2130837709;
        public static final int shake_umeng_socialize_edittext_corner = 2130837710;
        public static final int shake_umeng_socialize_imgview_border = 2130837711;
        public static final int shake_umeng_socialize_preview_edit_corners_style = 2130837712;
        public static final int shake_umeng_socialize_shake_layout_corner = 2130837713;
        public static final int shake_umeng_socialize_share_btn_style = 2130837714;
        public static final int share_preperss = 2130837715;
        public static final int share_selected = 2130837716;
        public static final int sharebtn = 2130837717;
        public static final int shareimg = 2130837718;
        public static final int sp2 = 2130837719;
        public static final int stripes = 2130837720;
        /**
         * tab_iconN equals 2130837720 + N for N from 1 to 4. For example, tab_icon4 is 2130837724.
         */
        public static final int tab_icon1 = 2130837721;
        public static final int tab_icon2 = 2130837722;
        public static final int tab_icon3 = 2130837723;
        public static final int tab_icon4 = 2130837724;
        /**
         * test1 (2130837725), test_headimg (2130837726) and testback (2130837727) are in that
         * order because '1' sorts before '_', and '_' sorts before 'b'.
         */
        public static final int test1 = 2130837725;
        public static final int test_headimg = 2130837726;
        public static final int testback = 2130837727;
        public static final int tiledstripes = 2130837728;
        public static final int to_top = 2130837729;
        public static final int tofullscreen = 2130837730;
        public static final int top_bg = 2130837731;
        /**
         * The umeng_socialize_ drawables form one consecutive block of 140 values, from
         * umeng_socialize_action_back (2130837732) to umeng_socialize_ynote_gray (2130837871).
         */
        public static final int umeng_socialize_action_back = 2130837732;
        public static final int umeng_socialize_action_back_normal = 2130837733;
        public static final int umeng_socialize_action_back_selected = 2130837734;
        public static final int umeng_socialize_action_like = 2130837735;
        public static final int umeng_socialize_action_personal_icon = 2130837736;
        public static final int umeng_socialize_action_personal_normal = 2130837737;
        public static final int umeng_socialize_action_personal_selected = 2130837738;
        public static final int umeng_socialize_action_share_icon = 2130837739;
        public static final int umeng_socialize_action_share_normal = 2130837740;
        public static final int umeng_socialize_action_share_selected = 2130837741;
        public static final int umeng_socialize_action_unlike = 2130837742;
        public static final int umeng_socialize_actionbar_bg = 2130837743;
        public static final int umeng_socialize_at_button = 2130837744;
        public static final int umeng_socialize_at_normal = 2130837745;
        public static final int umeng_socialize_at_selected = 2130837746;
        public static final int umeng_socialize_bind_bg = 2130837747;
        public static final int umeng_socialize_button_blue = 2130837748;
        public static final int umeng_socialize_button_grey = 2130837749;
        public static final int umeng_socialize_button_grey_blue = 2130837750;
        public static final int umeng_socialize_button_login = 2130837751;
        public static final int umeng_socialize_button_login_normal = 2130837752;
        public static final int umeng_socialize_button_login_pressed = 2130837753;
        public static final int umeng_socialize_button_red = 2130837754;
        public static final int umeng_socialize_button_red_blue = 2130837755;
        public static final int umeng_socialize_button_white = 2130837756;
        public static final int umeng_socialize_button_white_blue = 2130837757;
        public static final int umeng_socialize_checked = 2130837758;
        public static final int umeng_socialize_comment_bg = 2130837759;
        public static final int umeng_socialize_comment_icon = 2130837760;
        public static final int umeng_socialize_comment_item_bg_shape = 2130837761;
        public static final int umeng_socialize_comment_normal = 2130837762;
        public static final int umeng_socialize_comment_selected = 2130837763;
        public static final int umeng_socialize_commnet_header_bg = 2130837764;
        public static final int umeng_socialize_default_avatar = 2130837765;
        public static final int umeng_socialize_divider_line = 2130837766;
        /**
         * Each _off and _on pair here puts _off one below _on. For example, douban_off is
         * 2130837767 and douban_on is 2130837768, and the same holds for gmail, instagram,
         * location, qq, qzone, renren, sina, sms, tx, follow and oauth_check. facebook_off
         * (2130837773) has no _on partner.
         */
        public static final int umeng_socialize_douban_off = 2130837767;
        public static final int umeng_socialize_douban_on = 2130837768;
        public static final int umeng_socialize_evernote = 2130837769;
        public static final int umeng_socialize_evernote_gray = 2130837770;
        public static final int umeng_socialize_facebook = 2130837771;
        public static final int umeng_socialize_facebook_close = 2130837772;
        public static final int umeng_socialize_facebook_off = 2130837773;
        public static final int umeng_socialize_fetch_image = 2130837774;
        public static final int umeng_socialize_fetch_location_disabled = 2130837775;
        /**
         * A plain name and its _gray form are usually one apart, as with flickr (2130837776) and
         * flickr_gray (2130837777). laiwang breaks this: laiwang is 2130837790 and laiwang_gray is
         * 2130837793, because _dynamic and _dynamic_gray sort between them. yixin (2130837866) and
         * yixin_gray (2130837869) follow the same pattern.
         */
        public static final int umeng_socialize_flickr = 2130837776;
        public static final int umeng_socialize_flickr_gray = 2130837777;
        public static final int umeng_socialize_follow_check = 2130837778;
        public static final int umeng_socialize_follow_off = 2130837779;
        public static final int umeng_socialize_follow_on = 2130837780;
        public static final int umeng_socialize_foursquare = 2130837781;
        public static final int umeng_socialize_foursquare_gray = 2130837782;
        public static final int umeng_socialize_gmail_off = 2130837783;
        public static final int umeng_socialize_gmail_on = 2130837784;
        public static final int umeng_socialize_google = 2130837785;
        public static final int umeng_socialize_instagram_off = 2130837786;
        public static final int umeng_socialize_instagram_on = 2130837787;
        public static final int umeng_socialize_kakao = 2130837788;
        public static final int umeng_socialize_kakao_gray = 2130837789;
        public static final int umeng_socialize_laiwang = 2130837790;
        public static final int umeng_socialize_laiwang_dynamic = 2130837791;
        public static final int umeng_socialize_laiwang_dynamic_gray = 2130837792;
        public static final int umeng_socialize_laiwang_gray = 2130837793;
        public static final int umeng_socialize_light_bar_bg = 2130837794;
        public static final int umeng_socialize_light_bar_bg_pad = 2130837795;
        public static final int umeng_socialize_line = 2130837796;
        public static final int umeng_socialize_line_gray = 2130837797;
        public static final int umeng_socialize_linkedin = 2130837798;
        public static final int umeng_socialize_linkedin_gray = 2130837799;
        public static final int umeng_socialize_location_grey = 2130837800;
        public static final int umeng_socialize_location_ic = 2130837801;
        public static final int umeng_socialize_location_mark = 2130837802;
        public static final int umeng_socialize_location_off = 2130837803;
        public static final int umeng_socialize_location_on = 2130837804;
        public static final int umeng_socialize_nav_bar_bg = 2130837805;
        public static final int umeng_socialize_nav_bar_bg_pad = 2130837806;
        public static final int umeng_socialize_oauth_check = 2130837807;
        public static final int umeng_socialize_oauth_check_off = 2130837808;
        public static final int umeng_socialize_oauth_check_on = 2130837809;
        public static final int umeng_socialize_pinterest = 2130837810;
        public static final int umeng_socialize_pinterest_gray = 2130837811;
        public static final int umeng_socialize_pocket = 2130837812;
        public static final int umeng_socialize_pocket_gray = 2130837813;
        public static final int umeng_socialize_pulltorefresh_arrow = 2130837814;
        public static final int umeng_socialize_pv = 2130837815;
        public static final int umeng_socialize_qq_off = 2130837816;
        public static final int umeng_socialize_qq_on = 2130837817;
        public static final int umeng_socialize_qzone_off = 2130837818;
        public static final int umeng_socialize_qzone_on = 2130837819;
        public static final int umeng_socialize_refersh = 2130837820;
        public static final int umeng_socialize_renren_off = 2130837821;
        public static final int umeng_socialize_renren_on = 2130837822;
        public static final int umeng_socialize_search_icon = 2130837823;
        public static final int umeng_socialize_shape_solid_black = 2130837824;
        public static final int umeng_socialize_shape_solid_grey = 2130837825;
        public static final int umeng_socialize_share_music = 2130837826;
        public static final int umeng_socialize_share_pic = 2130837827;
        public static final int umeng_socialize_share_to_button = 2130837828;
        public static final int umeng_socialize_share_transparent_corner = 2130837829;
        public static final int umeng_socialize_share_video = 2130837830;
        public static final int umeng_socialize_shareboard_item_background = 2130837831;
        public static final int umeng_socialize_sidebar_normal = 2130837832;
        public static final int umeng_socialize_sidebar_selected = 2130837833;
        public static final int umeng_socialize_sidebar_selector = 2130837834;
        public static final int umeng_socialize_sina_off = 2130837835;
        public static final int umeng_socialize_sina_on = 2130837836;
        public static final int umeng_socialize_sms_off = 2130837837;
        public static final int umeng_socialize_sms_on = 2130837838;
        public static final int umeng_socialize_switchimage_choose = 2130837839;
        public static final int umeng_socialize_switchimage_unchoose = 2130837840;
        public static final int umeng_socialize_title_back_bt = 2130837841;
        public static final int umeng_socialize_title_back_bt_normal = 2130837842;
        public static final int umeng_socialize_title_back_bt_selected = 2130837843;
        public static final int umeng_socialize_title_right_bt = 2130837844;
        public static final int umeng_socialize_title_right_bt_normal = 2130837845;
        public static final int umeng_socialize_title_right_bt_selected = 2130837846;
        public static final int umeng_socialize_title_tab_button_left = 2130837847;
        public static final int umeng_socialize_title_tab_button_right = 2130837848;
        public static final int umeng_socialize_title_tab_left_normal = 2130837849;
        public static final int umeng_socialize_title_tab_left_pressed = 2130837850;
        public static final int umeng_socialize_title_tab_right_normal = 2130837851;
        public static final int umeng_socialize_title_tab_right_pressed = 2130837852;
        public static final int umeng_socialize_tumblr = 2130837853;
        public static final int umeng_socialize_tumblr_gray = 2130837854;
        public static final int umeng_socialize_twitter = 2130837855;
        public static final int umeng_socialize_tx_off = 2130837856;
        public static final int umeng_socialize_tx_on = 2130837857;
        public static final int umeng_socialize_wechat = 2130837858;
        public static final int umeng_socialize_wechat_gray = 2130837859;
        public static final int umeng_socialize_whatsapp = 2130837860;
        public static final int umeng_socialize_whatsapp_gray = 2130837861;
        public static final int umeng_socialize_window_shadow_pad = 2130837862;
        public static final int umeng_socialize_wxcircle = 2130837863;
        public static final int umeng_socialize_wxcircle_gray = 2130837864;
        public static final int umeng_socialize_x_button = 2130837865;
        public static final int umeng_socialize_yixin = 2130837866;
        public static final int umeng_socialize_yixin_circle = 2130837867;
        public static final int umeng_socialize_yixin_circle_gray = 2130837868;
        public static final int umeng_socialize_yixin_gray = 2130837869;
        public static final int umeng_socialize_ynote = 2130837870;
        public static final int umeng_socialize_ynote_gray = 2130837871;
        /**
         * vN equals 2130837871 + N for N from 1 to 7. The v_animN entries continue at 2130837878 +
         * N for N from 1 to 3, so v_anim1 is 2130837879.
         */
        public static final int v1 = 2130837872;
        public static final int v2 = 2130837873;
        public static final int v3 = 2130837874;
        public static final int v4 = 2130837875;
        public static final int v5 = 2130837876;
        public static final int v6 = 2130837877;
        public static final int v7 = 2130837878;
        public static final int v_anim1 = 2130837879;
        public static final int v_anim2 = 2130837880;
        public static final int v_anim3 = 2130837881;
        public static final int video = 2130837882;
        public static final int video1 = 2130837883;
        public static final int video_error = 2130837884;
        public static final int videoplay = 2130837885;
        public static final int voice_to_short = 2130837886;
        public static final int weibo = 2130837887;
        public static final int weixin = 2130837888;
        public static final int welcome = 2130837889;
        public static final int xiugai = 2130837890;
        public static final int yuyin = 2130837891;
        /**
         * yy_ani1 to yy_ani3 are 2130837892 to 2130837894. They are followed by zannormal and
         * zanselect, the last two values in the class.
         */
        public static final int yy_ani1 = 2130837892;
        public static final int yy_ani2 = 2130837893;
        public static final int yy_ani3 = 2130837894;
        public static final int zannormal = 2130837895;
        public static final int zanselect = 2130837896;
    }

    /**
     * Holds 552 view identifiers. Like the other groups, they are declared in character order of
     * their names, so related ids are scattered in the source but often sit in consecutive values.
     * Names such as progress, icon, text, normal, weibo and setting are repeated in other nested
     * classes with different numbers.
     */
    public static final class IdRes {
        /**
         * Serach_title_text_icon_cancle is declared first because it starts with uppercase 'S'.
         * Its value, 2131230820, falls inside the search ids: search_tv_back 2131230818,
         * search_et_content 2131230819, this one, search_tv_go 2131230821 and search_lv_result
         * 2131230822.
         */
        public static final int Serach_title_text_icon_cancle = 2131230820;
        /**
         * accordion (2131230748) ends a run that starts at cubein (2131230739) and goes through
         * cubeout, flipvertical, fliphorizontal, stack, zoomin, zoomout, rotateup and rotatedown.
         */
        public static final int accordion = 2131230748;
        /**
         * IdRes.action_settings is 2131231271, and StringRes.action_settings is 2131099799. A name
         * that appears in both classes does not imply equal values.
         */
        public static final int action_settings = 2131231271;
        public static final int actionbarLayoutId = 2131231064;
        /**
         * The author_ ids take 2131230958 to 2131230966, with dashedlineview (2131230965) placed
         * between author_tv_userzancount (2131230964) and author_tv_gamename (2131230966).
         */
        public static final int author_rv_videoheadimg = 2131230958;
        public static final int author_tv_gamename = 2131230966;
        public static final int author_tv_guanzu = 2131230961;
        public static final int author_tv_no = 2131230959;
        public static final int author_tv_username = 2131230960;
        public static final int author_tv_userplaycount = 2131230963;
        public static final int author_tv_uservideocount = 2131230962;
        public static final int author_tv_userzancount = 2131230964;
        /**
         * automatic is 2131230720. The next eleven values, up to box_count at 2131230731, belong
         * in order to display_always, never_display, small, normal, large, unknown, open_graph,
         * page, standard, button and box_count.
         */
        public static final int automatic = 2131230720;
        /**
         * The barrage ids run 2131230890 to 2131230898. The order is barrage_siv_videoimg, then
         * the top group (fl_viewtop, comment_text_top, commenttop,
         * home_rv_barragevideoheadimgTop), then the bottom group in the same shape, ending with
         * home_rv_barragevideoheadimgBottom.
         */
        public static final int barrage_fl_viewbottom = 2131230895;
        public static final int barrage_fl_viewtop = 2131230891;
        public static final int barrage_siv_videoimg = 2131230890;
        public static final int barrage_tv_comment_text_bottom = 2131230896;
        public static final int barrage_tv_comment_text_top = 2131230892;
        public static final int barrage_tv_commentbottom = 2131230897;
        public static final int barrage_tv_commenttop = 2131230893;
        /**
         * The billboard ids put each tab just before its cursor: tabvideo 2131230948,
         * tabvideocursor 2131230949, tabtalent 2131230950, tabtalentcursor 2131230951, tabgame
         * 2131230952, tabgamecursor 2131230953. jazzy_pager (2131230954) and
         * billboard_lv_contentlist (2131230957) follow.
         */
        public static final int billboard_lv_contentlist = 2131230957;
        public static final int billboard_tv_tabgame = 2131230952;
        public static final int billboard_tv_tabgamecursor = 2131230953;
        public static final int billboard_tv_tabtalent = 2131230950;
        public static final int billboard_tv_tabtalentcursor = 2131230951;
        public static final int billboard_tv_tabvideo = 2131230948;
        public static final int billboard_tv_tabvideocursor = 2131230949;
        /**
         * both (2131230751) comes right after pullDownFromTop (2131230749) and pullUpFromBottom
         * (2131230750).
         */
        public static final int both = 2131230751;
        /**
         * bottom, inline, top, center, left, right and tablet take 2131230732 to 2131230738, in
         * that value order.
         */
        public static final int bottom = 2131230732;
        public static final int box_count = 2131230731;
        public static final int bt_alias = 2131231112;
        public static final int bt_tag = 2131231110;
        public static final int btn_action_1 = 2131230902;
        public static final int btn_send = 2131230946;
        public static final int bu_setTime = 2131231115;
        public static final int buffering_indicator = 2131230854;
        public static final int buffering_msg = 2131230856;
        public static final int buffering_progress = 2131230855;
        public static final int button = 2131230730;
        public static final int cancelBtn = 2131231135;
        public static final int cb_customdialog = 2131230937;
        /**
         * The seven cb_ weekday ids rise one per day from cb_monday (2131231120) to cb_sunday
         * (2131231126), while the declarations are alphabetical. start_time (2131231127) and
         * end_time (2131231128) continue the run.
         */
        public static final int cb_friday = 2131231124;
        public static final int cb_monday = 2131231120;
        public static final int cb_saturday = 2131231125;
        public static final int cb_sunday = 2131231126;
        public static final int cb_thursday = 2131231123;
        public static final int cb_tuesday = 2131231121;
        public static final int cb_wednesday = 2131231122;
        public static final int center = 2131230735;
        /**
         * The choice_ ids are in two places: choice_tv_title and choice_lv_choiceList are
         * 2131230753 and 2131230754, and choice_lv_choicecontent, choice_si_img and
         * choice_tv_titlename are 2131230988 to 2131230990.
         */
        public static final int choice_lv_choiceList = 2131230754;
        public static final int choice_lv_choicecontent = 2131230988;
        public static final int choice_si_img = 2131230989;
        public static final int choice_tv_title = 2131230753;
        public static final int choice_tv_titlename = 2131230990;
        public static final int circle_ll_tipmask = 2131230983;
        public static final int circle_lv_video = 2131230982;
        public static final int circle_rl_comment = 2131230914;
        public static final int circle_rl_game = 2131230979;
        public static final int circle_rl_share = 2131230913;
        public static final int circle_rl_talent = 2131230976;
        public static final int circle_rl_zan = 2131230916;
        public static final int circle_rv_videogamelogo = 2131230911;
        public static final int circle_rv_videoheadimg = 2131230906;
        public static final int circle_sv_ads = 2131230910;
        public static final int circle_tv_authortabnew = 2131230977;
        public static final int circle_tv_authortabnewcursor = 2131230978;
        public static final int circle_tv_commentcount = 2131230915;
        public static final int circle_tv_gamename = 2131230912;
        public static final int circle_tv_gametabhot = 2131230980;
        public static final int circle_tv_gametabhotcursor = 2131230981;
        public static final int circle_tv_gofollow = 2131230984;
        public static final int circle_tv_refresh = 2131230985;
        public static final int circle_tv_setting = 2131230975;
        public static final int circle_tv_videogamename = 2131230907;
        public static final int circle_tv_videotalentname = 2131230908;
        public static final int circle_tv_videotime = 2131230909;
        public static final int circle_tv_zancount = 2131230917;
        /**
         * The com_facebook_ ids take 2131230918 to 2131230924. The tooltip top pointer
         * (2131230921) comes before the xout button, text body and bottom pointer.
         */
        public static final int com_facebook_body_frame = 2131230920;
        public static final int com_facebook_button_xout = 2131230922;
        public static final int com_facebook_fragment_container = 2131230918;
        public static final int com_facebook_login_activity_progress_bar = 2131230919;
        public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131230924;
        public static final int com_facebook_tooltip_bubble_view_text_body = 2131230923;
        public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131230921;
        public static final int content = 2131230793;
        /**
         * The values run contentLayout 2131231133, contentBtnLayout 2131231134, cancelBtn
         * 2131231135, platform_btn1 to platform_btn5 (2131231136 to 2131231140), sendBtn
         * 2131231141 and contentEdit 2131231142. The source spreads these across the whole class.
         */
        public static final int contentBtnLayout = 2131231134;
        public static final int contentEdit = 2131231142;
        public static final int contentLayout = 2131231133;
        public static final int content_view_image = 2131230925;
        public static final int content_view_name = 2131230926;
        public static final int content_view_progress = 2131230928;
        public static final int content_view_text1 = 2131230927;
        public static final int cubein = 2131230739;
        public static final int cubeout = 2131230740;
        public static final int dashedlineview = 2131230965;
        public static final int dialog_icon = 2131230940;
        public static final int dialog_text_title = 2131231098;
        public static final int dialog_voice = 2131230941;
        public static final int display_always = 2131230721;
        public static final int edituser_ll_capture = 2131230763;
        public static final int edituser_ll_gallery = 2131230764;
        public static final int edituser_tv_nicename = 2131230759;
        public static final int edituser_tv_sign = 2131230761;
        /**
         * edituserinfo_ll_headimg (2131230756), edituseringo_rv_headimg (2131230757) and
         * edituserinfo_ll_nickname (2131230758) are consecutive. edituseringo_rv_headimg is
         * declared after all edituserinfo_ names because 'g' sorts after 'f'.
         */
        public static final int edituserinfo_ll_headimg = 2131230756;
        public static final int edituserinfo_ll_nickname = 2131230758;
        public static final int edituserinfo_ll_sign = 2131230760;
        public static final int edituserinfo_rl_imgmask = 2131230762;
        public static final int edituseringo_rv_headimg = 2131230757;
        public static final int edt_content = 2131230945;
        public static final int end_time = 2131231128;
        public static final int error_et_content = 2131230765;
        public static final int et_alias = 2131231111;
        public static final int et_tag = 2131231109;
        public static final int feedback_et_contact = 2131230769;
        public static final int feedback_et_content = 2131230768;
        public static final int feedback_tv_back = 2131230766;
        public static final int feedback_tv_submit = 2131230767;
        public static final int fliphorizontal = 2131230742;
        public static final int flipvertical = 2131230741;
        public static final int fragment_videoplay_rv_userimg = 2131231052;
        public static final int fragment_videoplayreview_lv_related = 2131230878;
        public static final int fragment_videoplayreview_lv_review = 2131230877;
        public static final int game_iv_download = 2131230774;
        public static final int game_iv_gamebackimg = 2131230771;
        public static final int game_ll_listshell = 2131230783;
        public static final int game_lv_talent = 2131230791;
        public static final int game_lv_video = 2131230790;
        public static final int game_rb_star = 2131230775;
        public static final int game_ri_gamelogo = 2131230772;
        public static final int game_sv_content = 2131230770;
        /**
         * game_tv_back (2131230752) is apart from the other game_ ids. The main run goes from
         * game_sv_content (2131230770) to game_lv_talent (2131230791), and game_tv_videocount and
         * game_tv_videoguanzu sit at 2131230955 and 2131230956.
         */
        public static final int game_tv_back = 2131230752;
        public static final int game_tv_gamename = 2131230773;
        public static final int game_tv_guanzu = 2131230781;
        public static final int game_tv_guanzucontent = 2131230782;
        public static final int game_tv_size = 2131230779;
        public static final int game_tv_sizecontent = 2131230780;
        public static final int game_tv_startip = 2131230776;
        /**
         * The game tabs pair each tab with its cursor: tabnew 2131230784 and tabnewcursor
         * 2131230785, tabhot 2131230786 and 2131230787, tabtalent 2131230788 and 2131230789. This
         * matches neither the declaration order nor the new, hot, talent reading of the names.
         */
        public static final int game_tv_tabhot = 2131230786;
        public static final int game_tv_tabhotcursor = 2131230787;
        public static final int game_tv_tabnew = 2131230784;
        public static final int game_tv_tabnewcursor = 2131230785;
        public static final int game_tv_tabtalent = 2131230788;
        public static final int game_tv_tabtalentcursor = 2131230789;
        public static final int game_tv_type = 2131230777;
        public static final int game_tv_typecontent = 2131230778;
        public static final int game_tv_videocount = 2131230955;
        public static final int game_tv_videoguanzu = 2131230956;
        public static final int gz_btnimg = 2131230792;
        public static final int half_textview = 2131231132;
        public static final int head_ll_cursor = 2131230993;
        public static final int head_ll_focus = 2131230991;
        public static final int head_tv_focustitle = 2131230992;
        public static final int header = 2131231209;
        public static final int home_gv_talent = 2131230998;
        public static final int home_hl_hotgame = 2131230996;
        public static final int home_iv_hotgame = 2131230999;
        /**
         * The home talent ids run from home_ll_talent_top (2131231037) through the top image, name
         * and counters, then home_v_rightdash (2131231045), then home_ll_talent_bottom
         * (2131231046) to home_tv_talentgame_bottom (2131231051). Each bottom value is the
         * matching top value plus 9, except home_tv_no and home_ll_talentname, which have no
         * bottom partner.
         */
        public static final int home_iv_talentimg_bottom = 2131231047;
        public static final int home_iv_talentimg_top = 2131231038;
        public static final int home_ll_adsshell = 2131231035;
        public static final int home_ll_barragevideoimg = 2131231030;
        public static final int home_ll_hotgameshell = 2131230994;
        public static final int home_ll_main = 2131230986;
        public static final int home_ll_talent_bottom = 2131231046;
        public static final int home_ll_talent_top = 2131231037;
        public static final int home_ll_talentname = 2131231039;
        public static final int home_lv_newvideo = 2131230987;
        public static final int home_rv_barragevideoheadimgBottom = 2131230898;
        public static final int home_rv_barragevideoheadimgTop = 2131230894;
        public static final int home_rv_videogamelogo = 2131231031;
        public static final int home_rv_videoheadimg = 2131231026;
        public static final int home_sv_ads = 2131231036;
        public static final int home_tv_bfCount = 2131231002;
        public static final int home_tv_dianzan_bottom = 2131231050;
        public static final int home_tv_dianzan_top = 2131231043;
        public static final int home_tv_game_more = 2131230995;
        public static final int home_tv_gamename = 2131231032;
        /**
         * home_tv_gamename1 (2131231089) sits inside the my_ ids with suffix 1. They run from
         * my_ri_game1 (2131231088) to my_tv_talentgametag1 (2131231097), so the home_ prefix here
         * says nothing about where the value lies.
         */
        public static final int home_tv_gamename1 = 2131231089;
        public static final int home_tv_gz_bottom = 2131231049;
        public static final int home_tv_gz_top = 2131231042;
        public static final int home_tv_hotgame = 2131231001;
        public static final int home_tv_no = 2131231040;
        public static final int home_tv_talent_more = 2131230997;
        public static final int home_tv_talentgame_bottom = 2131231051;
        public static final int home_tv_talentgame_top = 2131231044;
        public static final int home_tv_talentname_bottom = 2131231048;
        public static final int home_tv_talentname_top = 2131231041;
        public static final int home_tv_video_num_day3 = 2131231000;
        public static final int home_tv_videogamename = 2131231027;
        public static final int home_tv_videopaly = 2131231034;
        public static final int home_tv_videotalentname = 2131231028;
        public static final int home_tv_videotime = 2131231029;
        public static final int home_tv_videozan = 2131231033;
        public static final int home_v_rightdash = 2131231045;
        public static final int icon = 2131230929;
        public static final int id_recorder_anim = 2131231062;
        public static final int imgRichpushBtnBack = 2131231065;
        public static final int imgView = 2131231066;
        public static final int init = 2131231074;
        public static final int inline = 2131230733;
        public static final int item_icon = 2131231060;
        public static final int jazzy_pager = 2131230954;
        public static final int large = 2131230725;
        public static final int layout_root = 2131231108;
        public static final int left = 2131230736;
        public static final int lin_other_btns = 2131230903;
        public static final int listView = 2131231177;
        public static final int list_to_top = 2131230755;
        public static final int listfooter_gi_loading = 2131231068;
        public static final int listfooter_tv_prompt = 2131231069;
        public static final int ll_cur_content = 2131230808;
        public static final int ll_customdialog = 2131230936;
        public static final int ll_next_content = 2131230807;
        public static final int ll_ret_contentshell = 2131230944;
        public static final int loadDownCancel = 2131231101;
        public static final int loadDownProportion = 2131231100;
        /**
         * The login ids alternate container and label: login_ll_qq 2131230798, login_tv_qq
         * 2131230799, then the weibo pair at 2131230800 and 2131230801, then the weixin pair at
         * 2131230802 and 2131230803.
         */
        public static final int login_ll_qq = 2131230798;
        public static final int login_ll_weibo = 2131230800;
        public static final int login_ll_weixin = 2131230802;
        public static final int login_tv_qq = 2131230799;
        public static final int login_tv_weibo = 2131230801;
        public static final int login_tv_weixin = 2131230803;
        public static final int m_icon = 2131230932;
        public static final int m_text = 2131230934;
        public static final int m_title = 2131230933;
        /**
         * The mediacontroller_ ids run play_pause 2131231079, time_current 2131231080, seekbar
         * 2131231081, time_total 2131231082 and pull 2131231083. The name
         * mediacontroller_play_pause is also a StringRes constant, 2131099789.
         */
        public static final int mediacontroller_play_pause = 2131231079;
        public static final int mediacontroller_pull = 2131231083;
        public static final int mediacontroller_seekbar = 2131231081;
        public static final int mediacontroller_time_current = 2131231080;
        public static final int mediacontroller_time_total = 2131231082;
        public static final int message = 2131230935;
        public static final int message_lv_msgcontent = 2131230811;
        public static final int messenger_send_button = 2131231087;
        public static final int msg_rec = 2131231077;
        /**
         * The msgitem_ ids rise cur (2131231084), title (2131231085), time (2131231086), while the
         * source lists them cur, time, title.
         */
        public static final int msgitem_tv_cur = 2131231084;
        public static final int msgitem_tv_time = 2131231086;
        public static final int msgitem_tv_title = 2131231085;
        public static final int my_ll_list = 2131231023;
        public static final int my_ll_listshell = 2131231014;
        public static final int my_recommend_game = 2131231006;
        public static final int my_recommend_talent_bottom = 2131231009;
        public static final int my_recommend_talent_top = 2131231008;
        public static final int my_ri_game1 = 2131231088;
        public static final int my_ri_talentimg1 = 2131231092;
        public static final int my_rl_recommend_mask = 2131231004;
        public static final int my_rl_tabgameshell = 2131231019;
        public static final int my_rl_tabtalentshell = 2131231015;
        public static final int my_rv_headimg = 2131231011;
        public static final int my_sv_contentshell = 2131231010;
        public static final int my_tv_bfcount1 = 2131231090;
        public static final int my_tv_dianzan1 = 2131231096;
        public static final int my_tv_editbtn = 2131231025;
        public static final int my_tv_gameguzu1 = 2131231091;
        public static final int my_tv_gz1 = 2131231095;
        public static final int my_tv_gztalent1 = 2131231094;
        public static final int my_tv_nickname = 2131231012;
        public static final int my_tv_search = 2131231024;
        public static final int my_tv_setting = 2131230947;
        public static final int my_tv_sign = 2131231013;
        public static final int my_tv_tabgame = 2131231021;
        public static final int my_tv_tabgamecount = 2131231020;
        public static final int my_tv_tabgamecursor = 2131231022;
        public static final int my_tv_tabtalent = 2131231017;
        public static final int my_tv_tabtalentcount = 2131231016;
        public static final int my_tv_tabtalentcursor = 2131231018;
        public static final int my_tv_talentgametag1 = 2131231097;
        public static final int my_tv_talentname1 = 2131231093;
        public static final int myrecommend_iv_hotgamemore = 2131231005;
        public static final int myrecommend_iv_talentmore = 2131231007;
        /**
         * positiveButton (2131230938) is one below negativeButton (2131230939). Both follow
         * cb_customdialog (2131230937) and ll_customdialog (2131230936).
         */
        public static final int negativeButton = 2131230939;
        public static final int never_display = 2131230722;
        public static final int normal = 2131230724;
        public static final int open_graph = 2131230727;
        public static final int page = 2131230728;
        public static final int pinnedListView = 2131231003;
        /**
         * platform_btnN equals 2131231135 + N for N from 1 to 5.
         */
        public static final int platform_btn1 = 2131231136;
        public static final int platform_btn2 = 2131231137;
        public static final int platform_btn3 = 2131231138;
        public static final int platform_btn4 = 2131231139;
        public static final int platform_btn5 = 2131231140;
        public static final int positiveButton = 2131230938;
        public static final int progress = 2131231099;
        public static final int progress_bar_parent = 2131231219;
        public static final int progress_indicator = 2131231270;
        /**
         * pullDownFromTop and pullUpFromBottom are 2131230749 and 2131230750. The pull_to_refresh_
         * ids are elsewhere: text 2131231104, text_time 2131231105, progress 2131231106 and image
         * 2131231107, with updated_at at 2131231243.
         */
        public static final int pullDownFromTop = 2131230749;
        public static final int pullUpFromBottom = 2131230750;
        public static final int pull_to_refresh_image = 2131231107;
        public static final int pull_to_refresh_progress = 2131231106;
        public static final int pull_to_refresh_text = 2131231104;
        public static final int pull_to_refresh_text_time = 2131231105;
        public static final int pull_to_refresh_updated_at = 2131231243;
        public static final int qq = 2131230806;
        /**
         * Uppercase letters sort first, so rb_Billboard and rb_Choice are declared before rb_home.
         * By value the order is rb_home 2131230794, rb_Billboard 2131230795, rb_Choice 2131230796,
         * rb_my 2131230797.
         */
        public static final int rb_Billboard = 2131230795;
        public static final int rb_Choice = 2131230796;
        public static final int rb_home = 2131230794;
        public static final int rb_my = 2131230797;
        public static final int recommend_iv_friendship = 2131230814;
        public static final int recommend_iv_qq = 2131230816;
        public static final int recommend_iv_qqzone = 2131230817;
        public static final int recommend_iv_qr = 2131230812;
        public static final int recommend_iv_weibo = 2131230815;
        public static final int recommend_iv_weixin = 2131230813;
        public static final int recordButton = 2131230804;
        public static final int recorder_dialogtext = 2131230942;
        public static final int recorder_length = 2131231061;
        public static final int recorder_time = 2131231063;
        public static final int refresh_content = 2131231103;
        public static final int refresh_shell = 2131231102;
        public static final int resumePush = 2131231076;
        public static final int ret_shell = 2131230943;
        public static final int right = 2131230737;
        public static final int rotatedown = 2131230747;
        public static final int rotateup = 2131230746;
        public static final int screen_snapshot_imageview = 2131231129;
        public static final int scrshot_previewImg = 2131231130;
        public static final int search_et_content = 2131230819;
        public static final int search_lb_default = 2131231117;
        public static final int search_ll_game_shell = 2131231118;
        public static final int search_ll_talent_shell = 2131231119;
        public static final int search_lv_result = 2131230822;
        public static final int search_text = 2131231176;
        public static final int search_tv_back = 2131230818;
        public static final int search_tv_defaulttitle = 2131231116;
        public static final int search_tv_go = 2131230821;
        public static final int section = 2131231174;
        public static final int sendBtn = 2131231141;
        public static final int setStyle1 = 2131231113;
        public static final int setStyle2 = 2131231114;
        public static final int setting = 2131231078;
        /**
         * The setting_ ids run vodieplay 2131230823, push 2131230824, videobuffer 2131230825,
         * clear 2131230826, message 2131230827, weixin 2131230828, share 2131230829, help
         * 2131230830, about 2131230831 and loginout 2131230832.
         */
        public static final int setting_cs_push = 2131230824;
        public static final int setting_cs_vodieplay = 2131230823;
        public static final int setting_ll_help = 2131230830;
        public static final int setting_ll_message = 2131230827;
        public static final int setting_ll_share = 2131230829;
        public static final int setting_ll_videobuffer = 2131230825;
        public static final int setting_ll_weixin = 2131230828;
        public static final int setting_tv_about = 2131230831;
        public static final int setting_tv_clear = 2131230826;
        public static final int setting_tv_loginout = 2131230832;
        public static final int slideBar = 2131231178;
        public static final int small = 2131230723;
        public static final int stack = 2131230743;
        public static final int standard = 2131230729;
        public static final int start_time = 2131231127;
        public static final int stopPush = 2131231075;
        public static final int tablet = 2131230738;
        /**
         * The talent_ ids fill 2131230833 to 2131230849, from talent_sv_shell to
         * talent_lv_videolist. Each tab label is placed one below its cursor: talent_tv_new and
         * talent_v_newcursor are 2131230845 and 2131230846.
         */
        public static final int talent_fl_talentInfo = 2131230834;
        public static final int talent_ll_videolistshell = 2131230844;
        public static final int talent_lv_Profile = 2131230843;
        public static final int talent_lv_gametag = 2131230841;
        public static final int talent_lv_guanzucount = 2131230840;
        public static final int talent_lv_videolist = 2131230849;
        public static final int talent_rv_headimg = 2131230837;
        public static final int talent_si_talentback = 2131230835;
        public static final int talent_sv_shell = 2131230833;
        public static final int talent_tv_back = 2131230836;
        public static final int talent_tv_becomeauthor = 2131230842;
        public static final int talent_tv_hot = 2131230847;
        public static final int talent_tv_new = 2131230845;
        public static final int talent_tv_playcount = 2131230839;
        public static final int talent_tv_talentname = 2131230838;
        public static final int talent_v_hotcursor = 2131230848;
        public static final int talent_v_newcursor = 2131230846;
        public static final int text = 2131230931;
        public static final int textItem = 2131231059;
        public static final int title = 2131230930;
        public static final int toolbar_layout = 2131231131;
        public static final int top = 2131230734;
        public static final int tvRichpushTitle = 2131231067;
        /**
         * tv_appkey, tv_package, tv_imei and tv_version take 2131231070 to 2131231073. init,
         * stopPush, resumePush, msg_rec and setting follow at 2131231074 to 2131231078.
         */
        public static final int tv_appkey = 2131231070;
        public static final int tv_cur_content = 2131230810;
        public static final int tv_imei = 2131231072;
        public static final int tv_next_content = 2131230809;
        public static final int tv_package = 2131231071;
        public static final int tv_version = 2131231073;
        public static final int txt_action_2 = 2131230904;
        public static final int txt_action_3 = 2131230905;
        public static final int txt_main_tip = 2131230900;
        public static final int txt_minor_tip = 2131230901;
        public static final int txt_title = 2131230899;
        public static final int umeng_socialize_action_comment_im = 2131231159;
        public static final int umeng_socialize_action_comment_tv = 2131231160;
        public static final int umeng_socialize_action_like_tv = 2131231164;
        public static final int umeng_socialize_action_pv_im = 2131231172;
        public static final int umeng_socialize_action_pv_tv = 2131231173;
        public static final int umeng_socialize_action_share_im = 2131231167;
        public static final int umeng_socialize_action_share_tv = 2131231168;
        public static final int umeng_socialize_action_user_center_im = 2131231170;
        public static final int umeng_socialize_action_user_center_tv = 2131231171;
        public static final int umeng_socialize_alert_body = 2131231181;
        public static final int umeng_socialize_alert_button = 2131231183;
        public static final int umeng_socialize_alert_footer = 2131231182;
        public static final int umeng_socialize_avatar_imv = 2131231148;
        public static final int umeng_socialize_bind_cancel = 2131231190;
        public static final int umeng_socialize_bind_douban = 2131231188;
        public static final int umeng_socialize_bind_no_tip = 2131231189;
        public static final int umeng_socialize_bind_qzone = 2131231184;
        public static final int umeng_socialize_bind_renren = 2131231187;
        public static final int umeng_socialize_bind_sina = 2131231186;
        public static final int umeng_socialize_bind_tel = 2131231185;
        public static final int umeng_socialize_comment_avatar = 2131231193;
        public static final int umeng_socialize_comment_bt = 2131231158;
        public static final int umeng_socialize_comment_item = 2131231191;
        public static final int umeng_socialize_comment_item_content = 2131231195;
        public static final int umeng_socialize_comment_item_has_location = 2131231197;
        public static final int umeng_socialize_comment_item_name = 2131231194;
        public static final int umeng_socialize_comment_item_profile_gp = 2131231192;
        public static final int umeng_socialize_comment_item_time = 2131231196;
        public static final int umeng_socialize_comment_list = 2131231207;
        public static final int umeng_socialize_comment_list_progress = 2131231208;
        public static final int umeng_socialize_comment_more_root = 2131231201;
        public static final int umeng_socialize_comment_write = 2131231206;
        public static final int umeng_socialize_content = 2131231202;
        public static final int umeng_socialize_divider = 2131231269;
        public static final int umeng_socialize_first_area = 2131231212;
        public static final int umeng_socialize_first_area_title = 2131231211;
        public static final int umeng_socialize_follow = 2131231217;
        public static final int umeng_socialize_follow_check = 2131231218;
        public static final int umeng_socialize_follow_layout = 2131231234;
        public static final int umeng_socialize_full_alert_dialog_divider = 2131231215;
        public static final int umeng_socialize_full_alert_dialog_item_icon = 2131231150;
        public static final int umeng_socialize_full_alert_dialog_item_status = 2131231152;
        public static final int umeng_socialize_full_alert_dialog_item_text = 2131231151;
        public static final int umeng_socialize_funcation_area = 2131231157;
        public static final int umeng_socialize_ic = 2131231257;
        public static final int umeng_socialize_icon = 2131231266;
        public static final int umeng_socialize_info = 2131231200;
        public static final int umeng_socialize_like_bt = 2131231161;
        public static final int umeng_socialize_like_bt_progress = 2131231165;
        public static final int umeng_socialize_like_bt_show = 2131231162;
        public static final int umeng_socialize_like_icon = 2131231163;
        public static final int umeng_socialize_line_edit = 2131231205;
        public static final int umeng_socialize_line_serach = 2131231175;
        public static final int umeng_socialize_list_fds = 2131231145;
        public static final int umeng_socialize_list_fds_root = 2131231147;
        public static final int umeng_socialize_list_progress = 2131231146;
        public static final int umeng_socialize_list_recently_fds_root = 2131231144;
        public static final int umeng_socialize_load_error = 2131231255;
        public static final int umeng_socialize_location_ic = 2131231224;
        public static final int umeng_socialize_location_progressbar = 2131231225;
        public static final int umeng_socialize_loginAddr = 2131231262;
        public static final int umeng_socialize_loginButton = 2131231261;
        public static final int umeng_socialize_loginNm = 2131231259;
        public static final int umeng_socialize_login_switch = 2131231260;
        public static final int umeng_socialize_map = 2131231198;
        public static final int umeng_socialize_map_invisable = 2131231199;
        public static final int umeng_socialize_msg = 2131231267;
        public static final int umeng_socialize_pb = 2131231204;
        public static final int umeng_socialize_platforms_lv = 2131231155;
        public static final int umeng_socialize_platforms_lv_second = 2131231156;
        public static final int umeng_socialize_post_comment_bottom_area = 2131231221;
        public static final int umeng_socialize_post_comment_edittext = 2131231227;
        public static final int umeng_socialize_post_comment_fetch_img = 2131231228;
        public static final int umeng_socialize_post_comment_location = 2131231222;
        public static final int umeng_socialize_post_comment_previewImg = 2131231223;
        public static final int umeng_socialize_post_comment_titlebar = 2131231220;
        public static final int umeng_socialize_post_cws_ic = 2131231229;
        public static final int umeng_socialize_post_cws_selected = 2131231230;
        public static final int umeng_socialize_post_fetch_image = 2131231242;
        public static final int umeng_socialize_post_ws_area = 2131231226;
        public static final int umeng_socialize_progress = 2131231179;
        public static final int umeng_socialize_second_area = 2131231214;
        public static final int umeng_socialize_second_area_title = 2131231213;
        public static final int umeng_socialize_share_area = 2131231263;
        public static final int umeng_socialize_share_at = 2131231236;
        public static final int umeng_socialize_share_bottom_area = 2131231233;
        public static final int umeng_socialize_share_bt = 2131231166;
        public static final int umeng_socialize_share_config_area = 2131231265;
        public static final int umeng_socialize_share_edittext = 2131231240;
        public static final int umeng_socialize_share_info = 2131231154;
        public static final int umeng_socialize_share_location = 2131231235;
        public static final int umeng_socialize_share_previewImg = 2131231237;
        public static final int umeng_socialize_share_previewImg_progressbar = 2131231239;
        public static final int umeng_socialize_share_previewImg_remove = 2131231238;
        public static final int umeng_socialize_share_root = 2131231231;
        public static final int umeng_socialize_share_titlebar = 2131231232;
        public static final int umeng_socialize_share_tv = 2131231264;
        public static final int umeng_socialize_share_word_num = 2131231241;
        public static final int umeng_socialize_shareboard_image = 2131231244;
        public static final int umeng_socialize_shareboard_pltform_name = 2131231245;
        public static final int umeng_socialize_spinner_img = 2131231246;
        public static final int umeng_socialize_spinner_txt = 2131231247;
        /**
         * umeng_socialize_switcher (2131231143) begins the run of umeng_socialize_ ids. It is
         * declared near the end of the prefix because of name order.
         */
        public static final int umeng_socialize_switcher = 2131231143;
        public static final int umeng_socialize_text = 2131231203;
        public static final int umeng_socialize_text_view = 2131231149;
        public static final int umeng_socialize_tipinfo = 2131231180;
        public static final int umeng_socialize_title = 2131231153;
        public static final int umeng_socialize_title_bar_leftBt = 2131231248;
        public static final int umeng_socialize_title_bar_middleTv = 2131231249;
        public static final int umeng_socialize_title_bar_middle_tab = 2131231250;
        public static final int umeng_socialize_title_bar_rightBt = 2131231253;
        public static final int umeng_socialize_title_bar_rightBt_progress = 2131231254;
        public static final int umeng_socialize_title_middle_left = 2131231251;
        public static final int umeng_socialize_title_middle_right = 2131231252;
        public static final int umeng_socialize_title_tv = 2131231258;
        public static final int umeng_socialize_titlebar = 2131231216;
        public static final int umeng_socialize_toggle = 2131231268;
        public static final int umeng_socialize_ucenter_info = 2131231256;
        public static final int umeng_socialize_user_center_bt = 2131231169;
        public static final int umeng_xp_ScrollView = 2131231210;
        public static final int unknown = 2131230726;
        public static final int video_iv_videoimg = 2131230967;
        public static final int video_ri_authorimg = 2131230972;
        public static final int video_tv_gamename = 2131230974;
        public static final int video_tv_username = 2131230973;
        public static final int video_tv_videoname = 2131230968;
        public static final int video_tv_videoplaycount = 2131230969;
        public static final int video_tv_videotime = 2131230971;
        public static final int video_tv_videozancount = 2131230970;
        /**
         * The videopaly_ and videoplay_ spellings are mixed in one value run. videoplay_wv_geturl
         * is 2131230850, videopaly_sv_content 2131230851, videopaly_fl_vedioshell_normal
         * 2131230852, video_view 2131230853, the buffering_ ids 2131230854 to 2131230856, then
         * videoplay_fl_play 2131230857 and videopaly_ll_loaderrorshell 2131230858. A search on one
         * spelling misses part of the run.
         */
        public static final int video_view = 2131230853;
        public static final int videopaly_fl_vedioshell_normal = 2131230852;
        public static final int videopaly_ll_loaderrorshell = 2131230858;
        public static final int videopaly_sv_content = 2131230851;
        public static final int videopaly_tv_playcount = 2131230861;
        public static final int videopaly_tv_title = 2131230860;
        public static final int videoplayComment_tv_AudioSize = 2131231056;
        public static final int videoplayComment_tv_content = 2131231057;
        public static final int videoplayComment_tv_time = 2131231058;
        public static final int videoplayComment_tv_username = 2131231053;
        public static final int videoplay_bt_send = 2131230886;
        public static final int videoplay_et_sendcommentcontent = 2131230885;
        public static final int videoplay_fl_play = 2131230857;
        public static final int videoplay_fl_review_shell = 2131230879;
        public static final int videoplay_ll_bottomcontentshell = 2131230871;
        public static final int videoplay_ll_content = 2131230859;
        public static final int videoplay_ll_issue_review = 2131230882;
        public static final int videoplay_ll_reviewshell = 2131230876;
        public static final int videoplay_ll_textreview = 2131230884;
        public static final int videoplay_ll_tiplogin = 2131230880;
        public static final int videoplay_rv_videoheadimg = 2131230864;
        public static final int videoplay_tv_dianzan = 2131230863;
        public static final int videoplay_tv_fenx = 2131230862;
        public static final int videoplay_tv_gamename = 2131230869;
        public static final int videoplay_tv_guanzu = 2131230870;
        public static final int videoplay_tv_tabrelate = 2131230874;
        public static final int videoplay_tv_tabreview = 2131230872;
        public static final int videoplay_tv_tologin = 2131230881;
        public static final int videoplay_tv_username = 2131230865;
        public static final int videoplay_tv_userplaycount = 2131230867;
        public static final int videoplay_tv_uservideocount = 2131230866;
        public static final int videoplay_tv_userzancount = 2131230868;
        public static final int videoplay_v_relatecursor = 2131230875;
        public static final int videoplay_v_reviewcursor = 2131230873;
        public static final int videoplay_vw_reviewtype = 2131230883;
        public static final int videoplay_wv_geturl = 2131230850;
        public static final int videoplaycomment_yy_anim = 2131231055;
        public static final int videoplaycomment_yy_shell = 2131231054;
        public static final int webView = 2131230889;
        public static final int web_mv_webcontent = 2131230888;
        public static final int web_tv_title = 2131230887;
        /**
         * IdRes.weibo (2131230805) sits between recordButton (2131230804) and qq (2131230806).
         * DrawableRes.weibo is 2130837887.
         */
        public static final int weibo = 2131230805;
        public static final int zoomin = 2131230744;
        public static final int zoomout = 2131230745;
    }

    /**
     * Holds 123 layout identifiers from 2130903040 to 2130903162. Each declaration is one above
     * the previous, so the order in the source is also the numeric order.
     */
    public static final class LayoutRes {
        public static final int activity_about = 2130903040;
        public static final int activity_becomeauthor = 2130903041;
        public static final int activity_choicelist = 2130903042;
        public static final int activity_edituserinfo = 2130903043;
        public static final int activity_error = 2130903044;
        public static final int activity_feedback = 2130903045;
        public static final int activity_game = 2130903046;
        public static final int activity_home = 2130903047;
        public static final int activity_login = 2130903048;
        /**
         * activity_main (2130903049) and activity_main1 (2130903050) are separate adjacent
         * constants. The shorter name sorts first.
         */
        public static final int activity_main = 2130903049;
        public static final int activity_main1 = 2130903050;
        public static final int activity_message = 2130903051;
        public static final int activity_recommend = 2130903052;
        public static final int activity_search = 2130903053;
        public static final int activity_setting = 2130903054;
        public static final int activity_talent = 2130903055;
        public static final int activity_videoplay = 2130903056;
        public static final int activity_web = 2130903057;
        public static final int activity_webviewtest = 2130903058;
        public static final int activity_weixin_info = 2130903059;
        public static final int activity_welcome = 2130903060;
        public static final int barrage_view = 2130903061;
        public static final int bdp_update_activity_confirm_dialog = 2130903062;
        public static final int circle_item = 2130903063;
        public static final int com_facebook_activity_layout = 2130903064;
        public static final int com_facebook_login_fragment = 2130903065;
        public static final int com_facebook_tooltip_bubble = 2130903066;
        public static final int content_view = 2130903067;
        public static final int customer_notitfication_layout = 2130903068;
        public static final int customer_notitfication_layout_one = 2130903069;
        public static final int dddd = 2130903070;
        public static final int dialog = 2130903071;
        public static final int dialog_manager = 2130903072;
        public static final int dialog_view = 2130903073;
        public static final int dialog_write = 2130903074;
        public static final int fragment = 2130903075;
        public static final int fragment_billboard = 2130903076;
        public static final int fragment_billboard_gameitem = 2130903077;
        public static final int fragment_billboard_listcontent = 2130903078;
        public static final int fragment_billboard_talentitem = 2130903079;
        public static final int fragment_billboard_videoitem = 2130903080;
        public static final int fragment_circle = 2130903081;
        public static final int fragment_home = 2130903082;
        public static final int fragment_home_choice = 2130903083;
        public static final int fragment_home_choice_item = 2130903084;
        public static final int fragment_home_head = 2130903085;
        public static final int fragment_home_hotgame_item = 2130903086;
        /**
         * fragment_home_my, fragment_home_my2, fragment_home_my_head and fragment_home_my_new are
         * 2130903087 to 2130903090. The digit 2 sorts before the underscore forms.
         */
        public static final int fragment_home_my = 2130903087;
        public static final int fragment_home_my2 = 2130903088;
        public static final int fragment_home_my_head = 2130903089;
        public static final int fragment_home_my_new = 2130903090;
        public static final int fragment_home_newvideo = 2130903091;
        public static final int fragment_home_newvideo_item = 2130903092;
        public static final int fragment_home_talent_gridviewitem = 2130903093;
        public static final int fragment_home_talent_item = 2130903094;
        public static final int fragment_videoplay_related = 2130903095;
        public static final int fragment_videoplay_related_item = 2130903096;
        public static final int fragment_videoplay_review = 2130903097;
        public static final int fragment_videoplay_review_item = 2130903098;
        public static final int header_item = 2130903099;
        public static final int item_layout = 2130903100;
        public static final int jpush_richpush_actionbar_layout = 2130903101;
        public static final int list_doaling_footer_view = 2130903102;
        public static final int list_item = 2130903103;
        /**
         * LayoutRes.main (2130903104) and MenuRes.main (2131492864) share a name but not a value.
         */
        public static final int main = 2130903104;
        public static final int mediacontroller = 2130903105;
        public static final int message_item = 2130903106;
        public static final int messenger_button_send_blue_large = 2130903107;
        public static final int messenger_button_send_blue_round = 2130903108;
        public static final int messenger_button_send_blue_small = 2130903109;
        public static final int messenger_button_send_white_large = 2130903110;
        public static final int messenger_button_send_white_round = 2130903111;
        public static final int messenger_button_send_white_small = 2130903112;
        public static final int my_recommend_game_item = 2130903113;
        public static final int my_recommend_talent_item = 2130903114;
        public static final int progress = 2130903115;
        public static final int pull_to_refresh_header = 2130903116;
        public static final int push_set_dialog = 2130903117;
        public static final int search_default_head = 2130903118;
        public static final int search_game_item = 2130903119;
        public static final int search_head = 2130903120;
        public static final int search_talent_item = 2130903121;
        public static final int search_video_item = 2130903122;
        public static final int set_push_time = 2130903123;
        public static final int shake_umeng_socialize_scrshot_snapshot = 2130903124;
        public static final int shake_umeng_socialize_share_dlg = 2130903125;
        public static final int tabview_to_my = 2130903126;
        public static final int test = 2130903127;
        /**
         * The umeng_bak_ layouts (2130903128 to 2130903131) come before the umeng_socialize_
         * layouts (2130903132 to 2130903161), because "b" sorts before "s".
         */
        public static final int umeng_bak_at_list = 2130903128;
        public static final int umeng_bak_at_list_item = 2130903129;
        public static final int umeng_bak_platform_item_simple = 2130903130;
        public static final int umeng_bak_platform_selector_dialog = 2130903131;
        public static final int umeng_socialize_actionbar = 2130903132;
        public static final int umeng_socialize_at_item = 2130903133;
        public static final int umeng_socialize_at_overlay = 2130903134;
        public static final int umeng_socialize_at_view = 2130903135;
        public static final int umeng_socialize_base_alert_dialog = 2130903136;
        public static final int umeng_socialize_base_alert_dialog_button = 2130903137;
        public static final int umeng_socialize_bind_select_dialog = 2130903138;
        public static final int umeng_socialize_comment_content = 2130903139;
        public static final int umeng_socialize_comment_detail = 2130903140;
        public static final int umeng_socialize_comment_detail_nomap = 2130903141;
        public static final int umeng_socialize_comment_item = 2130903142;
        public static final int umeng_socialize_comment_more = 2130903143;
        public static final int umeng_socialize_comment_view = 2130903144;
        public static final int umeng_socialize_composer_header = 2130903145;
        public static final int umeng_socialize_facebook_login_activity_layout = 2130903146;
        public static final int umeng_socialize_failed_load_page = 2130903147;
        public static final int umeng_socialize_full_alert_dialog = 2130903148;
        public static final int umeng_socialize_full_alert_dialog_item = 2130903149;
        public static final int umeng_socialize_full_curtain = 2130903150;
        public static final int umeng_socialize_oauth_dialog = 2130903151;
        public static final int umeng_socialize_post_comment = 2130903152;
        public static final int umeng_socialize_post_comment_platform = 2130903153;
        public static final int umeng_socialize_post_share = 2130903154;
        public static final int umeng_socialize_pull_to_refresh_header = 2130903155;
        public static final int umeng_socialize_shareboard_item = 2130903156;
        public static final int umeng_socialize_simple_spinner_item = 2130903157;
        public static final int umeng_socialize_titile_bar = 2130903158;
        public static final int umeng_socialize_titile_bar_comment = 2130903159;
        public static final int umeng_socialize_ucenter = 2130903160;
        public static final int umeng_socialize_ucenter_platform_item = 2130903161;
        /**
         * video_loading_progress holds 2130903162, the largest layout value.
         */
        public static final int video_loading_progress = 2130903162;
    }

    /**
     * Holds one identifier, 2131492864, the largest int constant in any nested class.
     */
    public static final class MenuRes {
        public static final int main = 2131492864;
    }

    /**
     * Holds the string identifiers, in name order. Related strings usually sit in consecutive
     * value runs that the alphabetical listing breaks apart, and several names repeat constants of
     * other nested classes with different values.
     */
    public static final class StringRes {
        public static final int action_settings = 2131099799;
        public static final int alias_hint = 2131099812;
        /**
         * app_name (2131099798), action_settings (2131099799), hello_world (2131099800), normal
         * (2131099801) and recording (2131099802) are consecutive even though they are declared
         * far apart.
         */
        public static final int app_name = 2131099798;
        /**
         * The bdp_update_ strings fill 2131099648 to 2131099666. bdp_update_request_net_error
         * (2131099648) is lowest, and the as_ group (notify_title through as_action_cancel) takes
         * the top values, 2131099661 to 2131099666.
         */
        public static final int bdp_update_action_download = 2131099655;
        public static final int bdp_update_action_install = 2131099656;
        public static final int bdp_update_as_action_cancel = 2131099666;
        public static final int bdp_update_as_action_install = 2131099665;
        public static final int bdp_update_as_download_complete = 2131099663;
        public static final int bdp_update_as_install_tip = 2131099664;
        public static final int bdp_update_as_notify_tip = 2131099662;
        public static final int bdp_update_as_notify_title = 2131099661;
        public static final int bdp_update_download_complete = 2131099660;
        public static final int bdp_update_download_main_tip = 2131099652;
        public static final int bdp_update_ignore = 2131099658;
        public static final int bdp_update_install_main_tip = 2131099653;
        public static final int bdp_update_minor_tip = 2131099654;
        public static final int bdp_update_new_download = 2131099659;
        public static final int bdp_update_not_now = 2131099657;
        public static final int bdp_update_request_net_error = 2131099648;
        public static final int bdp_update_title_as = 2131099651;
        public static final int bdp_update_title_download = 2131099649;
        public static final int bdp_update_title_install = 2131099650;
        /**
         * The com_facebook_ strings take 2131099667 to 2131099687. messenger_send_button_text
         * (2131099683) lies inside that run, between send_button_text (2131099682) and
         * dialogloginactivity_ok_button (2131099684), even though its name has no com_facebook_
         * prefix.
         */
        public static final int com_facebook_dialogloginactivity_ok_button = 2131099684;
        public static final int com_facebook_image_download_unknown_error = 2131099680;
        public static final int com_facebook_internet_permission_error_message = 2131099678;
        public static final int com_facebook_internet_permission_error_title = 2131099677;
        public static final int com_facebook_like_button_liked = 2131099668;
        public static final int com_facebook_like_button_not_liked = 2131099667;
        public static final int com_facebook_loading = 2131099676;
        public static final int com_facebook_loginview_cancel_action = 2131099675;
        public static final int com_facebook_loginview_log_in_button = 2131099670;
        public static final int com_facebook_loginview_log_in_button_long = 2131099671;
        public static final int com_facebook_loginview_log_out_action = 2131099674;
        public static final int com_facebook_loginview_log_out_button = 2131099669;
        public static final int com_facebook_loginview_logged_in_as = 2131099672;
        public static final int com_facebook_loginview_logged_in_using_facebook = 2131099673;
        public static final int com_facebook_requesterror_password_changed = 2131099685;
        public static final int com_facebook_requesterror_permissions = 2131099687;
        public static final int com_facebook_requesterror_reconnect = 2131099686;
        public static final int com_facebook_send_button_text = 2131099682;
        public static final int com_facebook_share_button_text = 2131099681;
        public static final int com_facebook_tooltip_default = 2131099679;
        /**
         * The error_ strings run style_empty 2131099814, alias_empty 2131099815, tag_empty
         * 2131099816, tag_gs_empty 2131099817 and network 2131099818. They follow the hints
         * tag_hint, alias_hint and style_hint at 2131099811 to 2131099813.
         */
        public static final int error_alias_empty = 2131099815;
        public static final int error_network = 2131099818;
        public static final int error_style_empty = 2131099814;
        public static final int error_tag_empty = 2131099816;
        public static final int error_tag_gs_empty = 2131099817;
        /**
         * Platforms with four strings keep the order showword, no_client, content, no_content. For
         * flickr that is 2131099688, 2131099689, 2131099690 and 2131099691. kakao, line, tumblr,
         * whatsapp and ynote follow the same order in their own runs.
         */
        public static final int flickr_content = 2131099690;
        public static final int flickr_no_client = 2131099689;
        public static final int flickr_no_content = 2131099691;
        public static final int flickr_showword = 2131099688;
        /**
         * foursquare, linkedin and pocket have only showword, no_client and content. Their runs
         * are three long, for example foursquare 2131099692 to 2131099694.
         */
        public static final int foursquare_content = 2131099694;
        public static final int foursquare_no_client = 2131099693;
        public static final int foursquare_showword = 2131099692;
        public static final int hello_world = 2131099800;
        public static final int kakao_content = 2131099697;
        public static final int kakao_no_client = 2131099696;
        public static final int kakao_no_content = 2131099698;
        public static final int kakao_showword = 2131099695;
        public static final int line_content = 2131099704;
        public static final int line_no_client = 2131099703;
        public static final int line_no_content = 2131099705;
        public static final int line_showword = 2131099702;
        public static final int linkedin_content = 2131099708;
        public static final int linkedin_no_client = 2131099707;
        public static final int linkedin_showword = 2131099706;
        public static final int logining = 2131099819;
        public static final int mediacontroller_play_pause = 2131099789;
        public static final int messenger_send_button_text = 2131099683;
        public static final int normal = 2131099801;
        public static final int pocket_content = 2131099711;
        public static final int pocket_no_client = 2131099710;
        public static final int pocket_showword = 2131099709;
        /**
         * The pull_to_refresh_ strings form three runs in the same internal order of pull,
         * release, refreshing, tap. The bare labels are 2131099712 to 2131099715, the _UP labels
         * 2131099790 to 2131099793, and the _down labels 2131099794 to 2131099797. So each _down
         * value equals its _UP value plus 4.
         */
        public static final int pull_to_refresh_pull_label = 2131099712;
        public static final int pull_to_refresh_pull_label_UP = 2131099790;
        public static final int pull_to_refresh_pull_label_down = 2131099794;
        public static final int pull_to_refresh_refreshing_label = 2131099714;
        public static final int pull_to_refresh_refreshing_label_UP = 2131099792;
        public static final int pull_to_refresh_refreshing_label_down = 2131099796;
        public static final int pull_to_refresh_release_label = 2131099713;
        public static final int pull_to_refresh_release_label_UP = 2131099791;
        public static final int pull_to_refresh_release_label_down = 2131099795;
        public static final int pull_to_refresh_tap_label = 2131099715;
        public static final int pull_to_refresh_tap_label_UP = 2131099793;
        public static final int pull_to_refresh_tap_label_down = 2131099797;
        public static final int recording = 2131099802;
        public static final int setting_su = 2131099820;
        public static final int shouzhishanghua = 2131099804;
        /**
         * The soft_update strings run title 2131099806, updatebtn 2131099807, later 2131099808,
         * soft_updating 2131099809 and cancel 2131099810. Declaration order is cancel, later,
         * title, updatebtn, updating.
         */
        public static final int soft_update_cancel = 2131099810;
        public static final int soft_update_later = 2131099808;
        public static final int soft_update_title = 2131099806;
        public static final int soft_update_updatebtn = 2131099807;
        public static final int soft_updating = 2131099809;
        public static final int style_hint = 2131099813;
        public static final int tag_hint = 2131099811;
        public static final int tooshort = 2131099805;
        public static final int tumblr_content = 2131099773;
        public static final int tumblr_no_client = 2131099772;
        public static final int tumblr_no_content = 2131099774;
        public static final int tumblr_showword = 2131099771;
        public static final int umeng_example_home_btn_plus = 2131099764;
        public static final int umeng_socialize_back = 2131099719;
        public static final int umeng_socialize_cancel_btn_str = 2131099767;
        public static final int umeng_socialize_comment = 2131099717;
        public static final int umeng_socialize_comment_detail = 2131099718;
        public static final int umeng_socialize_content_hint = 2131099766;
        public static final int umeng_socialize_friends = 2131099721;
        public static final int umeng_socialize_img_des = 2131099769;
        /**
         * umeng_socialize_laiwang_default_content (2131099701) and the two laiwang key strings
         * (2131099699, 2131099700) sit between the kakao and line strings. They are not in the
         * main umeng_socialize_ string run, which starts at umeng_socialize_network_break_alert
         * (2131099716).
         */
        public static final int umeng_socialize_laiwang_default_content = 2131099701;
        public static final int umeng_socialize_login = 2131099732;
        public static final int umeng_socialize_login_qq = 2131099731;
        /**
         * The three msg_ strings rise sec (2131099725), min (2131099726), hor (2131099727), the
         * reverse of their declaration order.
         */
        public static final int umeng_socialize_msg_hor = 2131099727;
        public static final int umeng_socialize_msg_min = 2131099726;
        public static final int umeng_socialize_msg_sec = 2131099725;
        public static final int umeng_socialize_near_At = 2131099720;
        public static final int umeng_socialize_network_break_alert = 2131099716;
        public static final int umeng_socialize_send = 2131099722;
        public static final int umeng_socialize_send_btn_str = 2131099768;
        public static final int umeng_socialize_share = 2131099770;
        public static final int umeng_socialize_share_content = 2131099730;
        public static final int umeng_socialize_text_add_custom_platform = 2131099763;
        public static final int umeng_socialize_text_authorize = 2131099734;
        public static final int umeng_socialize_text_choose_account = 2131099733;
        public static final int umeng_socialize_text_comment_hint = 2131099738;
        /**
         * The key strings run tencent 2131099755, sina 2131099756, qq 2131099757, qq_zone
         * 2131099758, renren 2131099759, douban 2131099760, weixin 2131099761 and weixin_circle
         * 2131099762.
         */
        public static final int umeng_socialize_text_douban_key = 2131099760;
        public static final int umeng_socialize_text_friend_list = 2131099739;
        public static final int umeng_socialize_text_laiwang_dynamic_key = 2131099700;
        public static final int umeng_socialize_text_laiwang_key = 2131099699;
        public static final int umeng_socialize_text_loading_message = 2131099754;
        public static final int umeng_socialize_text_login_fail = 2131099737;
        public static final int umeng_socialize_text_qq_key = 2131099757;
        public static final int umeng_socialize_text_qq_zone_key = 2131099758;
        public static final int umeng_socialize_text_renren_key = 2131099759;
        public static final int umeng_socialize_text_sina_key = 2131099756;
        public static final int umeng_socialize_text_tencent_key = 2131099755;
        public static final int umeng_socialize_text_tencent_no_connection = 2131099741;
        public static final int umeng_socialize_text_tencent_no_install = 2131099744;
        public static final int umeng_socialize_text_tencent_oauth_login_fail = 2131099742;
        public static final int umeng_socialize_text_tencent_version_no_match = 2131099743;
        public static final int umeng_socialize_text_ucenter = 2131099736;
        public static final int umeng_socialize_text_unauthorize = 2131099735;
        public static final int umeng_socialize_text_visitor = 2131099740;
        /**
         * The waitting strings run the bare form (2131099745), weixin, weixin_circle, yixin,
         * yixin_circle, qq, qzone, redirect, up to message (2131099753). waitting_share is
         * separate at 2131099765.
         */
        public static final int umeng_socialize_text_waitting = 2131099745;
        public static final int umeng_socialize_text_waitting_message = 2131099753;
        public static final int umeng_socialize_text_waitting_qq = 2131099750;
        public static final int umeng_socialize_text_waitting_qzone = 2131099751;
        public static final int umeng_socialize_text_waitting_redirect = 2131099752;
        public static final int umeng_socialize_text_waitting_share = 2131099765;
        public static final int umeng_socialize_text_waitting_weixin = 2131099746;
        public static final int umeng_socialize_text_waitting_weixin_circle = 2131099747;
        public static final int umeng_socialize_text_waitting_yixin = 2131099748;
        public static final int umeng_socialize_text_waitting_yixin_circle = 2131099749;
        public static final int umeng_socialize_text_weixin_circle_key = 2131099762;
        public static final int umeng_socialize_text_weixin_key = 2131099761;
        public static final int umeng_socialize_tip_blacklist = 2131099723;
        public static final int umeng_socialize_tip_loginfailed = 2131099724;
        public static final int umeng_socialize_ucenter_login_title_guide = 2131099728;
        public static final int umeng_socialize_ucenter_login_title_platform = 2131099729;
        /**
         * The vitamio_ strings take 2131099783 to 2131099788. vitamio_name (2131099783) is one
         * below vitamio_init_decoders, and the error text entries come before error_button.
         */
        public static final int vitamio_init_decoders = 2131099784;
        public static final int vitamio_name = 2131099783;
        public static final int vitamio_videoview_error_button = 2131099788;
        public static final int vitamio_videoview_error_text_invalid_progressive_playback = 2131099786;
        public static final int vitamio_videoview_error_text_unknown = 2131099787;
        public static final int vitamio_videoview_error_title = 2131099785;
        public static final int want_to_cancle = 2131099803;
        public static final int whatsapp_content = 2131099777;
        public static final int whatsapp_no_client = 2131099776;
        public static final int whatsapp_no_content = 2131099778;
        public static final int whatsapp_showword = 2131099775;
        public static final int ynote_content = 2131099781;
        public static final int ynote_no_client = 2131099780;
        public static final int ynote_no_content = 2131099782;
        public static final int ynote_showword = 2131099779;
    }

    /**
     * Holds 39 attribute identifiers that fill 2130771968 to 2130772006 with no gaps. Every one of
     * them appears exactly once, as a literal, in one of the StyleableRes arrays. The arrays do
     * not refer to these fields, so changing a value here does not change the arrays.
     */
    public static final class AttrRes {
        /**
         * The six HomeBottomImage attributes take 2130771997 to 2130772002 in the order
         * NORMALBACKIMG, SELECTEDBACKIMG, ImageDimen, text, TextNormalColor, TextSelectColor. That
         * is the order of StyleableRes.HomeBottomImage.
         */
        public static final int ImageDimen = 2130771999;
        public static final int NORMALBACKIMG = 2130771997;
        public static final int SELECTEDBACKIMG = 2130771998;
        public static final int TextNormalColor = 2130772001;
        public static final int TextSelectColor = 2130772002;
        /**
         * The four LineBreakLayout attributes are consecutive: VIEW_FRIST_MARGINTOP 2130771993,
         * VIEW_FRIST_MARGINBOTTOM 2130771994, VIEW_MARGIN_WIDTH 2130771995, VIEW_MARGIN_HEIGHT
         * 2130771996.
         */
        public static final int VIEW_FRIST_MARGINBOTTOM = 2130771994;
        public static final int VIEW_FRIST_MARGINTOP = 2130771993;
        public static final int VIEW_MARGIN_HEIGHT = 2130771996;
        public static final int VIEW_MARGIN_WIDTH = 2130771995;
        /**
         * adapterViewBackground, headerBackground, headerTextColor and mode hold 2130772003 to
         * 2130772006, the four highest attribute values. They match StyleableRes.PullToRefresh in
         * the same order.
         */
        public static final int adapterViewBackground = 2130772003;
        public static final int border_color = 2130771983;
        public static final int border_width = 2130771982;
        public static final int com_facebook_auxiliary_view_position = 2130771978;
        /**
         * The com_facebook_ attributes hold the twelve lowest values, 2130771968 to 2130771979.
         * They are split in value among the login view (four), profile picture view (two) and like
         * view (six) arrays.
         */
        public static final int com_facebook_confirm_logout = 2130771968;
        public static final int com_facebook_foreground_color = 2130771974;
        public static final int com_facebook_horizontal_alignment = 2130771979;
        public static final int com_facebook_is_cropped = 2130771973;
        public static final int com_facebook_login_text = 2130771969;
        public static final int com_facebook_logout_text = 2130771970;
        public static final int com_facebook_object_id = 2130771975;
        public static final int com_facebook_object_type = 2130771976;
        public static final int com_facebook_preset_size = 2130771972;
        public static final int com_facebook_style = 2130771977;
        public static final int com_facebook_tooltip_mode = 2130771971;
        /**
         * corner_radius, border_width, border_color, mutate_background and oval take 2130771981 to
         * 2130771985. They fill positions 1 to 5 of StyleableRes.RoundedImageView.
         */
        public static final int corner_radius = 2130771981;
        public static final int fadeEnabled = 2130771987;
        public static final int hasStickyHeaders = 2130771991;
        public static final int headerBackground = 2130772004;
        public static final int headerTextColor = 2130772005;
        public static final int isDrawingListUnderStickyHeader = 2130771992;
        public static final int mode = 2130772006;
        public static final int mutate_background = 2130771984;
        public static final int outlineColor = 2130771989;
        public static final int outlineEnabled = 2130771988;
        public static final int oval = 2130771985;
        /**
         * stickyListHeadersListViewStyle, hasStickyHeaders and isDrawingListUnderStickyHeader are
         * 2130771990 to 2130771992. They are the last three entries of
         * StyleableRes.StickyListHeadersListView.
         */
        public static final int stickyListHeadersListViewStyle = 2130771990;
        /**
         * AttrRes.style (2130771986) is distinct from com_facebook_style (2130771977). It is the
         * first element of StyleableRes.JazzyViewPager.
         */
        public static final int style = 2130771986;
        public static final int text = 2130772000;
        /**
         * widthToHeightScale (2130771980) is the only element of StyleableRes.ScaleImageView.
         */
        public static final int widthToHeightScale = 2130771980;
    }

    /**
     * Pairs int arrays of attribute values with int index constants. A constant named Group_attr
     * holds the position of that attribute's value inside the array Group. For example,
     * JazzyViewPager_outlineColor is 3 and JazzyViewPager[3] is 2130771989, which equals
     * AttrRes.outlineColor. Every array here is sorted in ascending numeric order, and the indices
     * follow that order, so reordering an array requires renumbering its index constants.
     */
    public static final class StyleableRes {
        /**
         * The HomeBottomImage indices run 0 to 5. NORMALBACKIMG is 0 and TextSelectColor is 5, so
         * HomeBottomImage[HomeBottomImage_TextSelectColor] yields 2130772002. Any index of 6 or
         * more would throw ArrayIndexOutOfBoundsException on this six-element array.
         */
        public static final int HomeBottomImage_ImageDimen = 2;
        public static final int HomeBottomImage_NORMALBACKIMG = 0;
        public static final int HomeBottomImage_SELECTEDBACKIMG = 1;
        public static final int HomeBottomImage_TextNormalColor = 4;
        public static final int HomeBottomImage_TextSelectColor = 5;
        public static final int HomeBottomImage_text = 3;
        /**
         * The JazzyViewPager indices are style 0, fadeEnabled 1, outlineEnabled 2, outlineColor 3,
         * matching the ascending AttrRes values 2130771986 to 2130771989.
         */
        public static final int JazzyViewPager_fadeEnabled = 1;
        public static final int JazzyViewPager_outlineColor = 3;
        public static final int JazzyViewPager_outlineEnabled = 2;
        public static final int JazzyViewPager_style = 0;
        /**
         * The LineBreakLayout indices put MARGINTOP at 0 and MARGINBOTTOM at 1, before WIDTH at 2
         * and HEIGHT at 3, following AttrRes values 2130771993 to 2130771996.
         */
        public static final int LineBreakLayout_VIEW_FRIST_MARGINBOTTOM = 1;
        public static final int LineBreakLayout_VIEW_FRIST_MARGINTOP = 0;
        public static final int LineBreakLayout_VIEW_MARGIN_HEIGHT = 3;
        public static final int LineBreakLayout_VIEW_MARGIN_WIDTH = 2;
        /**
         * The PullToRefresh indices 0 to 3 map to adapterViewBackground, headerBackground,
         * headerTextColor and mode, the same order as their AttrRes values.
         */
        public static final int PullToRefresh_adapterViewBackground = 0;
        public static final int PullToRefresh_headerBackground = 1;
        public static final int PullToRefresh_headerTextColor = 2;
        public static final int PullToRefresh_mode = 3;
        /**
         * Index 0 of RoundedImageView selects 16843037. That number is not declared in AttrRes,
         * and it sorts before the five AttrRes values at positions 1 to 5.
         */
        public static final int RoundedImageView_android_scaleType = 0;
        public static final int RoundedImageView_border_color = 3;
        public static final int RoundedImageView_border_width = 2;
        public static final int RoundedImageView_corner_radius = 1;
        public static final int RoundedImageView_mutate_background = 4;
        public static final int RoundedImageView_oval = 5;
        /**
         * ScaleImageView has a single index, 0, for its one-element array.
         */
        public static final int ScaleImageView_widthToHeightScale = 0;
        /**
         * The StickyListHeadersListView indices cover 0 to 24, each used once across 25 constants.
         * Positions 0 to 21 are the names with the android_ part, and they hold numbers not
         * declared in AttrRes. The three AttrRes-backed entries are at 22 to 24.
         */
        public static final int StickyListHeadersListView_android_cacheColorHint = 14;
        public static final int StickyListHeadersListView_android_choiceMode = 17;
        public static final int StickyListHeadersListView_android_clipToPadding = 8;
        public static final int StickyListHeadersListView_android_divider = 15;
        public static final int StickyListHeadersListView_android_dividerHeight = 16;
        public static final int StickyListHeadersListView_android_drawSelectorOnTop = 10;
        public static final int StickyListHeadersListView_android_fadingEdgeLength = 7;
        public static final int StickyListHeadersListView_android_fastScrollAlwaysVisible = 20;
        public static final int StickyListHeadersListView_android_fastScrollEnabled = 18;
        public static final int StickyListHeadersListView_android_listSelector = 9;
        public static final int StickyListHeadersListView_android_overScrollMode = 19;
        public static final int StickyListHeadersListView_android_padding = 1;
        public static final int StickyListHeadersListView_android_paddingBottom = 5;
        public static final int StickyListHeadersListView_android_paddingLeft = 2;
        public static final int StickyListHeadersListView_android_paddingRight = 4;
        public static final int StickyListHeadersListView_android_paddingTop = 3;
        public static final int StickyListHeadersListView_android_requiresFadingEdge = 21;
        public static final int StickyListHeadersListView_android_scrollbarStyle = 0;
        public static final int StickyListHeadersListView_android_scrollbars = 6;
        public static final int StickyListHeadersListView_android_scrollingCache = 12;
        public static final int StickyListHeadersListView_android_stackFromBottom = 11;
        public static final int StickyListHeadersListView_android_transcriptMode = 13;
        /**
         * hasStickyHeaders is 23, so StickyListHeadersListView[23] is 2130771991, equal to
         * AttrRes.hasStickyHeaders. stickyListHeadersListViewStyle at 22 holds the smaller value
         * 2130771990.
         */
        public static final int StickyListHeadersListView_hasStickyHeaders = 23;
        public static final int StickyListHeadersListView_isDrawingListUnderStickyHeader = 24;
        public static final int StickyListHeadersListView_stickyListHeadersListViewStyle = 22;
        /**
         * The like view indices follow AttrRes value order: foreground_color 0 (2130771974),
         * object_id 1, object_type 2, style 3, auxiliary_view_position 4, horizontal_alignment 5
         * (2130771979).
         */
        public static final int com_facebook_like_view_com_facebook_auxiliary_view_position = 4;
        public static final int com_facebook_like_view_com_facebook_foreground_color = 0;
        public static final int com_facebook_like_view_com_facebook_horizontal_alignment = 5;
        public static final int com_facebook_like_view_com_facebook_object_id = 1;
        public static final int com_facebook_like_view_com_facebook_object_type = 2;
        public static final int com_facebook_like_view_com_facebook_style = 3;
        /**
         * The login view indices are confirm_logout 0, login_text 1, logout_text 2 and
         * tooltip_mode 3, matching AttrRes values 2130771968 to 2130771971.
         */
        public static final int com_facebook_login_view_com_facebook_confirm_logout = 0;
        public static final int com_facebook_login_view_com_facebook_login_text = 1;
        public static final int com_facebook_login_view_com_facebook_logout_text = 2;
        public static final int com_facebook_login_view_com_facebook_tooltip_mode = 3;
        /**
         * preset_size is 0 and is_cropped is 1, because AttrRes gives preset_size the lower value
         * (2130771972 against 2130771973).
         */
        public static final int com_facebook_profile_picture_view_com_facebook_is_cropped = 1;
        public static final int com_facebook_profile_picture_view_com_facebook_preset_size = 0;
        /**
         * Unlike the int fields, an int[] field is not a constant variable. The array is built
         * when StyleableRes is first initialized, and reading only the index constants does not
         * trigger that. final fixes the reference, while the six elements stay writable through
         * this field.
         */
        public static final int[] HomeBottomImage = new int[] {
                2130771997,
                2130771998,
                2130771999,
                2130772000,
                2130772001,
                2130772002};
        /**
         * Holds AttrRes style, fadeEnabled, outlineEnabled and outlineColor, in that order, at the
         * positions named by the JazzyViewPager_ indices.
         */
        public static final int[] JazzyViewPager = new int[] {
                2130771986,
                2130771987,
                2130771988,
                2130771989};
        /**
         * Holds the four LineBreakLayout attribute values 2130771993 to 2130771996, indexed by the
         * LineBreakLayout_ constants 0 to 3.
         */
        public static final int[] LineBreakLayout = new int[] {
                2130771993,
                2130771994,
                2130771995,
                2130771996};
        /**
         * Holds the four PullToRefresh attribute values 2130772003 to 2130772006. These are the
         * four largest values in the whole of AttrRes.
         */
        public static final int[] PullToRefresh = new int[] {
                2130772003,
                2130772004,
                2130772005,
                2130772006};
        /**
         * The first element, 16843037, is below every AttrRes value, which keeps the array
         * ascending. Positions 1 to 5 repeat AttrRes.corner_radius through AttrRes.oval.
         */
        public static final int[] RoundedImageView = new int[] {
                16843037,
                2130771981,
                2130771982,
                2130771983,
                2130771984,
                2130771985};
        /**
         * A one-element array whose single entry equals AttrRes.widthToHeightScale.
         */
        public static final int[] ScaleImageView = new int[] {
                2130771980};
        /**
         * At 25 entries this is the longest array. The first 22 numbers rise from 16842879 to
         * 16843685, and AttrRes 2130771990 to 2130771992 close it, so it stays ascending.
         */
        public static final int[] StickyListHeadersListView = new int[] {
                16842879,
                16842965,
                16842966,
                16842967,
                16842968,
                16842969,
                16842974,
                16842976,
                16842987,
                16843003,
                16843004,
                16843005,
                16843006,
                16843008,
                16843009,
                16843049,
                16843050,
                16843051,
                16843302,
                16843457,
                16843573,
                16843685,
                2130771990,
                2130771991,
                2130771992};
        /**
         * Holds AttrRes com_facebook_foreground_color through com_facebook_horizontal_alignment,
         * 2130771974 to 2130771979, in ascending order.
         */
        public static final int[] com_facebook_like_view = new int[] {
                2130771974,
                2130771975,
                2130771976,
                2130771977,
                2130771978,
                2130771979};
        /**
         * Holds AttrRes com_facebook_confirm_logout, com_facebook_login_text,
         * com_facebook_logout_text and com_facebook_tooltip_mode, 2130771968 to 2130771971.
         */
        public static final int[] com_facebook_login_view = new int[] {
                2130771968,
                2130771969,
                2130771970,
                2130771971};
        /**
         * Holds AttrRes com_facebook_preset_size and com_facebook_is_cropped, the two values
         * between the login view and like view runs.
         */
        public static final int[] com_facebook_profile_picture_view = new int[] {
                2130771972,
                2130771973};
    }
}
