/*
 * Maps each name to a fixed int identifier, held as public static final compile-time constants in
 * a final class with no methods and no state. Every value shares the high half 0x7f11, and the low
 * half rises in the same order as the names, sorted by character code, with gaps between some
 * neighbours. Since Drawables uses 0x7f07 instead, no value here equals one there. Callers get
 * copies of these values at compile time, so a change reaches them only after they are recompiled.
 */
package app.mail;

/**
 * Both this class and Drawables type their constants as plain int, so the compiler accepts a
 * Strings value where a Drawables one is expected; only the differing high halves tell them apart
 * at run time.
 */
public final class Strings {
  /**
   * The 27 abc_ constants run with no gap from 0x7f110000 to 0x7f11001a (0x1a − 0x00 + 1 = 27).
   */
  public static final int abc_action_bar_home_description = 0x7f110000;

  public static final int abc_action_bar_up_description = 0x7f110001;

  public static final int abc_action_menu_overflow_description = 0x7f110002;

  /**
   * "action_mode" sorts before "activity" because after the shared "acti", 'o' precedes 'v', which
   * places this name at 0x03 ahead of the activity entries at 0x04 and 0x05.
   */
  public static final int abc_action_mode_done = 0x7f110003;

  public static final int abc_activity_chooser_view_see_all = 0x7f110004;

  public static final int abc_activitychooserview_choose_application = 0x7f110005;

  public static final int abc_capital_off = 0x7f110006;

  public static final int abc_capital_on = 0x7f110007;

  public static final int abc_menu_alt_shortcut_label = 0x7f110008;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f110009;

  public static final int abc_menu_delete_shortcut_label = 0x7f11000a;

  public static final int abc_menu_enter_shortcut_label = 0x7f11000b;

  public static final int abc_menu_function_shortcut_label = 0x7f11000c;

  public static final int abc_menu_meta_shortcut_label = 0x7f11000d;

  public static final int abc_menu_shift_shortcut_label = 0x7f11000e;

  public static final int abc_menu_space_shortcut_label = 0x7f11000f;

  public static final int abc_menu_sym_shortcut_label = 0x7f110010;

  public static final int abc_prepend_shortcut_label = 0x7f110011;

  public static final int abc_search_hint = 0x7f110012;

  public static final int abc_searchview_description_clear = 0x7f110013;

  public static final int abc_searchview_description_query = 0x7f110014;

  public static final int abc_searchview_description_search = 0x7f110015;

  public static final int abc_searchview_description_submit = 0x7f110016;

  public static final int abc_searchview_description_voice = 0x7f110017;

  public static final int abc_shareactionprovider_share_with = 0x7f110018;

  public static final int abc_shareactionprovider_share_with_application = 0x7f110019;

  public static final int abc_toolbar_collapse_description = 0x7f11001a;

  /**
   * This value follows 0x7f11001a with 0x1b and 0x1c skipped, so counting lines from the start of
   * the class gives the wrong value from here on.
   */
  public static final int app_name = 0x7f11001d;

  /**
   * appbar_… sorts after app_name because '_' (0x5F) precedes 'b' (0x62); the value is 0x1f, which
   * again leaves one value out.
   */
  public static final int appbar_scrolling_view_behavior = 0x7f11001f;

  public static final int bottom_sheet_behavior = 0x7f110021;

  public static final int cancel = 0x7f110022;

  public static final int character_counter_content_description = 0x7f110023;

  public static final int character_counter_overflowed_content_description = 0x7f110024;

  public static final int character_counter_pattern = 0x7f110025;

  public static final int chip_text = 0x7f110026;

  public static final int clear_text_end_icon_content_description = 0x7f110028;

  /**
   * Values jump from 0x7f110028 to 0x7f11003d here, so the 20 values between them belong to no
   * name in this class.
   */
  public static final int could_not_attach = 0x7f11003d;

  public static final int dismiss = 0x7f11003f;

  public static final int empty_email_details = 0x7f110040;

  public static final int empty_email_title = 0x7f110041;

  public static final int error_enter_message = 0x7f110042;

  public static final int error_icon_content_description = 0x7f110043;

