/*
 * Maps each drawable name to a fixed int resource ID, so code can name an image or shape by a
 * compile-time constant instead of by a string lookup. Every value has the form 0x7f07XXXX. The
 * top byte 0x7f is the app's own package, the next byte 0x07 is the resource type that all entries
 * here share, and the low 16 bits are the entry index within that type. The class holds only
 * static final ints and a private constructor, so it has no state, no instances and no call order
 * to respect. An ID becomes an actual drawable only through the platform Resources table packaged
 * with the same build, so the names and numbers here must stay in step with that table.
 */
package com.hh.weatherreport;

/**
 * Every field is a static final int set from a literal, so each is a constant expression. javac
 * copies the number into every class that reads it, and such fields may serve as switch case
 * labels. If a value here changes but those readers are not rebuilt, they keep the old number and
 * ask Resources for a different entry, or for one that does not exist.
 */
public final class R$drawable {
  /**
   * Worked split of the first ID: 0x7f0700ce gives package byte 0x7f, type byte 0x07 and entry
   * index 0x00ce, which is 206. The last field holds index 0x04ff, which is 1279, and 1279 − 206 +
   * 1 = 1074. That matches the 1074 constants declared here, so the indexes run without gaps, one
   * per field, in the order the names appear.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f0700ce;

  /**
   * IDs go up by exactly one from each field to the next: 0x7f0700ce here becomes 0x7f0700cf. When
   * a name is added or removed, the indexes of every later entry shift with it. Code should
   * therefore store or compare these values only within a single build, never across builds, for
   * example in saved preferences.
   */
  public static final int abc_action_bar_item_background_material = 0x7f0700cf;

  public static final int abc_btn_borderless_material = 0x7f0700d0;

  public static final int abc_btn_check_material = 0x7f0700d1;

  public static final int abc_btn_check_material_anim = 0x7f0700d2;

  /**
   * The _000 and _015 suffixes are ordered by character code, '0' before '1', not by any number
   * they might encode. The two IDs, 0x7f0700d3 and 0x7f0700d4, follow that text order.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f0700d3;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f0700d4;

  public static final int abc_btn_colored_material = 0x7f0700d5;

  public static final int abc_btn_default_mtrl_shape = 0x7f0700d6;

  public static final int abc_btn_radio_material = 0x7f0700d7;

  public static final int abc_btn_radio_material_anim = 0x7f0700d8;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f0700d9;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f0700da;

  /**
   * The same text ordering puts _00001 at 0x7f0700db and _00012 at 0x7f0700dc. The zero-padded
   * suffixes happen to sort the same way as text and as numbers, but the IDs follow the text
   * comparison.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f0700db;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f0700dc;

  public static final int abc_cab_background_internal_bg = 0x7f0700dd;

  public static final int abc_cab_background_top_material = 0x7f0700de;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f0700df;

  public static final int abc_control_background_material = 0x7f0700e0;

  public static final int abc_dialog_material_background = 0x7f0700e1;

  /**
   * Because each constant is a nonzero int, none of them can clash with 0. Android APIs treat 0 as
   * "no resource" (Resources.ID_NULL), so code may use 0 as a sentinel for "no drawable" alongside
   * these IDs.
   */
  public static final int abc_edit_text_material = 0x7f0700e2;

  public static final int abc_ic_ab_back_material = 0x7f0700e3;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f0700e4;

  public static final int abc_ic_clear_material = 0x7f0700e5;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f0700e6;

  public static final int abc_ic_go_search_api_material = 0x7f0700e7;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f0700e8;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f0700e9;

  public static final int abc_ic_menu_overflow_material = 0x7f0700ea;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f0700eb;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f0700ec;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f0700ed;

  public static final int abc_ic_search_api_material = 0x7f0700ee;

  public static final int abc_ic_voice_search_api_material = 0x7f0700ef;

  /**
   * The _holo_dark and _holo_light variants sit next to each other because "dark" sorts before
   * "light". Here that yields 0x7f0700f0 for dark and 0x7f0700f1 for light, and the same pattern
   * repeats in the list_pressed and list_selector names below.
   */
  public static final int abc_item_background_holo_dark = 0x7f0700f0;

  public static final int abc_item_background_holo_light = 0x7f0700f1;

  public static final int abc_list_divider_material = 0x7f0700f2;

  public static final int abc_list_divider_mtrl_alpha = 0x7f0700f3;

  public static final int abc_list_focused_holo = 0x7f0700f4;

  public static final int abc_list_longpressed_holo = 0x7f0700f5;

  public static final int abc_list_pressed_holo_dark = 0x7f0700f6;

  public static final int abc_list_pressed_holo_light = 0x7f0700f7;

  /**
   * The list_selector names order as background_transition, then disabled, then holo, because 'b'
   * < 'd' < 'h' at the first differing character. That places them at 0x7f0700f8 through
   * 0x7f0700fd, with dark before light inside each pair.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f0700f8;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f0700f9;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f0700fa;

  public static final int abc_list_selector_disabled_holo_light = 0x7f0700fb;

  public static final int abc_list_selector_holo_dark = 0x7f0700fc;

  public static final int abc_list_selector_holo_light = 0x7f0700fd;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f0700fe;

  public static final int abc_popup_background_mtrl_mult = 0x7f0700ff;

  public static final int abc_ratingbar_indicator_material = 0x7f070100;

  public static final int abc_ratingbar_material = 0x7f070101;

  public static final int abc_ratingbar_small_material = 0x7f070102;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070103;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070104;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070105;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070106;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f070107;

  public static final int abc_seekbar_thumb_material = 0x7f070108;

  public static final int abc_seekbar_tick_mark_material = 0x7f070109;

  public static final int abc_seekbar_track_material = 0x7f07010a;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f07010b;

  public static final int abc_spinner_textfield_background_material = 0x7f07010c;

  public static final int abc_star_black_48dp = 0x7f07010d;

  public static final int abc_star_half_black_48dp = 0x7f07010e;

  public static final int abc_switch_thumb_material = 0x7f07010f;

  public static final int abc_switch_track_mtrl_alpha = 0x7f070110;

  public static final int abc_tab_indicator_material = 0x7f070111;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f070112;

  public static final int abc_text_cursor_material = 0x7f070113;

  /**
   * Names beginning "abc_text_" come before "abc_textfield" because '_' (0x5F) sorts below 'f'
   * (0x66). So abc_text_select_handle_right_mtrl gets 0x7f070116 and
   * abc_textfield_activated_mtrl_alpha gets 0x7f070117.
   */
  public static final int abc_text_select_handle_left_mtrl = 0x7f070114;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f070115;

  public static final int abc_text_select_handle_right_mtrl = 0x7f070116;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f070117;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f070118;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070119;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f07011a;

  public static final int abc_textfield_search_material = 0x7f07011b;

  /**
   * Last of the abc_ prefix. The abc_ group spans indexes 0x00ce through 0x011c, that is 206 to
   * 284, which is 284 − 206 + 1 = 79 constants.
   */
  public static final int abc_vector_test = 0x7f07011c;

  /**
   * The avd_ prefix has two entries, 0x7f07011d and 0x7f07011e. "hide" sorts before "show", so
   * hide takes the lower ID.
   */
  public static final int avd_hide_password = 0x7f07011d;

  public static final int avd_show_password = 0x7f07011e;

  /**
   * The bd_ prefix runs from 0x7f07011f to 0x7f070123, five entries. Within it,
   * bd_rsp_big_red_heart precedes bd_rsp_small_red_heart because 'b' < 's'.
   */
  public static final int bd_bg_blur_white = 0x7f07011f;

  public static final int bd_bg_square_round_corner_blue = 0x7f070120;

  public static final int bd_progress_bar_horizontal_blue = 0x7f070121;

  public static final int bd_rsp_big_red_heart = 0x7f070122;

  public static final int bd_rsp_small_red_heart = 0x7f070123;

  /**
   * The bg_round_ pair takes 0x7f070124 and 0x7f070125. "blue" sorts before "white".
   */
  public static final int bg_round_blue = 0x7f070124;

  public static final int bg_round_white = 0x7f070125;

  /**
   * The btn_ prefix spans 0x7f070126 to 0x7f070130, which is 0x130 − 0x126 + 1 = 11 entries. The
   * btn_bg_ names come first because "bg" sorts before "checkbox" and "radio".
   */
  public static final int btn_bg_blue = 0x7f070126;

  public static final int btn_bg_creative = 0x7f070127;

  public static final int btn_bg_red = 0x7f070128;

  public static final int btn_checkbox_checked_mtrl = 0x7f070129;

  /**
   * Each checkbox state name is followed by its _to_ transition name. The "checked_mtrl" versus
   * "checked_to_" comparison is decided at 'm' versus 't', so btn_checkbox_checked_mtrl
   * (0x7f070129) precedes btn_checkbox_checked_to_unchecked_mtrl_animation (0x7f07012a).
   */
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f07012a;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f07012b;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07012c;

  public static final int btn_radio_off_mtrl = 0x7f07012d;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f07012e;

  public static final int btn_radio_on_mtrl = 0x7f07012f;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070130;

  /**
   * The design_ prefix covers 0x7f070131 to 0x7f070136, six entries. design_ic_visibility precedes
   * design_ic_visibility_off because a name that is a prefix of another always sorts first.
   */
  public static final int design_bottom_navigation_item_background = 0x7f070131;

  public static final int design_fab_background = 0x7f070132;

  public static final int design_ic_visibility = 0x7f070133;

  public static final int design_ic_visibility_off = 0x7f070134;

  public static final int design_password_eye = 0x7f070135;

  public static final int design_snackbar_background = 0x7f070136;

  /**
   * dislike_icon stands alone at 0x7f070137, entry index 311. It sits between design_ and gdt_
   * because 'i' follows 'e' in the second letter.
   */
  public static final int dislike_icon = 0x7f070137;

  /**
   * The gdt_ prefix runs from 0x7f070138 to 0x7f070153, which is 0x153 − 0x138 + 1 = 28 entries,
   * all starting "gdt_ic_". Their order inside the group is decided by the text after that shared
   * part.
   */
  public static final int gdt_ic_back = 0x7f070138;

  public static final int gdt_ic_browse = 0x7f070139;

  public static final int gdt_ic_download = 0x7f07013a;

  public static final int gdt_ic_enter_fullscreen = 0x7f07013b;

  public static final int gdt_ic_exit_fullscreen = 0x7f07013c;

  public static final int gdt_ic_express_back_to_port = 0x7f07013d;

  public static final int gdt_ic_express_close = 0x7f07013e;

  public static final int gdt_ic_express_enter_fullscreen = 0x7f07013f;

  public static final int gdt_ic_express_pause = 0x7f070140;

  public static final int gdt_ic_express_play = 0x7f070141;

