package com.lorvadex.module_common;

/**
 * Holds only static int constants grouped by resource kind and is never instantiated for state.
 * Every field is a compile-time constant, so the compiler copies its value into each class that
 * reads it. Changing a number here therefore has no effect on already compiled callers until they
 * are rebuilt too.
 */
public final class R2 {
  /**
   * Style constants run from 1977 to 2046 with no gaps, giving 70 entries, one value per name.
   * Keep each value unique across this class and styleable as well. The two ranges do not overlap,
   * since styleable starts at 3347, above 2046. Code that switches on these values, or uses them
   * as annotation arguments, depends on no two names sharing a number.
   */
  public static final class style {
    /**
     * Dots in a style resource name turn into underscores in the field name, following the
     * platform rule for Java identifiers. So a style such as Base.TextAppearance.AppCompat appears
     * as Base_TextAppearance_AppCompat.
     */
    public static final int ActivityTranslucent = 1977;
    public static final int AlertDialog_AppCompat = 1978;
    public static final int AlertDialog_AppCompat_Light = 1979;
    public static final int AndroidThemeColorAccentYellow = 1980;
    public static final int Animation_AppCompat_Dialog = 1981;
    public static final int Animation_AppCompat_DropDownUp = 1982;
    public static final int Animation_AppCompat_Tooltip = 1983;
    public static final int Animation_Design_BottomSheetDialog = 1984;
    public static final int Animation_MaterialComponents_BottomSheetDialog = 1985;
    /**
     * Entries are in plain character order, and uppercase letters sort before the underscore. That
     * is why BaseButtonStyle and BaseEditPasswordStyle come before every Base_ entry. Inserting a
     * name while keeping the numbering contiguous means renumbering every entry after it.
     */
    public static final int BaseButtonStyle = 1986;
    public static final int BaseDefaultButtonStyle = 1987;
    public static final int BaseEditAccountStyle = 1988;
    public static final int BaseEditOtherStyle = 1989;
    public static final int BaseEditPasswordStyle = 1990;
    /**
     * From here on the Base_ names follow each other in character order, each one greater than the
     * last. Within a shared prefix the shorter name comes first. For example,
     * Base_AlertDialog_AppCompat (1991) precedes Base_AlertDialog_AppCompat_Light (1992).
     */
    public static final int Base_AlertDialog_AppCompat = 1991;
    public static final int Base_AlertDialog_AppCompat_Light = 1992;
    public static final int Base_Animation_AppCompat_Dialog = 1993;
    public static final int Base_Animation_AppCompat_DropDownUp = 1994;
    public static final int Base_Animation_AppCompat_Tooltip = 1995;
    public static final int Base_CardView = 1996;
    public static final int Base_DialogWindowTitleBackground_AppCompat = 1997;
    public static final int Base_DialogWindowTitle_AppCompat = 1998;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 1999;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2000;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2001;
    public static final int Base_TextAppearance_AppCompat = 2002;
    public static final int Base_TextAppearance_AppCompat_Body1 = 2003;
    public static final int Base_TextAppearance_AppCompat_Body2 = 2004;
    public static final int Base_TextAppearance_AppCompat_Button = 2005;
    public static final int Base_TextAppearance_AppCompat_Caption = 2006;
    public static final int Base_TextAppearance_AppCompat_Display1 = 2007;
    public static final int Base_TextAppearance_AppCompat_Display2 = 2008;
    public static final int Base_TextAppearance_AppCompat_Display3 = 2009;
    public static final int Base_TextAppearance_AppCompat_Display4 = 2010;
    public static final int Base_TextAppearance_AppCompat_Headline = 2011;
    public static final int Base_TextAppearance_AppCompat_Inverse = 2012;
    public static final int Base_TextAppearance_AppCompat_Large = 2013;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2014;
    /**
     * The Light_ variants sort before Medium because the comparison is on the full name. Their
     * values sit between Large_Inverse (2014) and Medium (2017) rather than next to the other
     * PopupMenu entries at 2043 and 2044.
     */
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2015;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2016;
    public static final int Base_TextAppearance_AppCompat_Medium = 2017;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2018;
    public static final int Base_TextAppearance_AppCompat_Menu = 2019;
    public static final int Base_TextAppearance_AppCompat_SearchResult = 2020;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2021;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2022;
    public static final int Base_TextAppearance_AppCompat_Small = 2023;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2024;
    public static final int Base_TextAppearance_AppCompat_Subhead = 2025;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2026;
    public static final int Base_TextAppearance_AppCompat_Title = 2027;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2028;
    public static final int Base_TextAppearance_AppCompat_Tooltip = 2029;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2030;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2031;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2032;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2033;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2034;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2035;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2036;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 2037;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2038;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2039;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2040;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2041;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2042;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2043;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2044;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2045;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2046;
  }