  public static final int error_invalid_email = 0x7f110044;

  public static final int exposed_dropdown_menu_content_description = 0x7f110045;

  public static final int fab_transformation_scrim_behavior = 0x7f110046;

  public static final int fab_transformation_sheet_behavior = 0x7f110047;

  public static final int file_added = 0x7f110048;

  /**
   * 0x49 is skipped before this entry; from here the values run consecutively to
   * install_file_manager at 0x51.
   */
  public static final int go_back = 0x7f11004a;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f11004b;

  public static final int hint_attach = 0x7f11004c;

  public static final int hint_email = 0x7f11004d;

  public static final int hint_message = 0x7f11004e;

  public static final int hint_name = 0x7f11004f;

  public static final int icon_content_description = 0x7f110050;

  public static final int install_file_manager = 0x7f110051;

  public static final int mail_send_failed = 0x7f110056;

  /**
   * The three mtrl_ badge, chip and exceed entries and all 31 mtrl_picker_ entries form one
   * consecutive run of 34, from 0x5c to 0x7d (0x7d − 0x5c + 1 = 34).
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f11005c;

  public static final int mtrl_chip_close_icon_content_description = 0x7f11005d;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f11005e;

  public static final int mtrl_picker_a11y_next_month = 0x7f11005f;

  public static final int mtrl_picker_a11y_prev_month = 0x7f110060;

  public static final int mtrl_picker_announce_current_selection = 0x7f110061;

  public static final int mtrl_picker_cancel = 0x7f110062;

  public static final int mtrl_picker_confirm = 0x7f110063;

  public static final int mtrl_picker_date_header_selected = 0x7f110064;

  public static final int mtrl_picker_date_header_title = 0x7f110065;

  public static final int mtrl_picker_date_header_unselected = 0x7f110066;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f110067;

  public static final int mtrl_picker_invalid_format = 0x7f110068;

  public static final int mtrl_picker_invalid_format_example = 0x7f110069;

  public static final int mtrl_picker_invalid_format_use = 0x7f11006a;

  public static final int mtrl_picker_invalid_range = 0x7f11006b;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f11006c;

  public static final int mtrl_picker_out_of_range = 0x7f11006d;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f11006e;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f11006f;

  public static final int mtrl_picker_range_header_selected = 0x7f110070;

  public static final int mtrl_picker_range_header_title = 0x7f110071;

  public static final int mtrl_picker_range_header_unselected = 0x7f110072;

  public static final int mtrl_picker_save = 0x7f110073;

  public static final int mtrl_picker_text_input_date_hint = 0x7f110074;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f110075;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f110076;

  /**
   * The text_input_date_ names take 0x74 to 0x76 before this day_ name at 0x77, because after the
   * shared "da", 't' precedes 'y'.
   */
  public static final int mtrl_picker_text_input_day_abbr = 0x7f110077;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f110078;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f110079;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f11007a;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f11007b;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f11007c;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f11007d;

  public static final int network_error_message = 0x7f110080;

  public static final int network_error_title = 0x7f110081;

  public static final int password_toggle_content_description = 0x7f110086;

  /**
   * The four path_password_ constants are consecutive, 0x87 to 0x8a, and sort after
   * password_toggle_… at 0x86 because 'a' precedes 'p'.
   */
  public static final int path_password_eye = 0x7f110087;

  public static final int path_password_eye_mask_strike_through = 0x7f110088;

  public static final int path_password_eye_mask_visible = 0x7f110089;

  public static final int path_password_strike_through = 0x7f11008a;

  public static final int received_message = 0x7f11008d;

  public static final int search_menu_title = 0x7f110096;

  public static final int select_attachment = 0x7f110097;

  public static final int send_us_a_message = 0x7f110098;

  public static final int status_bar_notification_info_overflow = 0x7f11009b;

  public static final int submit = 0x7f11009c;

  public static final int thank_you = 0x7f11009e;

  /**
   * Highest value in the class, 0x7f1100a2. Keeping the rising order means any name that sorts
   * after yes_submit must take a value above it.
   */
  public static final int yes_submit = 0x7f1100a2;
}