  /**
   * Each volume_off and volume_on pair is adjacent with off first, because "of" versus "on"
   * differs at 'f' < 'n'. Here that gives 0x7f070142 and 0x7f070143, and the same holds for the
   * native_ and plain pairs below.
   */
  public static final int gdt_ic_express_volume_off = 0x7f070142;

  public static final int gdt_ic_express_volume_on = 0x7f070143;

  public static final int gdt_ic_gesture_arrow_down = 0x7f070144;

  public static final int gdt_ic_gesture_arrow_right = 0x7f070145;

  public static final int gdt_ic_gesture_hand = 0x7f070146;

  public static final int gdt_ic_native_back = 0x7f070147;

  public static final int gdt_ic_native_download = 0x7f070148;

  public static final int gdt_ic_native_volume_off = 0x7f070149;

  public static final int gdt_ic_native_volume_on = 0x7f07014a;

  public static final int gdt_ic_pause = 0x7f07014b;

  public static final int gdt_ic_play = 0x7f07014c;

  public static final int gdt_ic_progress_thumb_normal = 0x7f07014d;

  public static final int gdt_ic_replay = 0x7f07014e;

  public static final int gdt_ic_seekbar_background = 0x7f07014f;

  public static final int gdt_ic_seekbar_progress = 0x7f070150;

  public static final int gdt_ic_video_detail_close = 0x7f070151;

  public static final int gdt_ic_volume_off = 0x7f070152;

  public static final int gdt_ic_volume_on = 0x7f070153;

  /**
   * The global_ prefix spans 0x7f070154 to 0x7f070159, six entries. global_arrow_white_back
   * precedes global_arrow_white_back2 because the shorter name is a prefix of the longer one.
   */
  public static final int global_arrow_white_back = 0x7f070154;

  public static final int global_arrow_white_back2 = 0x7f070155;

  public static final int global_backwhite_selector = 0x7f070156;

  public static final int global_icon_deletecross = 0x7f070157;

  public static final int global_img_default = 0x7f070158;

  public static final int global_textcolor_white_selector = 0x7f070159;

  /**
   * The home_ticket_ pair uses 0x7f07015a and 0x7f07015b. "content" sorts before "top".
   */
  public static final int home_ticket_content_bg = 0x7f07015a;

  public static final int home_ticket_top_bg = 0x7f07015b;

  /**
   * Start of the ic_ prefix, the largest group. It runs from 0x7f07015c to 0x7f070266, which is
   * 0x266 − 0x15c + 1 = 267 entries, roughly a quarter of the 1074 constants.
   */
  public static final int ic_account_details_type_title_bg = 0x7f07015c;

  public static final int ic_account_month_arrow = 0x7f07015d;

  /**
   * The four ic_ad_type_ names hold consecutive IDs, 0x7f07015e to 0x7f070161, in the text order
   * of their suffixes. Each is still a separate constant and must be referenced by its own name.
   */
  public static final int ic_ad_type_bd = 0x7f07015e;

  public static final int ic_ad_type_csj = 0x7f07015f;

  public static final int ic_ad_type_gdt = 0x7f070160;

  public static final int ic_ad_type_ks = 0x7f070161;

  /**
   * ic_air_icon_0 through ic_air_icon_5 hold the consecutive IDs 0x7f070162 to 0x7f070167. In this
   * build, ic_air_icon_0 + n equals ic_air_icon_n for n from 0 to 5. Any arithmetic that relies on
   * this stops working once a drawable whose name sorts between them exists.
   */
  public static final int ic_air_icon_0 = 0x7f070162;

  public static final int ic_air_icon_1 = 0x7f070163;

  public static final int ic_air_icon_2 = 0x7f070164;

  public static final int ic_air_icon_3 = 0x7f070165;

  public static final int ic_air_icon_4 = 0x7f070166;

  public static final int ic_air_icon_5 = 0x7f070167;

  public static final int ic_air_progress_outside = 0x7f070168;

  public static final int ic_air_quality_rank = 0x7f070169;

  public static final int ic_air_quality_rank_left = 0x7f07016a;

  public static final int ic_air_quality_right = 0x7f07016b;

  public static final int ic_air_quality_tip_text_icon_1 = 0x7f07016c;

  public static final int ic_air_quality_tip_text_icon_2 = 0x7f07016d;

  public static final int ic_air_quality_tip_text_icon_3 = 0x7f07016e;

  /**
   * The ic_anim_bg_ names fill 0x7f07016f to 0x7f07017b, 13 entries. ic_anim_cloudy_night follows
   * at 0x7f07017c because "bg" versus "cl" differs at 'b' < 'c', even though it lacks the bg_
   * part.
   */
  public static final int ic_anim_bg_cloudy = 0x7f07016f;

  public static final int ic_anim_bg_cloudy_night = 0x7f070170;

  public static final int ic_anim_bg_fog = 0x7f070171;

  public static final int ic_anim_bg_haze = 0x7f070172;

  public static final int ic_anim_bg_rain = 0x7f070173;

  public static final int ic_anim_bg_sand_blowing = 0x7f070174;

  public static final int ic_anim_bg_sandstorm = 0x7f070175;

  public static final int ic_anim_bg_snow = 0x7f070176;

  public static final int ic_anim_bg_sunny = 0x7f070177;

  public static final int ic_anim_bg_sunny_night = 0x7f070178;

  public static final int ic_anim_bg_thundershower = 0x7f070179;

  public static final int ic_anim_bg_thundershower2 = 0x7f07017a;

  public static final int ic_anim_bg_yintian = 0x7f07017b;

  public static final int ic_anim_cloudy_night = 0x7f07017c;

  public static final int ic_app_start_dialog_bg = 0x7f07017d;

  /**
   * The three ic_app_widget_N_icon names take 0x7f07017e to 0x7f070180 in digit order.
   * ic_app_widget_used comes next because the digits '1' to '3' sort below 'u'.
   */
  public static final int ic_app_widget_1_icon = 0x7f07017e;

  public static final int ic_app_widget_2_icon = 0x7f07017f;

  public static final int ic_app_widget_3_icon = 0x7f070180;

  public static final int ic_app_widget_used = 0x7f070181;

  public static final int ic_arc_circle_progress_bg_large = 0x7f070182;

  public static final int ic_arc_circle_progress_bg_small = 0x7f070183;

  public static final int ic_arrow_drop_down_white_24dp = 0x7f070184;

  public static final int ic_arrow_extend = 0x7f070185;

  public static final int ic_bar_code_icon = 0x7f070186;

  public static final int ic_baseline_camera = 0x7f070187;

  public static final int ic_black_arrow_down = 0x7f070188;

  public static final int ic_budget_edit = 0x7f070189;

  public static final int ic_budget_tip_bg = 0x7f07018a;

  public static final int ic_calendar_black_24dp = 0x7f07018b;

  public static final int ic_charge_bt = 0x7f07018c;

  /**
   * ic_charge_cale_delete (0x7f07018d) precedes ic_charge_calendar (0x7f07018e) because after
   * "cale" the characters are '_' and 'n', and 0x5F < 0x6E.
   */
  public static final int ic_charge_cale_delete = 0x7f07018d;

  public static final int ic_charge_calendar = 0x7f07018e;

  public static final int ic_charge_camera = 0x7f07018f;

  public static final int ic_charge_finish_bt = 0x7f070190;

  public static final int ic_charge_photo = 0x7f070191;

  public static final int ic_chart_line_bg = 0x7f070192;

  /**
   * The check box pair is ordered false then true, at 0x7f070193 and 0x7f070194. The same
   * false-before-true layout repeats in ic_main_tab_*, ic_order_by_*, ic_photo_choose_* and
   * ic_switch_*.
   */
  public static final int ic_check_box_false = 0x7f070193;

  public static final int ic_check_box_true = 0x7f070194;

  public static final int ic_check_white_18dp = 0x7f070195;

  public static final int ic_choose_notify_city_true = 0x7f070196;

  public static final int ic_city_arrow = 0x7f070197;

  public static final int ic_city_delete = 0x7f070198;

  public static final int ic_city_search = 0x7f070199;

  public static final int ic_city_setting = 0x7f07019a;

  public static final int ic_clear_black_24dp = 0x7f07019b;

  public static final int ic_close_ad_blue = 0x7f07019c;

  public static final int ic_days_weather_progress_bg = 0x7f07019d;

  public static final int ic_days_weather_tab_bg = 0x7f07019e;

  public static final int ic_days_weather_top_bg = 0x7f07019f;

  public static final int ic_dialog_close = 0x7f0701a0;

  public static final int ic_dressing_cold = 0x7f0701a1;

  public static final int ic_dressing_comfortable = 0x7f0701a2;

  public static final int ic_dressing_cool = 0x7f0701a3;

  public static final int ic_dressing_hot = 0x7f0701a4;

  public static final int ic_edit_black_24dp = 0x7f0701a5;

  public static final int ic_edit_city = 0x7f0701a6;

  public static final int ic_empty_dracula = 0x7f0701a7;

  public static final int ic_empty_zhihu = 0x7f0701a8;

  public static final int ic_fragment_date_bg = 0x7f0701a9;

  public static final int ic_frame_line = 0x7f0701aa;

  public static final int ic_gif = 0x7f0701ab;

  public static final int ic_go_air_details = 0x7f0701ac;

  public static final int ic_go_store_close_bg = 0x7f0701ad;

  public static final int ic_go_store_dialog_bg = 0x7f0701ae;

  public static final int ic_go_store_left_bg = 0x7f0701af;

  public static final int ic_go_store_right_bg = 0x7f0701b0;

  public static final int ic_gray_close_icon = 0x7f0701b1;

  /**
   * ic_home_40_weather is the first ic_home_ entry, at 0x7f0701b2, because the digit '4' (0x34)
   * sorts below every lowercase letter that follows "ic_home_" in the other names.
   */
  public static final int ic_home_40_weather = 0x7f0701b2;

  public static final int ic_home_add = 0x7f0701b3;

  public static final int ic_home_add_bg = 0x7f0701b4;

  public static final int ic_home_air_icon = 0x7f0701b5;

  public static final int ic_home_bottom_bg = 0x7f0701b6;

  public static final int ic_home_calendar_icon = 0x7f0701b7;

  public static final int ic_home_chart_tip_logo = 0x7f0701b8;

  public static final int ic_home_child_hours_sun_rise = 0x7f0701b9;

  public static final int ic_home_child_hours_sun_set = 0x7f0701ba;

  public static final int ic_home_child_humidity = 0x7f0701bb;

  public static final int ic_home_child_tip = 0x7f0701bc;

  public static final int ic_home_child_wind = 0x7f0701bd;

  public static final int ic_home_empty_account_icon = 0x7f0701be;

  public static final int ic_home_load_over = 0x7f0701bf;