  /**
   * Styleable constants run from 3347 to 3621 with no gaps, giving 275 entries. Each name has the
   * form Group_attribute, where Group is the declared styleable and attribute is the attribute it
   * reads. The values are plain sequence numbers. Do not read them as array lengths or as
   * positions inside a group.
   */
  public static final class styleable {
    /**
     * Entries are ordered first by group and then by attribute inside the group. This is not plain
     * character order across the whole name, which is why a group can be followed by a longer
     * group that shares its prefix. Each group's attributes stay together in one contiguous run.
     */
    public static final int RoundImageView_x_radius = 3347;
    public static final int RoundImageView_y_radius = 3348;
    public static final int ScrimInsetsFrameLayout_insetForeground = 3349;
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 3350;
    /**
     * The android_ part marks an attribute that belongs to the platform namespace, written as
     * android: in resources. This separates it from an app attribute with the same base name. For
     * example, SearchView_android_inputType (3353) and VerificationCodeInput_inputType (3608) are
     * distinct entries.
     */
    public static final int SearchView_android_focusable = 3351;
    public static final int SearchView_android_imeOptions = 3352;
    public static final int SearchView_android_inputType = 3353;
    public static final int SearchView_android_maxWidth = 3354;
    public static final int SearchView_closeIcon = 3355;
    public static final int SearchView_commitIcon = 3356;
    public static final int SearchView_defaultQueryHint = 3357;
    public static final int SearchView_goIcon = 3358;
    public static final int SearchView_iconifiedByDefault = 3359;
    public static final int SearchView_layout = 3360;
    public static final int SearchView_queryBackground = 3361;
    public static final int SearchView_queryHint = 3362;
    public static final int SearchView_searchHintIcon = 3363;
    public static final int SearchView_searchIcon = 3364;
    public static final int SearchView_submitBackground = 3365;
    public static final int SearchView_suggestionRowLayout = 3366;
    public static final int SearchView_voiceIcon = 3367;
    public static final int SelfAdaptionImageView_HeightRatio = 3368;
    public static final int SelfAdaptionImageView_IvBenchmark = 3369;
    public static final int SelfAdaptionImageView_WidthRatio = 3370;
    public static final int SelfAdaptionRelativeLayoutView_RBenchmark = 3371;
    public static final int SelfAdaptionRelativeLayoutView_RHeightRatio = 3372;
    public static final int SelfAdaptionRelativeLayoutView_RWidthRatio = 3373;
    public static final int ShapeAppearance_cornerFamily = 3374;
    public static final int ShapeAppearance_cornerFamilyBottomLeft = 3375;
    public static final int ShapeAppearance_cornerFamilyBottomRight = 3376;
    public static final int ShapeAppearance_cornerFamilyTopLeft = 3377;
    public static final int ShapeAppearance_cornerFamilyTopRight = 3378;
    public static final int ShapeAppearance_cornerSize = 3379;
    public static final int ShapeAppearance_cornerSizeBottomLeft = 3380;
    public static final int ShapeAppearance_cornerSizeBottomRight = 3381;
    public static final int ShapeAppearance_cornerSizeTopLeft = 3382;
    public static final int ShapeAppearance_cornerSizeTopRight = 3383;
    public static final int ShapeableImageView_shapeAppearance = 3384;
    public static final int ShapeableImageView_shapeAppearanceOverlay = 3385;
    public static final int ShapeableImageView_strokeColor = 3386;
    public static final int ShapeableImageView_strokeWidth = 3387;
    public static final int Slider_android_enabled = 3388;
    public static final int Slider_android_stepSize = 3389;
    public static final int Slider_android_value = 3390;
    public static final int Slider_android_valueFrom = 3391;
    public static final int Slider_android_valueTo = 3392;
    public static final int Slider_haloColor = 3393;
    public static final int Slider_haloRadius = 3394;
    public static final int Slider_labelBehavior = 3395;
    public static final int Slider_labelStyle = 3396;
    public static final int Slider_thumbColor = 3397;
    public static final int Slider_thumbElevation = 3398;
    public static final int Slider_thumbRadius = 3399;
    public static final int Slider_tickColor = 3400;
    public static final int Slider_tickColorActive = 3401;
    public static final int Slider_tickColorInactive = 3402;
    public static final int Slider_trackColor = 3403;
    public static final int Slider_trackColorActive = 3404;
    public static final int Slider_trackColorInactive = 3405;
    public static final int Slider_trackHeight = 3406;
    /**
     * All Snackbar_ entries (3407 to 3409) come before all SnackbarLayout_ entries (3410 to 3417),
     * because ordering is by group name before attribute. The same holds for StateListDrawable
     * then StateListDrawableItem, and for View then ViewBackgroundHelper, ViewPager2 and
     * ViewStubCompat.
     */
    public static final int Snackbar_snackbarButtonStyle = 3407;
    public static final int Snackbar_snackbarStyle = 3408;
    public static final int Snackbar_snackbarTextViewStyle = 3409;
    public static final int SnackbarLayout_actionTextColorAlpha = 3410;
    public static final int SnackbarLayout_android_maxWidth = 3411;
    public static final int SnackbarLayout_animationMode = 3412;
    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 3413;
    public static final int SnackbarLayout_backgroundTint = 3414;
    public static final int SnackbarLayout_backgroundTintMode = 3415;
    public static final int SnackbarLayout_elevation = 3416;
    public static final int SnackbarLayout_maxActionInlineWidth = 3417;
    public static final int Spinner_android_dropDownWidth = 3418;
    public static final int Spinner_android_entries = 3419;
    public static final int Spinner_android_popupBackground = 3420;
    public static final int Spinner_android_prompt = 3421;
    public static final int Spinner_popupTheme = 3422;
    public static final int StateListDrawable_android_constantSize = 3423;
    public static final int StateListDrawable_android_dither = 3424;
    public static final int StateListDrawable_android_enterFadeDuration = 3425;
    public static final int StateListDrawable_android_exitFadeDuration = 3426;
    public static final int StateListDrawable_android_variablePadding = 3427;
    public static final int StateListDrawable_android_visible = 3428;
    /**
     * Being the only attribute of its group, this entry takes a single value, 3429, directly after
     * the last StateListDrawable entry.
     */
    public static final int StateListDrawableItem_android_drawable = 3429;
    public static final int SuperLineBotton_lefticon = 3430;
    public static final int SuperLineBotton_rightTips = 3431;
    public static final int SuperLineBotton_showBottomLine = 3432;
    public static final int SuperLineBotton_showRightEnterIcon = 3433;
    public static final int SuperLineBotton_showRightTips = 3434;
    public static final int SuperLineBotton_sl_rightIcon = 3435;
    public static final int SuperLineBotton_sl_titleColor = 3436;
    public static final int SuperLineBotton_title = 3437;
    public static final int SuperLineBotton_titleIsBold = 3438;
    public static final int SwitchCompat_android_textOff = 3439;
    public static final int SwitchCompat_android_textOn = 3440;
    public static final int SwitchCompat_android_thumb = 3441;
    public static final int SwitchCompat_showText = 3442;
    public static final int SwitchCompat_splitTrack = 3443;
    public static final int SwitchCompat_switchMinWidth = 3444;
    public static final int SwitchCompat_switchPadding = 3445;
    public static final int SwitchCompat_switchTextAppearance = 3446;
    public static final int SwitchCompat_thumbTextPadding = 3447;
    public static final int SwitchCompat_thumbTint = 3448;
    public static final int SwitchCompat_thumbTintMode = 3449;
    public static final int SwitchCompat_track = 3450;
    public static final int SwitchCompat_trackTint = 3451;
    public static final int SwitchCompat_trackTintMode = 3452;
    /**
     * Groups with a single attribute still take exactly one number in the sequence. Removing one
     * shifts every later value down by one if the run is kept contiguous.
     */
    public static final int SwitchMaterial_useMaterialThemeColors = 3453;
    public static final int TabItem_android_icon = 3454;
    public static final int TabItem_android_layout = 3455;
    public static final int TabItem_android_text = 3456;
    public static final int TabLayout_tabBackground = 3457;
    public static final int TabLayout_tabContentStart = 3458;
    public static final int TabLayout_tabGravity = 3459;
    public static final int TabLayout_tabIconTint = 3460;
    public static final int TabLayout_tabIconTintMode = 3461;
    public static final int TabLayout_tabIndicator = 3462;
    public static final int TabLayout_tabIndicatorAnimationDuration = 3463;
    public static final int TabLayout_tabIndicatorColor = 3464;
    public static final int TabLayout_tabIndicatorFullWidth = 3465;
    public static final int TabLayout_tabIndicatorGravity = 3466;
    public static final int TabLayout_tabIndicatorHeight = 3467;
    public static final int TabLayout_tabInlineLabel = 3468;
    public static final int TabLayout_tabMaxWidth = 3469;
    public static final int TabLayout_tabMinWidth = 3470;
    public static final int TabLayout_tabMode = 3471;
    public static final int TabLayout_tabPadding = 3472;
    public static final int TabLayout_tabPaddingBottom = 3473;
    public static final int TabLayout_tabPaddingEnd = 3474;
    public static final int TabLayout_tabPaddingStart = 3475;
    public static final int TabLayout_tabPaddingTop = 3476;
    public static final int TabLayout_tabRippleColor = 3477;
    public static final int TabLayout_tabSelectedTextColor = 3478;
    public static final int TabLayout_tabTextAppearance = 3479;
    public static final int TabLayout_tabTextColor = 3480;
    public static final int TabLayout_tabUnboundedRipple = 3481;
    public static final int TextAppearance_android_fontFamily = 3482;
    public static final int TextAppearance_android_shadowColor = 3483;
    public static final int TextAppearance_android_shadowDx = 3484;
    public static final int TextAppearance_android_shadowDy = 3485;
    public static final int TextAppearance_android_shadowRadius = 3486;
    public static final int TextAppearance_android_textColor = 3487;
    public static final int TextAppearance_android_textColorHint = 3488;
    public static final int TextAppearance_android_textColorLink = 3489;
    public static final int TextAppearance_android_textFontWeight = 3490;
    /**
     * Attribute names inside a group are ordered by character code, not by meaning. The android_
     * attributes therefore come before fontFamily, fontVariationSettings, textAllCaps and
     * textLocale, since "a" sorts before those letters.
     */
    public static final int TextAppearance_android_textSize = 3491;
    public static final int TextAppearance_android_textStyle = 3492;
    public static final int TextAppearance_android_typeface = 3493;
    public static final int TextAppearance_fontFamily = 3494;
    public static final int TextAppearance_fontVariationSettings = 3495;
    public static final int TextAppearance_textAllCaps = 3496;
    public static final int TextAppearance_textLocale = 3497;
    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 3498;
    public static final int TextInputLayout_android_enabled = 3499;
    public static final int TextInputLayout_android_hint = 3500;
    public static final int TextInputLayout_android_textColorHint = 3501;
    public static final int TextInputLayout_boxBackgroundColor = 3502;
    public static final int TextInputLayout_boxBackgroundMode = 3503;
    public static final int TextInputLayout_boxCollapsedPaddingTop = 3504;
    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 3505;
    public static final int TextInputLayout_boxCornerRadiusBottomStart = 3506;
    public static final int TextInputLayout_boxCornerRadiusTopEnd = 3507;
    public static final int TextInputLayout_boxCornerRadiusTopStart = 3508;
    public static final int TextInputLayout_boxStrokeColor = 3509;
    public static final int TextInputLayout_boxStrokeErrorColor = 3510;
    public static final int TextInputLayout_boxStrokeWidth = 3511;
    public static final int TextInputLayout_boxStrokeWidthFocused = 3512;
    public static final int TextInputLayout_counterEnabled = 3513;
    public static final int TextInputLayout_counterMaxLength = 3514;
    public static final int TextInputLayout_counterOverflowTextAppearance = 3515;
    public static final int TextInputLayout_counterOverflowTextColor = 3516;
    public static final int TextInputLayout_counterTextAppearance = 3517;
    public static final int TextInputLayout_counterTextColor = 3518;
    public static final int TextInputLayout_endIconCheckable = 3519;
    public static final int TextInputLayout_endIconContentDescription = 3520;
    public static final int TextInputLayout_endIconDrawable = 3521;
    public static final int TextInputLayout_endIconMode = 3522;
    public static final int TextInputLayout_endIconTint = 3523;
    public static final int TextInputLayout_endIconTintMode = 3524;
    public static final int TextInputLayout_errorContentDescription = 3525;
    public static final int TextInputLayout_errorEnabled = 3526;
    public static final int TextInputLayout_errorIconDrawable = 3527;
    public static final int TextInputLayout_errorIconTint = 3528;
    public static final int TextInputLayout_errorIconTintMode = 3529;
    public static final int TextInputLayout_errorTextAppearance = 3530;
    public static final int TextInputLayout_errorTextColor = 3531;
    public static final int TextInputLayout_helperText = 3532;
    public static final int TextInputLayout_helperTextEnabled = 3533;
    public static final int TextInputLayout_helperTextTextAppearance = 3534;
    public static final int TextInputLayout_helperTextTextColor = 3535;
    public static final int TextInputLayout_hintAnimationEnabled = 3536;
    public static final int TextInputLayout_hintEnabled = 3537;
    public static final int TextInputLayout_hintTextAppearance = 3538;
    public static final int TextInputLayout_hintTextColor = 3539;
    public static final int TextInputLayout_passwordToggleContentDescription = 3540;
    public static final int TextInputLayout_passwordToggleDrawable = 3541;
    public static final int TextInputLayout_passwordToggleEnabled = 3542;
    public static final int TextInputLayout_passwordToggleTint = 3543;
    public static final int TextInputLayout_passwordToggleTintMode = 3544;
    public static final int TextInputLayout_placeholderText = 3545;
    public static final int TextInputLayout_placeholderTextAppearance = 3546;
    public static final int TextInputLayout_placeholderTextColor = 3547;
    public static final int TextInputLayout_prefixText = 3548;
    public static final int TextInputLayout_prefixTextAppearance = 3549;
    public static final int TextInputLayout_prefixTextColor = 3550;
    public static final int TextInputLayout_shapeAppearance = 3551;
    public static final int TextInputLayout_shapeAppearanceOverlay = 3552;
    public static final int TextInputLayout_startIconCheckable = 3553;
    /**
     * Attributes sharing a prefix stay in character order. For example, startIconCheckable (3553)
     * precedes startIconContentDescription (3554) because "Ch" sorts before "Co".
     */
    public static final int TextInputLayout_startIconContentDescription = 3554;
    public static final int TextInputLayout_startIconDrawable = 3555;
    public static final int TextInputLayout_startIconTint = 3556;
    public static final int TextInputLayout_startIconTintMode = 3557;
    public static final int TextInputLayout_suffixText = 3558;
    public static final int TextInputLayout_suffixTextAppearance = 3559;
    public static final int TextInputLayout_suffixTextColor = 3560;
    public static final int ThemeEnforcement_android_textAppearance = 3561;
    public static final int ThemeEnforcement_enforceMaterialTheme = 3562;
    public static final int ThemeEnforcement_enforceTextAppearance = 3563;
    public static final int Toolbar_android_gravity = 3564;
    public static final int Toolbar_android_minHeight = 3565;
    public static final int Toolbar_buttonGravity = 3566;
    public static final int Toolbar_collapseContentDescription = 3567;
    public static final int Toolbar_collapseIcon = 3568;
    public static final int Toolbar_contentInsetEnd = 3569;
    public static final int Toolbar_contentInsetEndWithActions = 3570;
    public static final int Toolbar_contentInsetLeft = 3571;
    public static final int Toolbar_contentInsetRight = 3572;
    public static final int Toolbar_contentInsetStart = 3573;
    public static final int Toolbar_contentInsetStartWithNavigation = 3574;
    public static final int Toolbar_logo = 3575;
    public static final int Toolbar_logoDescription = 3576;
    public static final int Toolbar_maxButtonHeight = 3577;
    public static final int Toolbar_menu = 3578;
    public static final int Toolbar_navigationContentDescription = 3579;
    public static final int Toolbar_navigationIcon = 3580;
    public static final int Toolbar_popupTheme = 3581;
    public static final int Toolbar_subtitle = 3582;
    public static final int Toolbar_subtitleTextAppearance = 3583;
    public static final int Toolbar_subtitleTextColor = 3584;
    public static final int Toolbar_title = 3585;
    public static final int Toolbar_titleMargin = 3586;
    public static final int Toolbar_titleMarginBottom = 3587;
    public static final int Toolbar_titleMarginEnd = 3588;
    public static final int Toolbar_titleMarginStart = 3589;
    public static final int Toolbar_titleMarginTop = 3590;
    /**
     * titleMargins follows titleMarginTop because uppercase "T" sorts before lowercase "s". As a
     * result, the plural name takes the higher value, 3591 against 3590.
     */
    public static final int Toolbar_titleMargins = 3591;
    public static final int Toolbar_titleTextAppearance = 3592;
    public static final int Toolbar_titleTextColor = 3593;
    public static final int Tooltip_android_layout_margin = 3594;
    public static final int Tooltip_android_minHeight = 3595;
    public static final int Tooltip_android_minWidth = 3596;
    public static final int Tooltip_android_padding = 3597;
    public static final int Tooltip_android_text = 3598;
    public static final int Tooltip_android_textAppearance = 3599;
    public static final int Tooltip_backgroundTint = 3600;
    public static final int VerificationCodeInput_box = 3601;
    public static final int VerificationCodeInput_box_bg_focus = 3602;
    public static final int VerificationCodeInput_box_bg_normal = 3603;
    public static final int VerificationCodeInput_child_h_padding = 3604;
    public static final int VerificationCodeInput_child_height = 3605;
    public static final int VerificationCodeInput_child_v_padding = 3606;
    public static final int VerificationCodeInput_child_width = 3607;
    public static final int VerificationCodeInput_inputType = 3608;
    public static final int VerificationCodeInput_padding = 3609;
    /**
     * View_ attributes (3610 to 3614) come before the ViewBackgroundHelper_ entries (3615 to
     * 3617), keeping the group-then-attribute order used throughout this class.
     */
    public static final int View_android_focusable = 3610;
    public static final int View_android_theme = 3611;
    public static final int View_paddingEnd = 3612;
    public static final int View_paddingStart = 3613;
    public static final int View_theme = 3614;
    public static final int ViewBackgroundHelper_android_background = 3615;
    public static final int ViewBackgroundHelper_backgroundTint = 3616;
    public static final int ViewBackgroundHelper_backgroundTintMode = 3617;
    public static final int ViewPager2_android_orientation = 3618;
    public static final int ViewStubCompat_android_id = 3619;
    public static final int ViewStubCompat_android_inflatedId = 3620;
    /**
     * This is the highest value in the class, 3621 = 3347 + 274, matching 275 consecutive entries.
     */
    public static final int ViewStubCompat_android_layout = 3621;
  }
}
