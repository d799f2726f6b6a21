package com.solvovo.mobile.vk;

/**
 * Every field is a static final int with a literal value, so each is a compile-time constant. It
 * can appear in annotation elements and switch labels. The compiler copies the number into every
 * class that reads it, so a changed value here reaches those classes only once they are
 * recompiled.
 */
public final class R2 {

  /**
   * The IDs in this class run without gaps, one per name, in ASCII order of the name. For example,
   * panelMenuListWidth is 2130968889, which is 0x7F040139: package 0x7F, type 0x04, entry 0x139
   * (313). The last one, windowNoTitle, is 2130969089, or 0x7F040201, entry 513. That makes 513 -
   * 313 + 1 = 201 attributes here, all under type 0x04.
   */
  public static final class attr {
    /**
     * AttrRes is only a check. It lets lint flag an int of another resource type passed where an
     * attribute ID is expected. The field itself is still a plain int, and nothing at run time
     * stops a wrong ID from being used.
     */
    @android.support.annotation.AttrRes
    public static final int panelMenuListWidth = 2130968889;
    @android.support.annotation.AttrRes
    public static final int passwordToggleContentDescription = 2130968890;
    @android.support.annotation.AttrRes
    public static final int passwordToggleDrawable = 2130968891;
    @android.support.annotation.AttrRes
    public static final int passwordToggleEnabled = 2130968892;
    @android.support.annotation.AttrRes
    public static final int passwordToggleTint = 2130968893;
    @android.support.annotation.AttrRes
    public static final int passwordToggleTintMode = 2130968894;
    @android.support.annotation.AttrRes
    public static final int pickerview_dividerColor = 2130968895;
    @android.support.annotation.AttrRes
    public static final int pickerview_gravity = 2130968896;
    @android.support.annotation.AttrRes
    public static final int pickerview_lineSpacingMultiplier = 2130968897;
    @android.support.annotation.AttrRes
    public static final int pickerview_textColorCenter = 2130968898;
    @android.support.annotation.AttrRes
    public static final int pickerview_textColorOut = 2130968899;
    @android.support.annotation.AttrRes
    public static final int pickerview_textSize = 2130968900;
    @android.support.annotation.AttrRes
    public static final int popupMenuStyle = 2130968901;
    @android.support.annotation.AttrRes
    public static final int popupTheme = 2130968902;
    @android.support.annotation.AttrRes
    public static final int popupWindowStyle = 2130968903;
    @android.support.annotation.AttrRes
    public static final int preserveIconSpacing = 2130968904;
    @android.support.annotation.AttrRes
    public static final int pressedTranslationZ = 2130968905;
    @android.support.annotation.AttrRes
    public static final int progressBarPadding = 2130968906;
    @android.support.annotation.AttrRes
    public static final int progressBarStyle = 2130968907;
    @android.support.annotation.AttrRes
    public static final int progress_paint_color = 2130968908;
    @android.support.annotation.AttrRes
    public static final int progress_paint_width = 2130968909;
    @android.support.annotation.AttrRes
    public static final int progress_text_color = 2130968910;
    @android.support.annotation.AttrRes
    public static final int progress_text_size = 2130968911;
    @android.support.annotation.AttrRes
    public static final int ptrAdapterViewBackground = 2130968912;
    @android.support.annotation.AttrRes
    public static final int ptrAnimationStyle = 2130968913;
    @android.support.annotation.AttrRes
    public static final int ptrDrawable = 2130968914;
    @android.support.annotation.AttrRes
    public static final int ptrDrawableBottom = 2130968915;
    @android.support.annotation.AttrRes
    public static final int ptrDrawableEnd = 2130968916;
    @android.support.annotation.AttrRes
    public static final int ptrDrawableStart = 2130968917;
    @android.support.annotation.AttrRes
    public static final int ptrDrawableTop = 2130968918;
    @android.support.annotation.AttrRes
    public static final int ptrHeaderBackground = 2130968919;
    @android.support.annotation.AttrRes
    public static final int ptrHeaderSubTextColor = 2130968920;
    @android.support.annotation.AttrRes
    public static final int ptrHeaderTextAppearance = 2130968921;
    @android.support.annotation.AttrRes
    public static final int ptrHeaderTextColor = 2130968922;
    @android.support.annotation.AttrRes
    public static final int ptrListViewExtrasEnabled = 2130968923;
    @android.support.annotation.AttrRes
    public static final int ptrMode = 2130968924;
    @android.support.annotation.AttrRes
    public static final int ptrOverScroll = 2130968925;
    @android.support.annotation.AttrRes
    public static final int ptrRefreshableViewBackground = 2130968926;
    @android.support.annotation.AttrRes
    public static final int ptrRotateDrawableWhilePulling = 2130968927;
    @android.support.annotation.AttrRes
    public static final int ptrScrollingWhileRefreshingEnabled = 2130968928;
    @android.support.annotation.AttrRes
    public static final int ptrShowIndicator = 2130968929;
    @android.support.annotation.AttrRes
    public static final int ptrSubHeaderTextAppearance = 2130968930;
    @android.support.annotation.AttrRes
    public static final int queryBackground = 2130968931;
    @android.support.annotation.AttrRes
    public static final int queryHint = 2130968932;
    @android.support.annotation.AttrRes
    public static final int radioButtonStyle = 2130968933;
    @android.support.annotation.AttrRes
    public static final int ratingBarStyle = 2130968934;
    @android.support.annotation.AttrRes
    public static final int ratingBarStyleIndicator = 2130968935;
    @android.support.annotation.AttrRes
    public static final int ratingBarStyleSmall = 2130968936;
    @android.support.annotation.AttrRes
    public static final int reverseLayout = 2130968937;
    @android.support.annotation.AttrRes
    public static final int rippleColor = 2130968938;
    @android.support.annotation.AttrRes
    public static final int scrimAnimationDuration = 2130968939;
    @android.support.annotation.AttrRes
    public static final int scrimVisibleHeightTrigger = 2130968940;
    @android.support.annotation.AttrRes
    public static final int searchHintIcon = 2130968941;
    @android.support.annotation.AttrRes
    public static final int searchIcon = 2130968942;
    @android.support.annotation.AttrRes
    public static final int searchViewStyle = 2130968943;
    @android.support.annotation.AttrRes
    public static final int seekBarStyle = 2130968944;
    @android.support.annotation.AttrRes
    public static final int selectableItemBackground = 2130968945;
    @android.support.annotation.AttrRes
    public static final int selectableItemBackgroundBorderless = 2130968946;
    @android.support.annotation.AttrRes
    public static final int selectedColor = 2130968947;
    @android.support.annotation.AttrRes
    public static final int showAsAction = 2130968948;
    @android.support.annotation.AttrRes
    public static final int showDividers = 2130968949;
    @android.support.annotation.AttrRes
    public static final int showText = 2130968950;
    @android.support.annotation.AttrRes
    public static final int showTitle = 2130968951;
    @android.support.annotation.AttrRes
    public static final int singleChoiceItemLayout = 2130968952;
    @android.support.annotation.AttrRes
    public static final int spanCount = 2130968953;
    @android.support.annotation.AttrRes
    public static final int spinBars = 2130968954;
    @android.support.annotation.AttrRes
    public static final int spinnerDropDownItemStyle = 2130968955;
    @android.support.annotation.AttrRes
    public static final int spinnerStyle = 2130968956;
    @android.support.annotation.AttrRes
    public static final int splitTrack = 2130968957;
    @android.support.annotation.AttrRes
    public static final int srcCompat = 2130968958;
    @android.support.annotation.AttrRes
    public static final int stackFromEnd = 2130968959;
    /**
     * The state_ names sort between stackFromEnd and statusBarBackground. The underscore (0x5F)
     * comes before the lowercase letters, so state_ sorts ahead of statusBarBackground.
     */
    @android.support.annotation.AttrRes
    public static final int state_above_anchor = 2130968960;
    @android.support.annotation.AttrRes
    public static final int state_collapsed = 2130968961;
    @android.support.annotation.AttrRes
    public static final int state_collapsible = 2130968962;
    @android.support.annotation.AttrRes
    public static final int statusBarBackground = 2130968963;
    @android.support.annotation.AttrRes
    public static final int statusBarScrim = 2130968964;
    @android.support.annotation.AttrRes
    public static final int subMenuArrow = 2130968965;
    @android.support.annotation.AttrRes
    public static final int submitBackground = 2130968966;
    @android.support.annotation.AttrRes
    public static final int subtitle = 2130968967;
    @android.support.annotation.AttrRes
    public static final int subtitleTextAppearance = 2130968968;
    @android.support.annotation.AttrRes
    public static final int subtitleTextColor = 2130968969;
    @android.support.annotation.AttrRes
    public static final int subtitleTextStyle = 2130968970;
    @android.support.annotation.AttrRes
    public static final int suggestionRowLayout = 2130968971;
    @android.support.annotation.AttrRes
    public static final int switchMinWidth = 2130968972;
    @android.support.annotation.AttrRes
    public static final int switchPadding = 2130968973;
    @android.support.annotation.AttrRes
    public static final int switchStyle = 2130968974;
    @android.support.annotation.AttrRes
    public static final int switchTextAppearance = 2130968975;
    @android.support.annotation.AttrRes
    public static final int tabBackground = 2130968976;
    @android.support.annotation.AttrRes
    public static final int tabContentStart = 2130968977;
    @android.support.annotation.AttrRes
    public static final int tabGravity = 2130968978;
    @android.support.annotation.AttrRes
    public static final int tabIndicatorColor = 2130968979;
    @android.support.annotation.AttrRes
    public static final int tabIndicatorHeight = 2130968980;
    @android.support.annotation.AttrRes
    public static final int tabMaxWidth = 2130968981;
    @android.support.annotation.AttrRes
    public static final int tabMinWidth = 2130968982;
    @android.support.annotation.AttrRes
    public static final int tabMode = 2130968983;
    @android.support.annotation.AttrRes
    public static final int tabPadding = 2130968984;
    @android.support.annotation.AttrRes
    public static final int tabPaddingBottom = 2130968985;
    @android.support.annotation.AttrRes
    public static final int tabPaddingEnd = 2130968986;
    @android.support.annotation.AttrRes
    public static final int tabPaddingStart = 2130968987;
    @android.support.annotation.AttrRes
    public static final int tabPaddingTop = 2130968988;
    @android.support.annotation.AttrRes
    public static final int tabSelectedTextColor = 2130968989;
    @android.support.annotation.AttrRes
    public static final int tabTextAppearance = 2130968990;
    @android.support.annotation.AttrRes
    public static final int tabTextColor = 2130968991;
    /**
     * text is a separate attribute from textAllCaps, textSize and the other text-prefixed names. A
     * lookup needs this exact ID, not one of its neighbours.
     */
    @android.support.annotation.AttrRes
    public static final int text = 2130968992;
    @android.support.annotation.AttrRes
    public static final int textAllCaps = 2130968993;
    @android.support.annotation.AttrRes
    public static final int textAppearanceLargePopupMenu = 2130968994;
    @android.support.annotation.AttrRes
    public static final int textAppearanceListItem = 2130968995;
    @android.support.annotation.AttrRes
    public static final int textAppearanceListItemSecondary = 2130968996;
    @android.support.annotation.AttrRes
    public static final int textAppearanceListItemSmall = 2130968997;
    @android.support.annotation.AttrRes
    public static final int textAppearancePopupMenuHeader = 2130968998;
    @android.support.annotation.AttrRes
    public static final int textAppearanceSearchResultSubtitle = 2130968999;
    @android.support.annotation.AttrRes
    public static final int textAppearanceSearchResultTitle = 2130969000;
    @android.support.annotation.AttrRes
    public static final int textAppearanceSmallPopupMenu = 2130969001;
    @android.support.annotation.AttrRes
    public static final int textColorAlertDialogListItem = 2130969002;
    @android.support.annotation.AttrRes
    public static final int textColorError = 2130969003;
    @android.support.annotation.AttrRes
    public static final int textColorSearchUrl = 2130969004;
    @android.support.annotation.AttrRes
    public static final int textPaddingLeft = 2130969005;
    @android.support.annotation.AttrRes
    public static final int textPaddingRight = 2130969006;
    @android.support.annotation.AttrRes
    public static final int textSize = 2130969007;
    /**
     * textsize and textSize (just above) are two separate attributes because resource names are
     * case-sensitive. They have different IDs, 2130969008 and 2130969007, and one cannot stand in
     * for the other. Uppercase 'S' sorts before lowercase 's' in ASCII, which is why textSize
     * takes the lower ID.
     */
    @android.support.annotation.AttrRes
    public static final int textsize = 2130969008;
    @android.support.annotation.AttrRes
    public static final int theme = 2130969009;
    @android.support.annotation.AttrRes
    public static final int thickness = 2130969010;
    @android.support.annotation.AttrRes
    public static final int thumbTextPadding = 2130969011;
    @android.support.annotation.AttrRes
    public static final int thumbTint = 2130969012;
    @android.support.annotation.AttrRes
    public static final int thumbTintMode = 2130969013;
    @android.support.annotation.AttrRes
    public static final int tickMark = 2130969014;
    @android.support.annotation.AttrRes
    public static final int tickMarkTint = 2130969015;
    @android.support.annotation.AttrRes
    public static final int tickMarkTintMode = 2130969016;
    @android.support.annotation.AttrRes
    public static final int tint = 2130969017;
    @android.support.annotation.AttrRes
    public static final int tintMode = 2130969018;
    /**
     * title and the title-prefixed names that follow are distinct IDs, 2130969019 through
     * 2130969029. Sharing a prefix does not group them into one attribute.
     */
    @android.support.annotation.AttrRes
    public static final int title = 2130969019;
    @android.support.annotation.AttrRes
    public static final int titleEnabled = 2130969020;
    @android.support.annotation.AttrRes
    public static final int titleMargin = 2130969021;
    @android.support.annotation.AttrRes
    public static final int titleMarginBottom = 2130969022;
    @android.support.annotation.AttrRes
    public static final int titleMarginEnd = 2130969023;
    @android.support.annotation.AttrRes
    public static final int titleMarginStart = 2130969024;
    @android.support.annotation.AttrRes
    public static final int titleMarginTop = 2130969025;
    @android.support.annotation.AttrRes
    public static final int titleMargins = 2130969026;
    @android.support.annotation.AttrRes
    public static final int titleTextAppearance = 2130969027;
    @android.support.annotation.AttrRes
    public static final int titleTextColor = 2130969028;
    @android.support.annotation.AttrRes
    public static final int titleTextStyle = 2130969029;
    /**
     * The tl_ attributes form one run from 2130969030 to 2130969065, or 36 entries. Sorting puts
     * the "tl_" prefix after "titleTextStyle" and before "toolbarId", so the run sits between
     * them.
     */
    @android.support.annotation.AttrRes
    public static final int tl_bar_color = 2130969030;
    @android.support.annotation.AttrRes
    public static final int tl_bar_stroke_color = 2130969031;
    @android.support.annotation.AttrRes
    public static final int tl_bar_stroke_width = 2130969032;
    @android.support.annotation.AttrRes
    public static final int tl_divider_color = 2130969033;
    @android.support.annotation.AttrRes
    public static final int tl_divider_padding = 2130969034;
    @android.support.annotation.AttrRes
    public static final int tl_divider_width = 2130969035;
    @android.support.annotation.AttrRes
    public static final int tl_iconGravity = 2130969036;
    @android.support.annotation.AttrRes
    public static final int tl_iconHeight = 2130969037;
    @android.support.annotation.AttrRes
    public static final int tl_iconMargin = 2130969038;
    @android.support.annotation.AttrRes
    public static final int tl_iconVisible = 2130969039;
    @android.support.annotation.AttrRes
    public static final int tl_iconWidth = 2130969040;
    @android.support.annotation.AttrRes
    public static final int tl_indicator_anim_duration = 2130969041;
    @android.support.annotation.AttrRes
    public static final int tl_indicator_anim_enable = 2130969042;
    @android.support.annotation.AttrRes
    public static final int tl_indicator_bounce_enable = 2130969043;
    @android.support.annotation.AttrRes
    public static final int tl_indicator_color = 2130969044;
    @android.support.annotation.AttrRes
    public static final int tl_indicator_corner_radius = 2130969045;
    @android.support.annotation.AttrRes
    public static final int tl_indicator_gravity = 2130969046;
    @android.support.annotation.AttrRes
    public static final int tl_indicator_height = 2130969047;
    @android.support.annotation.AttrRes
    public static final int tl_indicator_margin_bottom = 2130969048;
    @android.support.annotation.AttrRes
    public static final int tl_indicator_margin_left = 2130969049;
    @android.support.annotation.AttrRes
    public static final int tl_indicator_margin_right = 2130969050;
    @android.support.annotation.AttrRes
    public static final int tl_indicator_margin_top = 2130969051;
    @android.support.annotation.AttrRes
    public static final int tl_indicator_style = 2130969052;
    @android.support.annotation.AttrRes
    public static final int tl_indicator_width = 2130969053;
    @android.support.annotation.AttrRes
    public static final int tl_indicator_width_equal_title = 2130969054;
    @android.support.annotation.AttrRes
    public static final int tl_tab_padding = 2130969055;
    @android.support.annotation.AttrRes
    public static final int tl_tab_space_equal = 2130969056;
    @android.support.annotation.AttrRes
    public static final int tl_tab_width = 2130969057;
    @android.support.annotation.AttrRes
    public static final int tl_textAllCaps = 2130969058;
    @android.support.annotation.AttrRes
    public static final int tl_textBold = 2130969059;
    @android.support.annotation.AttrRes
    public static final int tl_textSelectColor = 2130969060;
    @android.support.annotation.AttrRes
    public static final int tl_textUnselectColor = 2130969061;
    @android.support.annotation.AttrRes
    public static final int tl_textsize = 2130969062;
    @android.support.annotation.AttrRes
    public static final int tl_underline_color = 2130969063;
    @android.support.annotation.AttrRes
    public static final int tl_underline_gravity = 2130969064;
    @android.support.annotation.AttrRes
    public static final int tl_underline_height = 2130969065;
    @android.support.annotation.AttrRes
    public static final int toolbarId = 2130969066;
    @android.support.annotation.AttrRes
    public static final int toolbarNavigationButtonStyle = 2130969067;
    @android.support.annotation.AttrRes
    public static final int toolbarStyle = 2130969068;
    @android.support.annotation.AttrRes
    public static final int topBitmap = 2130969069;
    @android.support.annotation.AttrRes
    public static final int toward = 2130969070;
    @android.support.annotation.AttrRes
    public static final int track = 2130969071;
    @android.support.annotation.AttrRes
    public static final int trackTint = 2130969072;
    @android.support.annotation.AttrRes
    public static final int trackTintMode = 2130969073;
    /**
     * type here is an attribute name, not the resource type byte. Its ID, 2130969074, still
     * carries type byte 0x04 like the rest of this class.
     */
    @android.support.annotation.AttrRes
    public static final int type = 2130969074;
    @android.support.annotation.AttrRes
    public static final int unselectedColor = 2130969075;
    /**
     * untextSize is its own attribute with its own ID. It is unrelated to textSize or textsize,
     * even though the names overlap.
     */
    @android.support.annotation.AttrRes
    public static final int untextSize = 2130969076;
    @android.support.annotation.AttrRes
    public static final int useCompatPadding = 2130969077;
    @android.support.annotation.AttrRes
    public static final int visibleItems = 2130969078;
    @android.support.annotation.AttrRes
    public static final int voiceIcon = 2130969079;
    @android.support.annotation.AttrRes
    public static final int windowActionBar = 2130969080;
    @android.support.annotation.AttrRes
    public static final int windowActionBarOverlay = 2130969081;
    @android.support.annotation.AttrRes
    public static final int windowActionModeOverlay = 2130969082;
    @android.support.annotation.AttrRes
    public static final int windowFixedHeightMajor = 2130969083;
    @android.support.annotation.AttrRes
    public static final int windowFixedHeightMinor = 2130969084;
    @android.support.annotation.AttrRes
    public static final int windowFixedWidthMajor = 2130969085;
    @android.support.annotation.AttrRes
    public static final int windowFixedWidthMinor = 2130969086;
    @android.support.annotation.AttrRes
    public static final int windowMinWidthMajor = 2130969087;
    @android.support.annotation.AttrRes
    public static final int windowMinWidthMinor = 2130969088;
    @android.support.annotation.AttrRes
    public static final int windowNoTitle = 2130969089;
  }