  public static final int ic_home_local = 0x7f0701c0;

  public static final int ic_home_personal = 0x7f0701c1;

  public static final int ic_home_share = 0x7f0701c2;

  public static final int ic_home_voice = 0x7f0701c3;

  /**
   * ic_home_wearther_ring and the next field are distinct names with distinct IDs, 0x7f0701c4 and
   * 0x7f0701c5. A reference resolves whichever drawable matches its exact spelling. "wear" sorts
   * before "weat" because 'r' < 't'.
   */
  public static final int ic_home_wearther_ring = 0x7f0701c4;

  public static final int ic_home_weather_ring = 0x7f0701c5;

  public static final int ic_keyboard_arrow_left_black_24dp = 0x7f0701c6;

  public static final int ic_keyboard_arrow_right_black_24dp = 0x7f0701c7;

  /**
   * ic_launcher at 0x7f0701c8 precedes ic_launcher_background at 0x7f0701c9, again because a full
   * name that prefixes another sorts first.
   */
  public static final int ic_launcher = 0x7f0701c8;

  public static final int ic_launcher_background = 0x7f0701c9;

  /**
   * The ic_life_service_ prefix spans 0x7f0701ca to 0x7f0701db, 18 entries. The
   * ic_life_service_type_ names sit between sport and wash_car because 't' falls between 's' and
   * 'w'.
   */
  public static final int ic_life_service_allergy = 0x7f0701ca;

  public static final int ic_life_service_fishing = 0x7f0701cb;

  public static final int ic_life_service_health = 0x7f0701cc;

  public static final int ic_life_service_light = 0x7f0701cd;

  public static final int ic_life_service_read_me = 0x7f0701ce;

  public static final int ic_life_service_safe = 0x7f0701cf;

  public static final int ic_life_service_sport = 0x7f0701d0;

  public static final int ic_life_service_type_allergy = 0x7f0701d1;

  public static final int ic_life_service_type_cloths = 0x7f0701d2;

  public static final int ic_life_service_type_dance = 0x7f0701d3;

  public static final int ic_life_service_type_fishing = 0x7f0701d4;

  public static final int ic_life_service_type_health = 0x7f0701d5;

  public static final int ic_life_service_type_light = 0x7f0701d6;

  public static final int ic_life_service_type_safe = 0x7f0701d7;

  public static final int ic_life_service_type_sport = 0x7f0701d8;

  public static final int ic_life_service_type_wash_car = 0x7f0701d9;

  public static final int ic_life_service_wash_car = 0x7f0701da;

  public static final int ic_life_service_wind = 0x7f0701db;

  public static final int ic_location_blue = 0x7f0701dc;

  public static final int ic_location_white = 0x7f0701dd;

  public static final int ic_lunar_content_bg = 0x7f0701de;

  public static final int ic_lunar_skip_arrow = 0x7f0701df;

  public static final int ic_main_bg_1 = 0x7f0701e0;

  public static final int ic_main_tab_add = 0x7f0701e1;

  /**
   * Each main tab has a _false and a _true name on adjacent IDs: category at 0x7f0701e2 and
   * 0x7f0701e3, diy, home and mine following. So for each tab the _true ID is exactly one more
   * than its _false ID in this build.
   */
  public static final int ic_main_tab_category_false = 0x7f0701e2;

  public static final int ic_main_tab_category_true = 0x7f0701e3;

  public static final int ic_main_tab_diy_false = 0x7f0701e4;

  public static final int ic_main_tab_diy_true = 0x7f0701e5;

  public static final int ic_main_tab_home_false = 0x7f0701e6;

  public static final int ic_main_tab_home_true = 0x7f0701e7;

  public static final int ic_main_tab_mine_false = 0x7f0701e8;

  public static final int ic_main_tab_mine_true = 0x7f0701e9;

  public static final int ic_map_center_marker = 0x7f0701ea;

  public static final int ic_menu_arrow_down_black_24dp = 0x7f0701eb;

  public static final int ic_menu_arrow_up_black_24dp = 0x7f0701ec;

  public static final int ic_message_empty = 0x7f0701ed;

  public static final int ic_mine_fragment_bg = 0x7f0701ee;

  public static final int ic_mine_gray_arrow = 0x7f0701ef;

  public static final int ic_mine_switch_close = 0x7f0701f0;

  public static final int ic_mine_switch_open = 0x7f0701f1;

  public static final int ic_mtrl_checked_circle = 0x7f0701f2;

  public static final int ic_mtrl_chip_checked_black = 0x7f0701f3;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0701f4;

  public static final int ic_mtrl_chip_close_circle = 0x7f0701f5;

  public static final int ic_network_error = 0x7f0701f6;

  public static final int ic_notify_voice = 0x7f0701f7;

  public static final int ic_now_weather_air_quality = 0x7f0701f8;

  public static final int ic_now_weather_humidness = 0x7f0701f9;

  public static final int ic_now_weather_light = 0x7f0701fa;

  public static final int ic_now_weather_pressure = 0x7f0701fb;

  public static final int ic_now_weather_visibility = 0x7f0701fc;

  public static final int ic_now_weather_wind = 0x7f0701fd;

  public static final int ic_order_by_false = 0x7f0701fe;

  public static final int ic_order_by_true = 0x7f0701ff;

  public static final int ic_page_bg = 0x7f070200;

  public static final int ic_photo_camera_white_24dp = 0x7f070201;

  public static final int ic_photo_choose_false = 0x7f070202;

  public static final int ic_photo_choose_true = 0x7f070203;

  public static final int ic_pick_view_selected = 0x7f070204;

  public static final int ic_play_circle_outline_white_48dp = 0x7f070205;

  /**
   * ic_play_voice_anim_1 to _3 take 0x7f070206 to 0x7f070208 in digit order. play_voice_anim,
   * without the ic_ prefix, is a separate entry much later at 0x7f070364.
   */
  public static final int ic_play_voice_anim_1 = 0x7f070206;

  public static final int ic_play_voice_anim_2 = 0x7f070207;

  public static final int ic_play_voice_anim_3 = 0x7f070208;

  public static final int ic_preview_radio_off = 0x7f070209;

  public static final int ic_preview_radio_on = 0x7f07020a;

  public static final int ic_query_detail_arrow = 0x7f07020b;

  /**
   * The six ic_real_data_ names occupy 0x7f07020c to 0x7f070211. ic_realtime_air_progress_bg
   * follows at 0x7f070212 because after "ic_real" the '_' sorts before 't'.
   */
  public static final int ic_real_data_air = 0x7f07020c;

  public static final int ic_real_data_hum = 0x7f07020d;

  public static final int ic_real_data_press = 0x7f07020e;

  public static final int ic_real_data_ul = 0x7f07020f;

  public static final int ic_real_data_vis = 0x7f070210;

  public static final int ic_real_data_wind = 0x7f070211;

  public static final int ic_realtime_air_progress_bg = 0x7f070212;

  public static final int ic_remark_tip = 0x7f070213;

  public static final int ic_setting_add_widget_bg = 0x7f070214;

  public static final int ic_setting_city_icon = 0x7f070215;

  /**
   * ic_setting_group_view_1 to _3 (0x7f070216 to 0x7f070218) and ic_setting_notify_icon_1 to _4
   * (0x7f070219 to 0x7f07021c) each hold consecutive IDs in digit order, since every suffix is one
   * digit.
   */
  public static final int ic_setting_group_view_1 = 0x7f070216;

  public static final int ic_setting_group_view_2 = 0x7f070217;

  public static final int ic_setting_group_view_3 = 0x7f070218;

  public static final int ic_setting_notify_icon_1 = 0x7f070219;

  public static final int ic_setting_notify_icon_2 = 0x7f07021a;

  public static final int ic_setting_notify_icon_3 = 0x7f07021b;

  public static final int ic_setting_notify_icon_4 = 0x7f07021c;

  public static final int ic_setting_title_bg = 0x7f07021d;

  public static final int ic_setting_warn = 0x7f07021e;

  public static final int ic_setting_weather_notify = 0x7f07021f;

  public static final int ic_setting_weather_remind = 0x7f070220;

  public static final int ic_share_white = 0x7f070221;

  public static final int ic_small_default_icon_bg = 0x7f070222;

  public static final int ic_splash_app_name = 0x7f070223;

  public static final int ic_splash_bar_code = 0x7f070224;

  public static final int ic_splash_bg = 0x7f070225;

  public static final int ic_splash_logo = 0x7f070226;

  public static final int ic_splash_picture = 0x7f070227;

  public static final int ic_splash_slogan = 0x7f070228;

  public static final int ic_stat_bd_notif_download = 0x7f070229;

  public static final int ic_suggestion_choose = 0x7f07022a;

  public static final int ic_sun_time_bg = 0x7f07022b;

  public static final int ic_sun_time_sun_icon = 0x7f07022c;

  public static final int ic_sure_location = 0x7f07022d;

  public static final int ic_switch_false = 0x7f07022e;

  public static final int ic_switch_true = 0x7f07022f;

  public static final int ic_ticket_amount_bg = 0x7f070230;

  public static final int ic_ticket_head_bg = 0x7f070231;

  public static final int ic_ticket_item_bg = 0x7f070232;

  /**
   * The ic_weather_ names run from 0x7f070233 to 0x7f070256, which is 0x256 − 0x233 + 1 = 36
   * entries. ic_weather_cloudy precedes ic_weather_cloudy_1 because the bare name is a prefix of
   * the suffixed one.
   */
  public static final int ic_weather_cloudy = 0x7f070233;

  public static final int ic_weather_cloudy_1 = 0x7f070234;

  public static final int ic_weather_cloudy_2 = 0x7f070235;

  public static final int ic_weather_cloudy_black = 0x7f070236;

  public static final int ic_weather_cloudy_black_2 = 0x7f070237;

  public static final int ic_weather_cloudy_night = 0x7f070238;

  public static final int ic_weather_dust = 0x7f070239;

  public static final int ic_weather_fog = 0x7f07023a;

  public static final int ic_weather_fog_2 = 0x7f07023b;

  public static final int ic_weather_haze_large = 0x7f07023c;

  public static final int ic_weather_haze_middle = 0x7f07023d;

  public static final int ic_weather_haze_small = 0x7f07023e;

  public static final int ic_weather_other = 0x7f07023f;

  public static final int ic_weather_other_2 = 0x7f070240;

  public static final int ic_weather_rain = 0x7f070241;

  public static final int ic_weather_rain_2 = 0x7f070242;

  /**
   * Size words here follow text order, big then large then middle, not any ranking the words
   * suggest. The IDs are rain_big 0x7f070243, rain_large 0x7f070245 and rain_middle 0x7f070247,
   * each followed by its _2 name.
   */
  public static final int ic_weather_rain_big = 0x7f070243;

  public static final int ic_weather_rain_big_2 = 0x7f070244;

