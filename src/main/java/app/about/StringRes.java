/*
 * Holds named int constants, all public static final, that are handed to resource lookups.
 * AboutFragment passes app_description and app_name to getString to build its description text.
 * Those two are blank finals assigned in a static block. The rest are constants initialized in
 * place and listed in ascending numeric order.
 */
package app.about;

/**
 * The class has only static fields and no declared constructor, so the default public constructor
 * exists but an instance holds nothing.
 */
public final class StringRes {

    /**
     * These are blank finals, not constant expressions, so readers such as AboutFragment load them
     * at run time, which runs this class's static block first. They cannot appear as switch case
     * labels.
     */
    public static final int app_description;
    public static final int app_name;

    static {
        // These two take the numbers 2131820572 and 2131820573, leaving 2131820571 unused after
        // abc_toolbar_collapse_description. AboutFragment formats the string found for
        // app_description with the app_name string as its one argument.
        app_description = 2131820572;
        app_name = 2131820573;
    }

    /**
     * The 27 abc_ fields run consecutively from 2131820544 to 2131820570 with no number skipped,
     * and they hold the lowest values in the class.
     */
    public static final int abc_action_bar_home_description = 2131820544;
    public static final int abc_action_bar_up_description = 2131820545;
    public static final int abc_action_menu_overflow_description = 2131820546;
    public static final int abc_action_mode_done = 2131820547;
    public static final int abc_activity_chooser_view_see_all = 2131820548;
    public static final int abc_activitychooserview_choose_application = 2131820549;
    public static final int abc_capital_off = 2131820550;
    public static final int abc_capital_on = 2131820551;
    public static final int abc_menu_alt_shortcut_label = 2131820552;
    public static final int abc_menu_ctrl_shortcut_label = 2131820553;
    public static final int abc_menu_delete_shortcut_label = 2131820554;
    public static final int abc_menu_enter_shortcut_label = 2131820555;
    public static final int abc_menu_function_shortcut_label = 2131820556;
    public static final int abc_menu_meta_shortcut_label = 2131820557;
    public static final int abc_menu_shift_shortcut_label = 2131820558;
    public static final int abc_menu_space_shortcut_label = 2131820559;
    public static final int abc_menu_sym_shortcut_label = 2131820560;
    public static final int abc_prepend_shortcut_label = 2131820561;
    public static final int abc_search_hint = 2131820562;
    public static final int abc_searchview_description_clear = 2131820563;
    public static final int abc_searchview_description_query = 2131820564;
    public static final int abc_searchview_description_search = 2131820565;
    public static final int abc_searchview_description_submit = 2131820566;
    public static final int abc_searchview_description_voice = 2131820567;
    public static final int abc_shareactionprovider_share_with = 2131820568;
    public static final int abc_shareactionprovider_share_with_application = 2131820569;
    public static final int abc_toolbar_collapse_description = 2131820570;
    /**
     * After the two blank finals, the sequence continues at 2131820574. From here on numbers are
     * skipped more often, as with 2131820576 and 2131820578.
     */
    public static final int app_release_month = 2131820574;
    public static final int appbar_scrolling_view_behavior = 2131820575;
    public static final int bottom_sheet_behavior = 2131820577;
    public static final int character_counter_content_description = 2131820579;
    public static final int character_counter_overflowed_content_description = 2131820580;
    public static final int character_counter_pattern = 2131820581;
    public static final int chip_text = 2131820582;
    public static final int clear_text_end_icon_content_description = 2131820584;
    public static final int close = 2131820585;
    /**
     * The list is ordered by value, not by name: garvavia (2131820606) comes between close
     * (2131820585) and error_icon_content_description (2131820611), even though its name sorts
     * after both.
     */
    public static final int garvavia = 2131820606;
    public static final int error_icon_content_description = 2131820611;
    public static final int exposed_dropdown_menu_content_description = 2131820613;
    public static final int fab_transformation_scrim_behavior = 2131820614;
    public static final int fab_transformation_sheet_behavior = 2131820615;
    public static final int get_connected = 2131820617;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820619;
    public static final int icon_content_description = 2131820624;
    /**
     * The thirty-four mtrl_ fields take the consecutive values 2131820636 through 2131820669.
     */
    public static final int mtrl_badge_numberless_content_description = 2131820636;
    public static final int mtrl_chip_close_icon_content_description = 2131820637;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131820638;
    public static final int mtrl_picker_a11y_next_month = 2131820639;
    public static final int mtrl_picker_a11y_prev_month = 2131820640;
    public static final int mtrl_picker_announce_current_selection = 2131820641;
    public static final int mtrl_picker_cancel = 2131820642;
    public static final int mtrl_picker_confirm = 2131820643;
    public static final int mtrl_picker_date_header_selected = 2131820644;
    public static final int mtrl_picker_date_header_title = 2131820645;
    public static final int mtrl_picker_date_header_unselected = 2131820646;
    public static final int mtrl_picker_day_of_week_column_header = 2131820647;
    public static final int mtrl_picker_invalid_format = 2131820648;
    public static final int mtrl_picker_invalid_format_example = 2131820649;
    public static final int mtrl_picker_invalid_format_use = 2131820650;
    public static final int mtrl_picker_invalid_range = 2131820651;
    public static final int mtrl_picker_navigate_to_year_description = 2131820652;
    public static final int mtrl_picker_out_of_range = 2131820653;
    public static final int mtrl_picker_range_header_only_end_selected = 2131820654;
    public static final int mtrl_picker_range_header_only_start_selected = 2131820655;
    public static final int mtrl_picker_range_header_selected = 2131820656;
    public static final int mtrl_picker_range_header_title = 2131820657;
    public static final int mtrl_picker_range_header_unselected = 2131820658;
    public static final int mtrl_picker_save = 2131820659;
    public static final int mtrl_picker_text_input_date_hint = 2131820660;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820661;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820662;
    public static final int mtrl_picker_text_input_day_abbr = 2131820663;
    public static final int mtrl_picker_text_input_month_abbr = 2131820664;
    public static final int mtrl_picker_text_input_year_abbr = 2131820665;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820666;
    public static final int mtrl_picker_toggle_to_day_selection = 2131820667;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820668;
    public static final int mtrl_picker_toggle_to_year_selection = 2131820669;
    /**
     * no_thanks jumps to 2131820674. The seven fields from password_toggle_content_description to
     * rate_ok then run consecutively from 2131820678 to 2131820684.
     */
    public static final int no_thanks = 2131820674;
    public static final int password_toggle_content_description = 2131820678;
    public static final int path_password_eye = 2131820679;
    public static final int path_password_eye_mask_strike_through = 2131820680;
    public static final int path_password_eye_mask_visible = 2131820681;
    public static final int path_password_strike_through = 2131820682;
    public static final int rate_app_text = 2131820683;
    public static final int rate_ok = 2131820684;
    /**
     * The last three values, 2131820694, 2131820697 and 2131820699, are spaced apart, and
     * 2131820699 is the largest in the class.
     */
    public static final int search_menu_title = 2131820694;
    public static final int site_link = 2131820697;
    public static final int status_bar_notification_info_overflow = 2131820699;
}