  /**
   * Array IDs use type byte 0x03 instead of 0x04. They therefore never equal an attribute ID
   * above, even where the entry index is the same. btg_report_tag_priority_name is 2130903040,
   * which is 0x7F030000, entry 0. roll_titles2 is 2130903050, which is 0x7F03000A, entry 10. That
   * gives 11 arrays.
   */
  public static final class array {
    /**
     * ArrayRes lets lint flag a non-array resource ID passed where an array is expected. It does
     * not change the stored int.
     */
    @android.support.annotation.ArrayRes
    public static final int btg_report_tag_priority_name = 2130903040;
    @android.support.annotation.ArrayRes
    public static final int btg_tag_priority_res = 2130903041;
    @android.support.annotation.ArrayRes
    public static final int message_titles = 2130903042;
    @android.support.annotation.ArrayRes
    public static final int ng_back_pack = 2130903043;
    @android.support.annotation.ArrayRes
    public static final int person_application_item_txt = 2130903044;
    @android.support.annotation.ArrayRes
    public static final int person_manage_item_txt = 2130903045;
    @android.support.annotation.ArrayRes
    public static final int person_recommend_item_txt = 2130903046;
    @android.support.annotation.ArrayRes
    public static final int props_mine = 2130903047;
    @android.support.annotation.ArrayRes
    public static final int props_title = 2130903048;
    @android.support.annotation.ArrayRes
    public static final int roll_titles = 2130903049;
    /**
     * roll_titles2 follows roll_titles because a name that is a prefix of another sorts first. The
     * two are separate arrays with IDs one apart, and one is not an extension of the other.
     */
    @android.support.annotation.ArrayRes
    public static final int roll_titles2 = 2130903050;
  }
}