  public static final int ic_weather_rain_large = 0x7f070245;

  public static final int ic_weather_rain_large_2 = 0x7f070246;

  public static final int ic_weather_rain_middle = 0x7f070247;

  public static final int ic_weather_rain_middle_2 = 0x7f070248;

  public static final int ic_weather_sand = 0x7f070249;

  public static final int ic_weather_snow = 0x7f07024a;

  public static final int ic_weather_snow_2 = 0x7f07024b;

  public static final int ic_weather_snow_big = 0x7f07024c;

  public static final int ic_weather_snow_big_2 = 0x7f07024d;

  public static final int ic_weather_snow_large = 0x7f07024e;

  public static final int ic_weather_snow_large_2 = 0x7f07024f;

  public static final int ic_weather_snow_middle = 0x7f070250;

  public static final int ic_weather_snow_middle_2 = 0x7f070251;

  public static final int ic_weather_sunny = 0x7f070252;

  public static final int ic_weather_sunny_night = 0x7f070253;

  public static final int ic_weather_thundershower = 0x7f070254;

  public static final int ic_weather_thundershower_2 = 0x7f070255;

  public static final int ic_weather_wind = 0x7f070256;

  public static final int ic_welcome_star = 0x7f070257;

  public static final int ic_welcome_tip = 0x7f070258;

  public static final int ic_white_add = 0x7f070259;

  public static final int ic_white_back_24 = 0x7f07025a;

  public static final int ic_widget_location = 0x7f07025b;

  public static final int ic_widget_location_icon = 0x7f07025c;

  /**
   * The ic_widget_tt_ names take 0x7f07025d to 0x7f070261 in the order 1, 2_1, 2_2, 3, 4. "2_1"
   * and "2_2" fall between "1" and "3" because comparison stops at the first differing character.
   */
  public static final int ic_widget_tt_1 = 0x7f07025d;

  public static final int ic_widget_tt_2_1 = 0x7f07025e;

  public static final int ic_widget_tt_2_2 = 0x7f07025f;

  public static final int ic_widget_tt_3 = 0x7f070260;

  public static final int ic_widget_tt_4 = 0x7f070261;

  public static final int ic_widget_update = 0x7f070262;

  public static final int ic_widget_voice = 0x7f070263;

  public static final int ic_widget_weather_1 = 0x7f070264;

  public static final int ic_widget_weather_2 = 0x7f070265;

  public static final int ic_widget_weather_3 = 0x7f070266;

  /**
   * The icon_ prefix starts after ic_widget_weather_3 because "ic_" and "ico" differ at '_' (0x5F)
   * and 'o' (0x6F). It holds nine entries, 0x7f070267 to 0x7f07026f.
   */
  public static final int icon_csj_tt_dislike = 0x7f070267;

  public static final int icon_jinggao = 0x7f070268;

  public static final int icon_ks_test_app_default = 0x7f070269;

  public static final int icon_ks_test_dislike_gray = 0x7f07026a;

  public static final int icon_ks_test_logo_gray = 0x7f07026b;

  public static final int icon_nav_search = 0x7f07026c;

  /**
   * icon_switch_close (0x7f07026d) and icon_switch_open (0x7f07026e) are adjacent, close first.
   * They are separate entries from ic_mine_switch_close and ic_mine_switch_open at 0x7f0701f0 and
   * 0x7f0701f1.
   */
  public static final int icon_switch_close = 0x7f07026d;

  public static final int icon_switch_open = 0x7f07026e;

  public static final int icon_title_black_back = 0x7f07026f;

  /**
   * The imageselector_ pair uses 0x7f070270 and 0x7f070271, checked before uncheck. iv_back
   * follows alone at 0x7f070272.
   */
  public static final int imageselector_select_checked = 0x7f070270;

  public static final int imageselector_select_uncheck = 0x7f070271;

  public static final int iv_back = 0x7f070272;

  /**
   * The jpush_ prefix spans 0x7f070273 to 0x7f07027b, nine entries. The jpush_btn_ names come
   * first because "btn" sorts before "cancel", "close", "ic" and the rest.
   */
  public static final int jpush_btn_blue_bg = 0x7f070273;

  public static final int jpush_btn_grey_bg = 0x7f070274;

  public static final int jpush_cancel_btn_bg = 0x7f070275;

  public static final int jpush_close = 0x7f070276;

  public static final int jpush_ic_richpush_actionbar_back = 0x7f070277;

  public static final int jpush_ic_richpush_actionbar_divider = 0x7f070278;

  public static final int jpush_interstitial_bg = 0x7f070279;

  public static final int jpush_richpush_btn_selector = 0x7f07027a;

  public static final int jpush_richpush_progressbar = 0x7f07027b;

  /**
   * Start of the ksad_ prefix, the second-largest group. It runs from 0x7f07027c to 0x7f070348,
   * which is 0x348 − 0x27c + 1 = 205 entries.
   */
  public static final int ksad_ad_dislike_bottom = 0x7f07027c;

  public static final int ksad_ad_dislike_gray = 0x7f07027d;

  public static final int ksad_ad_dislike_white = 0x7f07027e;

  public static final int ksad_ad_hand = 0x7f07027f;

  public static final int ksad_ad_live_end = 0x7f070280;

  public static final int ksad_api_default_app_icon = 0x7f070281;

  public static final int ksad_arrow_left = 0x7f070282;

  public static final int ksad_author_icon_bg = 0x7f070283;

  public static final int ksad_click_wave_bg = 0x7f070284;

  public static final int ksad_compliance_view_bg = 0x7f070285;

  public static final int ksad_compliance_white_bg = 0x7f070286;

  public static final int ksad_coupon_dialog_action_btn_bg = 0x7f070287;

  public static final int ksad_coupon_dialog_bg = 0x7f070288;

  public static final int ksad_default_app_icon = 0x7f070289;

  public static final int ksad_download_progress_mask_bg = 0x7f07028a;

  public static final int ksad_draw_bottom_bg = 0x7f07028b;

  public static final int ksad_draw_card_close = 0x7f07028c;

  public static final int ksad_draw_card_white_bg = 0x7f07028d;

  public static final int ksad_draw_concert_light_bg = 0x7f07028e;

  public static final int ksad_draw_convert_light_press = 0x7f07028f;

  public static final int ksad_draw_convert_light_unpress = 0x7f070290;

  public static final int ksad_draw_convert_normal_bg = 0x7f070291;

  public static final int ksad_draw_download_progress = 0x7f070292;

  public static final int ksad_feed_app_download_before_bg = 0x7f070293;

  public static final int ksad_feed_download_progress = 0x7f070294;

  public static final int ksad_feed_immerse_image_bg = 0x7f070295;

  public static final int ksad_feed_immerse_video_bg = 0x7f070296;

  public static final int ksad_feed_shake_bg = 0x7f070297;

  public static final int ksad_feed_webview_bg = 0x7f070298;

  public static final int ksad_ic_arrow_right = 0x7f070299;

  public static final int ksad_ic_arrow_right_main_color = 0x7f07029a;

  public static final int ksad_ic_clock = 0x7f07029b;

  public static final int ksad_ic_clock_grey = 0x7f07029c;

  public static final int ksad_ic_default_user_avatar = 0x7f07029d;

  public static final int ksad_ic_fire = 0x7f07029e;

  public static final int ksad_ic_reflux_recommend = 0x7f07029f;

  public static final int ksad_ic_rotate_line = 0x7f0702a0;

  public static final int ksad_ic_rotate_phone = 0x7f0702a1;

  public static final int ksad_ic_shake_hand = 0x7f0702a2;

  public static final int ksad_ic_shake_phone = 0x7f0702a3;

  public static final int ksad_icon_auto_close = 0x7f0702a4;

  public static final int ksad_image_player_sweep1 = 0x7f0702a5;

  public static final int ksad_image_player_sweep2 = 0x7f0702a6;

  public static final int ksad_install_dialog_bg = 0x7f0702a7;

  public static final int ksad_install_tips_bg = 0x7f0702a8;

  public static final int ksad_install_tips_bottom_bg = 0x7f0702a9;

  public static final int ksad_install_tips_btn_install_bg = 0x7f0702aa;

  public static final int ksad_install_tips_btn_install_bottom_bg = 0x7f0702ab;

  public static final int ksad_install_tips_ic_close = 0x7f0702ac;

  public static final int ksad_interstitail_guide_bg = 0x7f0702ad;

  public static final int ksad_interstitail_guide_landing_page_bg = 0x7f0702ae;

  public static final int ksad_interstitial_actionbar_app_progress = 0x7f0702af;

  public static final int ksad_interstitial_btn_bg = 0x7f0702b0;

  public static final int ksad_interstitial_btn_voice = 0x7f0702b1;

  public static final int ksad_interstitial_btn_watch_continue_bg = 0x7f0702b2;

  public static final int ksad_interstitial_close = 0x7f0702b3;

  public static final int ksad_interstitial_guide_button_img = 0x7f0702b4;

  public static final int ksad_interstitial_guide_button_img_vertical = 0x7f0702b5;

  public static final int ksad_interstitial_guide_h_bg = 0x7f0702b6;

  public static final int ksad_interstitial_guide_v_bg = 0x7f0702b7;

  public static final int ksad_interstitial_intercept_dialog_bg = 0x7f0702b8;

  public static final int ksad_interstitial_left_arrow = 0x7f0702b9;

  public static final int ksad_interstitial_left_slide_bg = 0x7f0702ba;

  public static final int ksad_interstitial_mute = 0x7f0702bb;

  public static final int ksad_interstitial_playable_timer_bg = 0x7f0702bc;

  public static final int ksad_interstitial_right_arrow = 0x7f0702bd;

  public static final int ksad_interstitial_right_slide_bg = 0x7f0702be;

  public static final int ksad_interstitial_toast_bg = 0x7f0702bf;

  public static final int ksad_interstitial_toast_logo = 0x7f0702c0;

  public static final int ksad_interstitial_unmute = 0x7f0702c1;

  public static final int ksad_interstitial_video_play = 0x7f0702c2;

  public static final int ksad_jinniu_light_sweep = 0x7f0702c3;

  /**
   * This name repeats the ksad_ prefix and is used exactly as spelled. It sorts after
   * ksad_jinniu_light_sweep because 'k' follows 'j', and takes 0x7f0702c4.
   */
  public static final int ksad_ksad_reward_btn_blue_bg = 0x7f0702c4;

  public static final int ksad_ksad_reward_follow_btn_follow_bg = 0x7f0702c5;

  public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f0702c6;

  public static final int ksad_live_icon_corner_badge_bg = 0x7f0702c7;

  public static final int ksad_live_top_back = 0x7f0702c8;

  public static final int ksad_logo_bg_big_radius = 0x7f0702c9;

  public static final int ksad_logo_gray = 0x7f0702ca;

  public static final int ksad_logo_white = 0x7f0702cb;

  public static final int ksad_main_color_card_bg = 0x7f0702cc;

  public static final int ksad_message_toast_2_bg = 0x7f0702cd;

  public static final int ksad_message_toast_bg = 0x7f0702ce;

  public static final int ksad_native_video_duration_bg = 0x7f0702cf;

  public static final int ksad_navi_back_selector = 0x7f0702d0;

  public static final int ksad_navi_close_selector = 0x7f0702d1;

  public static final int ksad_navigation_back = 0x7f0702d2;

  public static final int ksad_navigation_back_pressed = 0x7f0702d3;

  public static final int ksad_navigation_close = 0x7f0702d4;

  public static final int ksad_navigation_close_pressed = 0x7f0702d5;

  public static final int ksad_notification_control_btn_bg_checked = 0x7f0702d6;

  public static final int ksad_notification_control_btn_bg_unchecked = 0x7f0702d7;

  public static final int ksad_notification_default_icon = 0x7f0702d8;

  public static final int ksad_notification_install_bg = 0x7f0702d9;

  public static final int ksad_notification_progress = 0x7f0702da;

  public static final int ksad_notification_small_icon = 0x7f0702db;

  public static final int ksad_page_close = 0x7f0702dc;

  public static final int ksad_photo_video_play_icon_2 = 0x7f0702dd;

  public static final int ksad_play_again_dialog_img = 0x7f0702de;

  public static final int ksad_play_again_dialog_img_bg = 0x7f0702df;

  public static final int ksad_playable_pre_tips_bg = 0x7f0702e0;

  public static final int ksad_reward_apk_stars_divider = 0x7f0702e1;

  public static final int ksad_reward_apk_tags_divider = 0x7f0702e2;

  public static final int ksad_reward_call_bg = 0x7f0702e3;

  public static final int ksad_reward_card_bg = 0x7f0702e4;

  public static final int ksad_reward_card_close = 0x7f0702e5;

  public static final int ksad_reward_card_tag_bg = 0x7f0702e6;

  public static final int ksad_reward_card_tag_white_bg = 0x7f0702e7;

  public static final int ksad_reward_deep_task_icon_bg = 0x7f0702e8;

  public static final int ksad_reward_deep_task_view_bg = 0x7f0702e9;

  public static final int ksad_reward_follow_add = 0x7f0702ea;

  public static final int ksad_reward_follow_arrow_down = 0x7f0702eb;

  public static final int ksad_reward_gift = 0x7f0702ec;

  public static final int ksad_reward_install_btn_bg = 0x7f0702ed;

  public static final int ksad_reward_jinniu_close = 0x7f0702ee;

  public static final int ksad_reward_live_action_bottom_bg = 0x7f0702ef;

  public static final int ksad_reward_live_app_download_bg = 0x7f0702f0;

  public static final int ksad_reward_live_download_progress = 0x7f0702f1;

  public static final int ksad_reward_live_end_bottom_action_btn_bg = 0x7f0702f2;

  public static final int ksad_reward_live_end_bottom_bg = 0x7f0702f3;

  public static final int ksad_reward_live_end_bottom_des_btn_bg = 0x7f0702f4;

  public static final int ksad_reward_open_land_page_time_bg = 0x7f0702f5;

  public static final int ksad_reward_order_card_coupon_divider = 0x7f0702f6;

  public static final int ksad_reward_origrin_live_actionbar_bg = 0x7f0702f7;

  public static final int ksad_reward_origrin_live_button_bg = 0x7f0702f8;

  public static final int ksad_reward_preload = 0x7f0702f9;

  public static final int ksad_reward_preview_skip_div = 0x7f0702fa;

  public static final int ksad_reward_preview_skip_image = 0x7f0702fb;

  public static final int ksad_reward_red_right_arrow = 0x7f0702fc;

  public static final int ksad_reward_reflux_recommand = 0x7f0702fd;

  public static final int ksad_reward_reflux_title_close = 0x7f0702fe;

  public static final int ksad_reward_step_big_icon_forground = 0x7f0702ff;

  public static final int ksad_reward_step_icon_bg_unchecked = 0x7f070300;

  public static final int ksad_reward_step_icon_checked = 0x7f070301;

  public static final int ksad_reward_task_dialog_bg = 0x7f070302;

  public static final int ksad_sdk_logo = 0x7f070303;

  public static final int ksad_seekbar_btn_slider = 0x7f070304;

  public static final int ksad_seekbar_btn_slider_gray = 0x7f070305;

  public static final int ksad_shake_center_bg = 0x7f070306;

  public static final int ksad_shake_layout_bg = 0x7f070307;

  public static final int ksad_shake_tips_bg = 0x7f070308;

  public static final int ksad_shake_tips_icon_bg = 0x7f070309;

  public static final int ksad_skip_view_bg = 0x7f07030a;

  public static final int ksad_splash_actionbar_bg = 0x7f07030b;

  public static final int ksad_splash_bg_slide = 0x7f07030c;

  public static final int ksad_splash_endcard_btn_bg = 0x7f07030d;

  public static final int ksad_splash_endcard_close = 0x7f07030e;

  public static final int ksad_splash_endcard_close_bg = 0x7f07030f;

  public static final int ksad_splash_endcard_giftbox = 0x7f070310;

  public static final int ksad_splash_endcard_title = 0x7f070311;

  public static final int ksad_splash_float_white_bg = 0x7f070312;

  public static final int ksad_splash_hand = 0x7f070313;

  public static final int ksad_splash_hand_lb = 0x7f070314;

  public static final int ksad_splash_hand_lt = 0x7f070315;

  public static final int ksad_splash_hand_rb = 0x7f070316;

  public static final int ksad_splash_hand_rt = 0x7f070317;

  public static final int ksad_splash_logo = 0x7f070318;

  public static final int ksad_splash_logo_bg = 0x7f070319;

  /**
   * The splash sound names interleave as mute, mute_pressed, side_bg, sound_selector, unmute,
   * unmute_pressed (0x7f07031a to 0x7f07031f). This is text order, which splits the mute and
   * unmute pairs apart.
   */
  public static final int ksad_splash_mute = 0x7f07031a;

  public static final int ksad_splash_mute_pressed = 0x7f07031b;

  public static final int ksad_splash_side_bg = 0x7f07031c;

  public static final int ksad_splash_sound_selector = 0x7f07031d;

  public static final int ksad_splash_unmute = 0x7f07031e;

  public static final int ksad_splash_unmute_pressed = 0x7f07031f;

  public static final int ksad_splash_vplus_close = 0x7f070320;

  public static final int ksad_split_mini_video_close_btn = 0x7f070321;

  public static final int ksad_star_checked = 0x7f070322;

  public static final int ksad_star_half = 0x7f070323;

  public static final int ksad_star_unchecked = 0x7f070324;

  public static final int ksad_tips_card_bg = 0x7f070325;

  public static final int ksad_toast_corner_bg = 0x7f070326;

  public static final int ksad_toast_text = 0x7f070327;

  public static final int ksad_video_actionbar_app_progress = 0x7f070328;

  public static final int ksad_video_actionbar_cover_bg = 0x7f070329;

  public static final int ksad_video_actionbar_cover_normal = 0x7f07032a;

  public static final int ksad_video_actionbar_cover_pressed = 0x7f07032b;

  public static final int ksad_video_actionbar_h5_bg = 0x7f07032c;

  public static final int ksad_video_app_12_bg = 0x7f07032d;

  public static final int ksad_video_app_16_bg = 0x7f07032e;

  public static final int ksad_video_app_20_bg = 0x7f07032f;

  public static final int ksad_video_btn_bg = 0x7f070330;

  public static final int ksad_video_closedialog_bg = 0x7f070331;

  public static final int ksad_video_install_bg = 0x7f070332;

  /**
   * ksad_video_play_165 (0x7f070333) precedes ksad_video_play_176 (0x7f070334) through the
   * character comparison '6' < '7' at the second digit. Equal-length digit suffixes therefore also
   * sort numerically here.
   */
  public static final int ksad_video_play_165 = 0x7f070333;

  public static final int ksad_video_play_176 = 0x7f070334;

  public static final int ksad_video_player_back_btn = 0x7f070335;

  public static final int ksad_video_player_exit_fullscreen_btn = 0x7f070336;

  public static final int ksad_video_player_fullscreen_btn = 0x7f070337;

  public static final int ksad_video_player_pause_btn = 0x7f070338;

  public static final int ksad_video_player_pause_center = 0x7f070339;

  public static final int ksad_video_player_play_btn = 0x7f07033a;

  public static final int ksad_video_progress = 0x7f07033b;

  public static final int ksad_video_progress_normal = 0x7f07033c;

  public static final int ksad_video_reward_deep_task_icon = 0x7f07033d;

  public static final int ksad_video_reward_icon = 0x7f07033e;

  public static final int ksad_video_skip_icon = 0x7f07033f;

  public static final int ksad_video_sound_close = 0x7f070340;

  public static final int ksad_video_sound_open = 0x7f070341;

  public static final int ksad_video_sound_selector = 0x7f070342;

  public static final int ksad_web_exit_intercept_dialog_bg = 0x7f070343;

  public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f070344;

  public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f070345;

  public static final int ksad_web_reward_task_img = 0x7f070346;

  public static final int ksad_web_reward_task_text_bg = 0x7f070347;

  public static final int ksad_web_tip_bar_close_button = 0x7f070348;

  /**
   * The layer_ prefix has three entries, 0x7f070349 to 0x7f07034b, and the mtrl_ prefix after it
   * has nine, 0x7f07034c to 0x7f070354.
   */
  public static final int layer_home_child_tip_icon = 0x7f070349;

  public static final int layer_lunar_time_picker_line = 0x7f07034a;

  public static final int layer_lunar_today_oval_bg = 0x7f07034b;

  public static final int mtrl_dialog_background = 0x7f07034c;

  public static final int mtrl_dropdown_arrow = 0x7f07034d;

  public static final int mtrl_ic_arrow_drop_down = 0x7f07034e;

  public static final int mtrl_ic_arrow_drop_up = 0x7f07034f;

  public static final int mtrl_ic_cancel = 0x7f070350;

  public static final int mtrl_ic_error = 0x7f070351;

  public static final int mtrl_popupmenu_background = 0x7f070352;

  public static final int mtrl_popupmenu_background_dark = 0x7f070353;

  public static final int mtrl_tabs_default_indicator = 0x7f070354;

  public static final int navigation_empty_icon = 0x7f070355;

  /**
   * The notification_ prefix spans 0x7f070356 to 0x7f070360, 11 entries.
   * notify_panel_notification_icon_bg follows at 0x7f070361 because "notif" versus "notify"
   * differs at 'i' < 'y'.
   */
  public static final int notification_action_background = 0x7f070356;

  public static final int notification_bg = 0x7f070357;

  public static final int notification_bg_low = 0x7f070358;

  public static final int notification_bg_low_normal = 0x7f070359;

  public static final int notification_bg_low_pressed = 0x7f07035a;

  public static final int notification_bg_normal = 0x7f07035b;

  public static final int notification_bg_normal_pressed = 0x7f07035c;

  public static final int notification_icon_background = 0x7f07035d;

  public static final int notification_template_icon_bg = 0x7f07035e;

  public static final int notification_template_icon_low_bg = 0x7f07035f;

  public static final int notification_tile_bg = 0x7f070360;

  public static final int notify_panel_notification_icon_bg = 0x7f070361;

  /**
   * Four single names fill 0x7f070362 to 0x7f070365 in text order, between notify_ and selector_.
   * Adding a name that sorts among them moves every later ID up by one.
   */
  public static final int photoalbum_camera_choosed = 0x7f070362;

  public static final int pic_head_default = 0x7f070363;

  public static final int play_voice_anim = 0x7f070364;

  public static final int reward_again_gift = 0x7f070365;

  /**
   * The selector_ prefix spans 0x7f070366 to 0x7f07037d, which is 0x37d − 0x366 + 1 = 24 entries.
   */
  public static final int selector_account_left_menu = 0x7f070366;

  public static final int selector_account_middle_menu = 0x7f070367;

  public static final int selector_air_qulity_site_item_bg = 0x7f070368;

  public static final int selector_bottom_navigation_btn = 0x7f070369;

  public static final int selector_btn_theme_white_circle = 0x7f07036a;

  public static final int selector_charge_to_account_photo = 0x7f07036b;

  public static final int selector_check_box = 0x7f07036c;

  public static final int selector_city_item_bg = 0x7f07036d;

  public static final int selector_days_weather_tab_bg = 0x7f07036e;

  public static final int selector_home_15_day_tab_item = 0x7f07036f;

  public static final int selector_home_child_15_option_bg = 0x7f070370;

  public static final int selector_home_hours_weather_item_bg = 0x7f070371;

  public static final int selector_home_pointer_bg = 0x7f070372;

  public static final int selector_main_tab_category = 0x7f070373;

  public static final int selector_main_tab_diy = 0x7f070374;

  public static final int selector_main_tab_home = 0x7f070375;

  public static final int selector_main_tab_mine = 0x7f070376;

  public static final int selector_mine_switch = 0x7f070377;

  public static final int selector_order_by = 0x7f070378;

  public static final int selector_photo_choose = 0x7f070379;

  public static final int selector_press_other_item = 0x7f07037a;

  public static final int selector_setting_point_bg = 0x7f07037b;

  public static final int selector_switch = 0x7f07037c;

  public static final int selector_view_pager_index = 0x7f07037d;

  /**
   * Start of the shape_ prefix. It runs from 0x7f07037e to 0x7f070404, which is 0x404 − 0x37e + 1
   * = 135 entries, the third-largest group.
   */
  public static final int shape_account_dash_line = 0x7f07037e;

  public static final int shape_account_left_menu_bg_false = 0x7f07037f;

  public static final int shape_account_left_menu_bg_true = 0x7f070380;

  public static final int shape_account_middle_menu_bg_false = 0x7f070381;

  public static final int shape_account_middle_menu_bg_true = 0x7f070382;

  public static final int shape_account_parent_bg = 0x7f070383;

  public static final int shape_ad_content_bg = 0x7f070384;

  public static final int shape_air_quality_good = 0x7f070385;

  public static final int shape_air_tip_text_bg = 0x7f070386;

  public static final int shape_app_start_agree_bg = 0x7f070387;

  public static final int shape_app_start_exit_agree_bg = 0x7f070388;

  public static final int shape_app_widget_text_bg = 0x7f070389;

  public static final int shape_bad_conner_7 = 0x7f07038a;

  public static final int shape_black_conner_2 = 0x7f07038b;

  public static final int shape_black_conner_27 = 0x7f07038c;

  public static final int shape_black_stroke_27 = 0x7f07038d;

  public static final int shape_blue_border_22 = 0x7f07038e;

  public static final int shape_blue_conner_7 = 0x7f07038f;

  public static final int shape_border_black_transparent = 0x7f070390;

  public static final int shape_budge_content_bg = 0x7f070391;

  public static final int shape_call_phone_tellphone_bg = 0x7f070392;

  public static final int shape_charge_cale_bg = 0x7f070393;

  public static final int shape_city_bg = 0x7f070394;

  public static final int shape_city_cotent_bg = 0x7f070395;

  public static final int shape_city_location_bt = 0x7f070396;

  public static final int shape_current_item_bg = 0x7f070397;

  public static final int shape_days_weather_details_top_bg = 0x7f070398;

  public static final int shape_days_weather_tab_bg = 0x7f070399;

  public static final int shape_delete_bg = 0x7f07039a;

  public static final int shape_delete_city_btn_bg = 0x7f07039b;

  public static final int shape_delete_item_bg = 0x7f07039c;

  public static final int shape_edit_bg = 0x7f07039d;

  public static final int shape_edit_budget_dialog_edit_bg = 0x7f07039e;

  public static final int shape_edit_budget_left_bt = 0x7f07039f;

  public static final int shape_edit_budget_right_bt = 0x7f0703a0;

  public static final int shape_edit_city_bg = 0x7f0703a1;

  public static final int shape_fragment_content_bg = 0x7f0703a2;

  public static final int shape_gdt_jump_bg = 0x7f0703a3;

  public static final int shape_good_conner_7 = 0x7f0703a4;

  public static final int shape_home_15_day_tab_item_true = 0x7f0703a5;

  public static final int shape_home_account_bt = 0x7f0703a6;

  public static final int shape_home_air_bg = 0x7f0703a7;

  public static final int shape_home_child_15_extend_bg = 0x7f0703a8;

  public static final int shape_home_child_15_switch_bg = 0x7f0703a9;

  public static final int shape_home_child_avoid_bg = 0x7f0703aa;

  public static final int shape_home_child_days_extend_bg = 0x7f0703ab;

  public static final int shape_home_child_life_dressing_bg = 0x7f0703ac;

  public static final int shape_home_child_solar_terms_bg = 0x7f0703ad;

  public static final int shape_home_child_suitable_bg = 0x7f0703ae;

  public static final int shape_home_exit_bg = 0x7f0703af;

  public static final int shape_home_exit_cancel_bg = 0x7f0703b0;

  public static final int shape_home_exit_confirm_bg = 0x7f0703b1;

  public static final int shape_home_hours_weather_bg = 0x7f0703b2;

  public static final int shape_home_ticket_dash_line = 0x7f0703b3;

  public static final int shape_home_tip_bg = 0x7f0703b4;

  public static final int shape_home_voice_bg = 0x7f0703b5;

  public static final int shape_home_voice_play_bg = 0x7f0703b6;

  public static final int shape_home_weather_card_bg = 0x7f0703b7;

  public static final int shape_home_weather_ring_bg = 0x7f0703b8;

  public static final int shape_indicator_false_bg = 0x7f0703b9;

  public static final int shape_indicator_true_bg = 0x7f0703ba;

  public static final int shape_ks_native_dialog_btn = 0x7f0703bb;

  public static final int shape_ks_native_item_btn_bg = 0x7f0703bc;

  public static final int shape_last_city_bg = 0x7f0703bd;

  public static final int shape_level_air_bad_line_bg = 0x7f0703be;

  public static final int shape_level_air_good_line_bg = 0x7f0703bf;

  public static final int shape_level_air_great_line_bg = 0x7f0703c0;

  public static final int shape_level_bad_rank_bg = 0x7f0703c1;

  public static final int shape_level_good_rank_bg = 0x7f0703c2;

  public static final int shape_level_normal_rank_bg = 0x7f0703c3;

  public static final int shape_life_service_content_bg = 0x7f0703c4;

  public static final int shape_life_service_title_bg = 0x7f0703c5;

  public static final int shape_life_service_top_bg_allergy = 0x7f0703c6;

  public static final int shape_life_service_top_bg_cloths = 0x7f0703c7;

  public static final int shape_life_service_top_bg_dance = 0x7f0703c8;

  public static final int shape_life_service_top_bg_fishing = 0x7f0703c9;

  public static final int shape_life_service_top_bg_health = 0x7f0703ca;

  public static final int shape_life_service_top_bg_light = 0x7f0703cb;

  public static final int shape_life_service_top_bg_safe = 0x7f0703cc;

  public static final int shape_life_service_top_bg_sport = 0x7f0703cd;

  public static final int shape_life_service_top_bg_wash_car = 0x7f0703ce;

  public static final int shape_lunar_content_jie_qi_bg = 0x7f0703cf;

  public static final int shape_lunar_item_others_selected_bg = 0x7f0703d0;

  public static final int shape_lunar_item_today_selected_bg = 0x7f0703d1;

  public static final int shape_lunar_item_today_unselected_bg = 0x7f0703d2;

  public static final int shape_main_bottom_bg = 0x7f0703d3;

  /**
   * The conner suffixes sort as text, not as numbers: 14 (0x7f0703d4), 3 (0x7f0703d5), 30
   * (0x7f0703d6), 8 (0x7f0703d7), 9 (0x7f0703d8). "14" comes before "3" because '1' < '3'.
   */
  public static final int shape_main_theme_conner_14 = 0x7f0703d4;

  public static final int shape_main_theme_conner_3 = 0x7f0703d5;

  public static final int shape_main_theme_conner_30 = 0x7f0703d6;

  public static final int shape_main_theme_conner_8 = 0x7f0703d7;

  public static final int shape_main_theme_conner_9 = 0x7f0703d8;

  public static final int shape_main_theme_oval = 0x7f0703d9;

  public static final int shape_normal_conner_7 = 0x7f0703da;

  public static final int shape_notify_air_bg = 0x7f0703db;

  public static final int shape_notify_voice_bg = 0x7f0703dc;

  public static final int shape_oritation_title_line = 0x7f0703dd;

  public static final int shape_oval_gray = 0x7f0703de;

  public static final int shape_oval_text_black = 0x7f0703df;

  public static final int shape_personal_tip_bg = 0x7f0703e0;

  public static final int shape_press_item_true = 0x7f0703e1;

  public static final int shape_progress_bar_default_bg = 0x7f0703e2;

  public static final int shape_progress_bar_select_bg = 0x7f0703e3;

  public static final int shape_query_details_bg = 0x7f0703e4;

  public static final int shape_realtime_air_bg = 0x7f0703e5;

  public static final int shape_setting_title_icon = 0x7f0703e6;

  public static final int shape_setting_top_bg = 0x7f0703e7;

  public static final int shape_splash_skip_btn_bg = 0x7f0703e8;

  public static final int shape_suggestion_bt = 0x7f0703e9;

  public static final int shape_suggestion_edit_bg = 0x7f0703ea;

  public static final int shape_text_black_conner_10 = 0x7f0703eb;

  public static final int shape_tip_cancel_bt = 0x7f0703ec;

  public static final int shape_tip_sure_bt = 0x7f0703ed;

  public static final int shape_type_selected_bg = 0x7f0703ee;

  public static final int shape_wc_air_quality_bg = 0x7f0703ef;

  public static final int shape_white_bg_black_circle = 0x7f0703f0;

  /**
   * shape_white_coner_33 precedes every shape_white_conner_ name because "cone" versus "conn"
   * differs at 'e' < 'n'. The two spellings are separate entries.
   */
  public static final int shape_white_coner_33 = 0x7f0703f1;

  /**
   * The nine shape_white_conner_ names from 10 to 47 take 0x7f0703f2 to 0x7f0703fa. Every suffix
   * has two digits, so text order and numeric order agree here.
   */
  public static final int shape_white_conner_10 = 0x7f0703f2;

  public static final int shape_white_conner_12 = 0x7f0703f3;

  public static final int shape_white_conner_15 = 0x7f0703f4;

  public static final int shape_white_conner_16 = 0x7f0703f5;

  public static final int shape_white_conner_19 = 0x7f0703f6;

  public static final int shape_white_conner_23 = 0x7f0703f7;

  public static final int shape_white_conner_24 = 0x7f0703f8;

  public static final int shape_white_conner_27 = 0x7f0703f9;

  public static final int shape_white_conner_47 = 0x7f0703fa;

  public static final int shape_white_oval = 0x7f0703fb;

  public static final int shape_white_stroke_15 = 0x7f0703fc;

  public static final int shape_white_stroke_27 = 0x7f0703fd;

  /**
   * The four shape_white_top_conner_ names (15, 20, 24, 28) take 0x7f0703fe to 0x7f070401. All
   * two-digit suffixes again keep numeric order.
   */
  public static final int shape_white_top_conner_15 = 0x7f0703fe;

  public static final int shape_white_top_conner_20 = 0x7f0703ff;

  public static final int shape_white_top_conner_24 = 0x7f070400;

  public static final int shape_white_top_conner_28 = 0x7f070401;

  /**
   * The shape_widget_ names take 0x7f070402 to 0x7f070404: shape_widget_bg first as the shared
   * prefix, then _border, then _content. The last one closes the shape_ group.
   */
  public static final int shape_widget_bg = 0x7f070402;

  public static final int shape_widget_bg_border = 0x7f070403;

  public static final int shape_widget_bg_content = 0x7f070404;

  public static final int splash_progress_bg = 0x7f070405;

  public static final int test_custom_background = 0x7f070406;

  /**
   * The tooltip_frame_ pair uses 0x7f070407 and 0x7f070408, dark before light.
   * top_defaults_view_pickerview_selected_item follows because "too" versus "top" differs at 'o' <
   * 'p'.
   */
  public static final int tooltip_frame_dark = 0x7f070407;

  public static final int tooltip_frame_light = 0x7f070408;

  public static final int top_defaults_view_pickerview_selected_item = 0x7f070409;

  /**
   * The tt_ prefix spans 0x7f07040a to 0x7f070412, nine entries. tt_mute closes it, and the
   * ttdownloader_ names come after because '_' (0x5F) sorts below 'd' (0x64).
   */
  public static final int tt_ad_cover_btn_begin_bg = 0x7f07040a;

  public static final int tt_appdownloader_action_bg = 0x7f07040b;

  public static final int tt_appdownloader_action_new_bg = 0x7f07040c;

  public static final int tt_appdownloader_ad_detail_download_progress = 0x7f07040d;

  public static final int tt_appdownloader_detail_download_success_bg = 0x7f07040e;

  public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f07040f;

  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f070410;

  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f070411;

  public static final int tt_mute = 0x7f070412;

  /**
   * The ttdownloader_ prefix spans 0x7f070413 to 0x7f07041d, which is 0x41d − 0x413 + 1 = 11
   * entries.
   */
  public static final int ttdownloader_bg_appinfo_btn = 0x7f070413;

  public static final int ttdownloader_bg_appinfo_dialog = 0x7f070414;

  public static final int ttdownloader_bg_button_blue_corner = 0x7f070415;

  public static final int ttdownloader_bg_kllk_btn1 = 0x7f070416;

  public static final int ttdownloader_bg_kllk_btn2 = 0x7f070417;

  public static final int ttdownloader_bg_transparent = 0x7f070418;

  public static final int ttdownloader_bg_white_corner = 0x7f070419;

  public static final int ttdownloader_dash_line = 0x7f07041a;

  public static final int ttdownloader_icon_back_arrow = 0x7f07041b;

  public static final int ttdownloader_icon_download = 0x7f07041c;

  public static final int ttdownloader_icon_yes = 0x7f07041d;

  /**
   * The ucrop_ prefix spans 0x7f07041e to 0x7f070429, 12 entries. ucrop_shadow_upside precedes the
   * ucrop_vector_ names because 's' < 'v'.
   */
  public static final int ucrop_ic_angle = 0x7f07041e;

  public static final int ucrop_ic_crop = 0x7f07041f;

  public static final int ucrop_ic_cross = 0x7f070420;

  public static final int ucrop_ic_done = 0x7f070421;

  public static final int ucrop_ic_next = 0x7f070422;

  public static final int ucrop_ic_reset = 0x7f070423;

  public static final int ucrop_ic_rotate = 0x7f070424;

  public static final int ucrop_ic_scale = 0x7f070425;

  public static final int ucrop_shadow_upside = 0x7f070426;

  public static final int ucrop_vector_ic_crop = 0x7f070427;

  public static final int ucrop_vector_loader = 0x7f070428;

  public static final int ucrop_vector_loader_animated = 0x7f070429;

  /**
   * The umeng_socialize_ prefix spans 0x7f07042a to 0x7f070437, 14 entries. umeng_socialize_copy
   * precedes umeng_socialize_copyurl because it is the shorter prefix.
   */
  public static final int umeng_socialize_back_icon = 0x7f07042a;

  public static final int umeng_socialize_btn_bg = 0x7f07042b;

  public static final int umeng_socialize_copy = 0x7f07042c;

  public static final int umeng_socialize_copyurl = 0x7f07042d;

  public static final int umeng_socialize_delete = 0x7f07042e;

  public static final int umeng_socialize_edit_bg = 0x7f07042f;

  public static final int umeng_socialize_fav = 0x7f070430;

  public static final int umeng_socialize_menu_default = 0x7f070431;

  public static final int umeng_socialize_more = 0x7f070432;

  public static final int umeng_socialize_share_music = 0x7f070433;

  public static final int umeng_socialize_share_video = 0x7f070434;

  public static final int umeng_socialize_share_web = 0x7f070435;

  public static final int umeng_socialize_wechat = 0x7f070436;

  public static final int umeng_socialize_wxcircle = 0x7f070437;

  /**
   * The ys_ prefix holds the last 200 IDs, 0x7f070438 to 0x7f0704ff, since 0x4ff − 0x438 + 1 =
   * 200. It is ordered by the letters of each name, so the trailing digits do not rise with the
   * ID: ys_aburxkb36 takes 0x7f070438 while ys_ahpvppd93 takes 0x7f070439.
   */
  public static final int ys_aburxkb36 = 0x7f070438;

  public static final int ys_ahpvppd93 = 0x7f070439;

  public static final int ys_aldiqqf146 = 0x7f07043a;

  public static final int ys_alxojxc75 = 0x7f07043b;

  public static final int ys_anrhiwg178 = 0x7f07043c;

  public static final int ys_apgsxng169 = 0x7f07043d;

  public static final int ys_bacfzbh183 = 0x7f07043e;

  public static final int ys_bavuxl11 = 0x7f07043f;

  public static final int ys_bzucvt19 = 0x7f070440;

  public static final int ys_cclumm12 = 0x7f070441;

  public static final int ys_cgodop15 = 0x7f070442;

  public static final int ys_cjqtumc64 = 0x7f070443;

  public static final int ys_cnwqgq16 = 0x7f070444;

  public static final int ys_cpkeptd97 = 0x7f070445;

  public static final int ys_csutyrh199 = 0x7f070446;

  public static final int ys_cwhvin13 = 0x7f070447;

  public static final int ys_cysmieh186 = 0x7f070448;

  public static final int ys_dbcgvnc65 = 0x7f070449;

  public static final int ys_dfrnpmb38 = 0x7f07044a;

  public static final int ys_dmttwtb45 = 0x7f07044b;

  public static final int ys_dqhquic60 = 0x7f07044c;

  public static final int ys_drihqgg162 = 0x7f07044d;

  public static final int ys_drzorz25 = 0x7f07044e;

  public static final int ys_dtveqrd95 = 0x7f07044f;

  public static final int ys_dubymrc69 = 0x7f070450;

  public static final int ys_ebleiff135 = 0x7f070451;

  public static final int ys_ecquiye128 = 0x7f070452;

  public static final int ys_edxvyqh198 = 0x7f070453;

  public static final int ys_egtbkgb32 = 0x7f070454;

  /**
   * The digits at the end of a ys_ name give no way to compute its ID. For example, ys_ejmnmd3 is
   * 0x7f070455, while ys_njiucb1 is 0x7f07049c and ys_qrboca0 is 0x7f0704b6. Each must be
   * referenced by its exact name.
   */
  public static final int ys_ejmnmd3 = 0x7f070455;

  public static final int ys_ejphxae104 = 0x7f070456;

  public static final int ys_ekrkueb30 = 0x7f070457;

  public static final int ys_eqhebjg165 = 0x7f070458;

  public static final int ys_eudltze129 = 0x7f070459;

  public static final int ys_eyamzzd103 = 0x7f07045a;

  public static final int ys_eybqxyc76 = 0x7f07045b;

  public static final int ys_fexjvsb44 = 0x7f07045c;

  public static final int ys_fgfrclc63 = 0x7f07045d;

  public static final int ys_fjnstnd91 = 0x7f07045e;

  public static final int ys_fmkkbsc70 = 0x7f07045f;

  public static final int ys_fomaodb29 = 0x7f070460;

  public static final int ys_fvdfdad78 = 0x7f070461;

  public static final int ys_fvuxbif138 = 0x7f070462;

  public static final int ys_fyjppag156 = 0x7f070463;

  public static final int ys_gdbdwce106 = 0x7f070464;

  public static final int ys_gemorfd83 = 0x7f070465;

  public static final int ys_gfvazef134 = 0x7f070466;

  public static final int ys_gjulsob40 = 0x7f070467;

  public static final int ys_gkwojdg159 = 0x7f070468;

  public static final int ys_gmibhie112 = 0x7f070469;

  public static final int ys_gmubozb51 = 0x7f07046a;

  public static final int ys_gnoymge110 = 0x7f07046b;

  public static final int ys_goeoli8 = 0x7f07046c;

  public static final int ys_grcgbbe105 = 0x7f07046d;

  public static final int ys_gxktwxe127 = 0x7f07046e;

  public static final int ys_hbbkcv21 = 0x7f07046f;

  public static final int ys_hbdbhid86 = 0x7f070470;

  public static final int ys_hfinxwd100 = 0x7f070471;

  public static final int ys_hfkvlsf148 = 0x7f070472;

  public static final int ys_hflyrhd85 = 0x7f070473;

  public static final int ys_hqhnec2 = 0x7f070474;

  public static final int ys_hrrbadf133 = 0x7f070475;

  public static final int ys_iczgghc59 = 0x7f070476;

  public static final int ys_idpfnre121 = 0x7f070477;

  public static final int ys_ifsvxec56 = 0x7f070478;

  public static final int ys_ihxrixb49 = 0x7f070479;

  public static final int ys_ildfedc55 = 0x7f07047a;

  public static final int ys_iohvee4 = 0x7f07047b;

  public static final int ys_isrddjc61 = 0x7f07047c;

  public static final int ys_ixsgjkd88 = 0x7f07047d;

  public static final int ys_jblmklh193 = 0x7f07047e;

  public static final int ys_jkfokud98 = 0x7f07047f;

  public static final int ys_jpywwfg161 = 0x7f070480;

  public static final int ys_jxfmlrf147 = 0x7f070481;

  public static final int ys_jyyiwcb28 = 0x7f070482;

  public static final int ys_kdkdjo14 = 0x7f070483;

  public static final int ys_keekmlb37 = 0x7f070484;

  public static final int ys_khvtsbg157 = 0x7f070485;

  public static final int ys_kobtofh187 = 0x7f070486;

  public static final int ys_kohygdd81 = 0x7f070487;

  public static final int ys_kpcxmle115 = 0x7f070488;

  public static final int ys_kpmivhb33 = 0x7f070489;

  public static final int ys_kpvxdgh188 = 0x7f07048a;

  public static final int ys_kpwkczc77 = 0x7f07048b;

  public static final int ys_kpytjpg171 = 0x7f07048c;

  public static final int ys_kzmcfcf132 = 0x7f07048d;

  public static final int ys_laodeyg180 = 0x7f07048e;

  public static final int ys_leyxdkg166 = 0x7f07048f;

  public static final int ys_ljiomwf152 = 0x7f070490;

  public static final int ys_lrxhiab26 = 0x7f070491;

  public static final int ys_lvbswrg173 = 0x7f070492;

  public static final int ys_mglwskh192 = 0x7f070493;

  public static final int ys_mkyiwy24 = 0x7f070494;

  public static final int ys_mntyvzf155 = 0x7f070495;

  public static final int ys_mqxsdoc66 = 0x7f070496;

  public static final int ys_mtwruvc73 = 0x7f070497;

  public static final int ys_mzfhstg175 = 0x7f070498;

  public static final int ys_ngbkppc67 = 0x7f070499;

  public static final int ys_nibncac52 = 0x7f07049a;

  public static final int ys_nihxfu20 = 0x7f07049b;

  public static final int ys_njiucb1 = 0x7f07049c;

  public static final int ys_nlwjnnf143 = 0x7f07049d;

  public static final int ys_nvuwdcd80 = 0x7f07049e;

  public static final int ys_nziliuf150 = 0x7f07049f;

  public static final int ys_ochvubb27 = 0x7f0704a0;

  public static final int ys_odmxftf149 = 0x7f0704a1;

  public static final int ys_odwpewb48 = 0x7f0704a2;

  public static final int ys_ofjyir17 = 0x7f0704a3;

  public static final int ys_ohllgmf142 = 0x7f0704a4;

  public static final int ys_ojmzzog170 = 0x7f0704a5;

  public static final int ys_oludhvf151 = 0x7f0704a6;

  public static final int ys_ounyyqd94 = 0x7f0704a7;

  public static final int ys_ouwwhnh195 = 0x7f0704a8;

  public static final int ys_ovdufug176 = 0x7f0704a9;

  public static final int ys_pbgkrld89 = 0x7f0704aa;

  public static final int ys_pdrkhhh189 = 0x7f0704ab;

  public static final int ys_phhbsf5 = 0x7f0704ac;

  public static final int ys_phiouod92 = 0x7f0704ad;

  public static final int ys_pkexigc58 = 0x7f0704ae;

  public static final int ys_pldabue124 = 0x7f0704af;

  public static final int ys_pmfqhsd96 = 0x7f0704b0;

  public static final int ys_pogrifc57 = 0x7f0704b1;

  public static final int ys_pwetvmh194 = 0x7f0704b2;

  public static final int ys_pycqns18 = 0x7f0704b3;

  public static final int ys_qcgmurb43 = 0x7f0704b4;

  public static final int ys_qinjyte123 = 0x7f0704b5;

  /**
   * ys_qrboca0 at 0x7f0704b6 sits between ys_qinjyte123 and ys_qugzmoe118 because the third
   * letters compare 'i' < 'r' < 'u'. Its digit suffix plays no part in where it falls.
   */
  public static final int ys_qrboca0 = 0x7f0704b6;

  public static final int ys_qugzmoe118 = 0x7f0704b7;

  public static final int ys_qyofxxf153 = 0x7f0704b8;

  public static final int ys_rgamvof144 = 0x7f0704b9;

  public static final int ys_rkpcqyd102 = 0x7f0704ba;

  public static final int ys_rlbwqfb31 = 0x7f0704bb;

  public static final int ys_rorgwgf136 = 0x7f0704bc;

  public static final int ys_ruknnzg181 = 0x7f0704bd;

  public static final int ys_rumauh7 = 0x7f0704be;

  public static final int ys_rzafwdh185 = 0x7f0704bf;

  public static final int ys_sddducc54 = 0x7f0704c0;

  public static final int ys_sgezzjd87 = 0x7f0704c1;

  public static final int ys_sgyhnk10 = 0x7f0704c2;

  public static final int ys_sibnlmg168 = 0x7f0704c3;

  public static final int ys_sqwdphf137 = 0x7f0704c4;

  public static final int ys_sryvqlf141 = 0x7f0704c5;

  public static final int ys_swhpnse122 = 0x7f0704c6;

  public static final int ys_syapdx23 = 0x7f0704c7;

  public static final int ys_tejwqph197 = 0x7f0704c8;

  public static final int ys_tgxrxw22 = 0x7f0704c9;

  public static final int ys_tollumd90 = 0x7f0704ca;

  public static final int ys_ttfdhqc68 = 0x7f0704cb;

  public static final int ys_tuiusee108 = 0x7f0704cc;

  public static final int ys_umpkwtc71 = 0x7f0704cd;

  public static final int ys_urfzvvd99 = 0x7f0704ce;

  public static final int ys_vipipuc72 = 0x7f0704cf;

  public static final int ys_vjbflxd101 = 0x7f0704d0;

  public static final int ys_vjeqgah182 = 0x7f0704d1;

  public static final int ys_vkrznpe119 = 0x7f0704d2;

  public static final int ys_vrhnasg174 = 0x7f0704d3;

  public static final int ys_vrzpaxg179 = 0x7f0704d4;

  public static final int ys_vueafnb39 = 0x7f0704d5;

  public static final int ys_vvfnvwc74 = 0x7f0704d6;

  public static final int ys_wacpowe126 = 0x7f0704d7;

  public static final int ys_wdzwsfe109 = 0x7f0704d8;

  public static final int ys_wfuwbje113 = 0x7f0704d9;

  public static final int ys_wiiwmqb42 = 0x7f0704da;

  public static final int ys_wkaebig164 = 0x7f0704db;

  public static final int ys_wlcdijh191 = 0x7f0704dc;

  public static final int ys_wpkrjyf154 = 0x7f0704dd;

  public static final int ys_wsfkdbc53 = 0x7f0704de;

  public static final int ys_wudstkf140 = 0x7f0704df;

  public static final int ys_wwlwzjf139 = 0x7f0704e0;

  public static final int ys_xacihyb50 = 0x7f0704e1;

  public static final int ys_xefmivg177 = 0x7f0704e2;

  public static final int ys_xkalepf145 = 0x7f0704e3;

  public static final int ys_xorsnlg167 = 0x7f0704e4;

  public static final int ys_xzzjtaf130 = 0x7f0704e5;

  public static final int ys_ycxfaqg172 = 0x7f0704e6;

  public static final int ys_ydzkpkc62 = 0x7f0704e7;

  public static final int ys_yepbhne117 = 0x7f0704e8;

  public static final int ys_yhziccg158 = 0x7f0704e9;

  public static final int ys_yltuxbd79 = 0x7f0704ea;

  public static final int ys_yrbczoh196 = 0x7f0704eb;

  public static final int ys_yrhkngd84 = 0x7f0704ec;

  public static final int ys_yrkrlch184 = 0x7f0704ed;

  public static final int ys_ytbhsvb47 = 0x7f0704ee;

  public static final int ys_yufeypb41 = 0x7f0704ef;

  public static final int ys_yuljrg6 = 0x7f0704f0;

  public static final int ys_yyqlxed82 = 0x7f0704f1;

  public static final int ys_zcolghg163 = 0x7f0704f2;

  public static final int ys_zdnhpke114 = 0x7f0704f3;

  public static final int ys_zggygve125 = 0x7f0704f4;

  public static final int ys_zgkjnih190 = 0x7f0704f5;

  public static final int ys_zgoarjb35 = 0x7f0704f6;

  public static final int ys_zhdwubf131 = 0x7f0704f7;

  public static final int ys_zkqyxub46 = 0x7f0704f8;

  public static final int ys_zlbrvqe120 = 0x7f0704f9;

  public static final int ys_zlmgnj9 = 0x7f0704fa;

  public static final int ys_zlybgme116 = 0x7f0704fb;

  public static final int ys_zstmihe111 = 0x7f0704fc;

  public static final int ys_zvnzmeg160 = 0x7f0704fd;

  public static final int ys_zwjnkib34 = 0x7f0704fe;

  /**
   * The final entry, 0x7f0704ff, has entry index 0x04ff, which is 1279. That is the upper end of
   * the 206-to-1279 range whose 1074 values match the 1074 fields declared here.
   */
  public static final int ys_zzgride107 = 0x7f0704ff;

  /**
   * The private empty constructor prevents instantiation from outside. Together with the final
   * class, this leaves static field access as the only use of the class.
   */
  private R$drawable() {}
}
