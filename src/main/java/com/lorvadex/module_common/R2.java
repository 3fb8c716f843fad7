/*
 * Maps names to distinct int constants, grouped into four nested holder classes: style, styleable,
 * drawable and id. Nothing runs here. The classes have no methods, and each field is a public
 * static final int with a literal initializer, so it is a compile-time constant that the Java
 * compiler copies into any class that reads it. Within each nested class the values form one
 * unbroken range with no duplicates, and the four ranges do not overlap, so any value shown here
 * names exactly one constant in the whole file. Changing a number means recompiling every class
 * that uses it, or that class keeps the old number.
 */
package com.lorvadex.module_common;

/**
 * Outer holder with no fields or methods of its own. By value, the nested ranges run drawable
 * 1300–1454, id 1455–1749, style 1977–2046 and styleable 3347–3621. Only drawable and id touch,
 * since id starts one past drawable's top. Any new constant must take a value outside all four
 * ranges, or two names would share a number. A switch whose case labels come from more than one
 * nested class would then fail to compile with a duplicate case label.
 */
public final class R2 {
  /**
   * Seventy constants numbered 1977 through 2046 with no gaps, so an entry's position in
   * declaration order is its value minus 1977. For example, Base_CardView is 1996, which is 1977 +
   * 19, so it is the twentieth entry. Because these are constant expressions, they can serve as
   * case labels or annotation element values.
   */
  public static final class style {
    /**
     * Lowest style value, 1977. Every other entry in this class is larger, and the values rise one
     * per line in declaration order.
     */
    public static final int ActivityTranslucent = 1977;
    /**
     * AlertDialog_AppCompat (1978) and AlertDialog_AppCompat_Light (1979) sit next to each other.
     * Their Base_ counterparts are 1991 and 1992, so a name with the Base_ prefix and the same
     * name without it are never interchangeable.
     */
    public static final int AlertDialog_AppCompat = 1978;
    public static final int AlertDialog_AppCompat_Light = 1979;
    public static final int AndroidThemeColorAccentYellow = 1980;
    /**
     * The five Animation_ entries take 1981–1985. The Base_Animation_ entries with the same
     * suffixes take 1993–1995, twelve higher for Dialog, DropDownUp and Tooltip.
     */
    public static final int Animation_AppCompat_Dialog = 1981;
    public static final int Animation_AppCompat_DropDownUp = 1982;
    public static final int Animation_AppCompat_Tooltip = 1983;
    public static final int Animation_Design_BottomSheetDialog = 1984;
    public static final int Animation_MaterialComponents_BottomSheetDialog = 1985;
    /**
     * The BaseButtonStyle through BaseEditPasswordStyle names (1986–1990) come before every Base_
     * name, so all the names that continue directly after Base get lower numbers than those with
     * an underscore after Base.
     */
    public static final int BaseButtonStyle = 1986;
    public static final int BaseDefaultButtonStyle = 1987;
    public static final int BaseEditAccountStyle = 1988;
    public static final int BaseEditOtherStyle = 1989;
    public static final int BaseEditPasswordStyle = 1990;
    /**
     * The Base_ block starts here at 1991 and runs to the end of the class at 2046, 56 entries in
     * all.
     */
    public static final int Base_AlertDialog_AppCompat = 1991;
    public static final int Base_AlertDialog_AppCompat_Light = 1992;
    public static final int Base_Animation_AppCompat_Dialog = 1993;
    public static final int Base_Animation_AppCompat_DropDownUp = 1994;
    public static final int Base_Animation_AppCompat_Tooltip = 1995;
    public static final int Base_CardView = 1996;
    public static final int Base_DialogWindowTitleBackground_AppCompat = 1997;
    public static final int Base_DialogWindowTitle_AppCompat = 1998;
    /**
     * The three Base_MaterialAlertDialog title entries are consecutive: Icon 1999, Panel 2000,
     * Text 2001. They follow the suffix order Icon, Panel, Text.
     */
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 1999;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2000;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2001;
    /**
     * Base_TextAppearance_AppCompat begins the largest run in this class, 2002 through 2046, 45
     * entries. The bare name gets the lowest value because it is a prefix of all the others.
     */
    public static final int Base_TextAppearance_AppCompat = 2002;
    public static final int Base_TextAppearance_AppCompat_Body1 = 2003;
    public static final int Base_TextAppearance_AppCompat_Body2 = 2004;
    public static final int Base_TextAppearance_AppCompat_Button = 2005;
    public static final int Base_TextAppearance_AppCompat_Caption = 2006;
    /**
     * Display1 to Display4 are consecutive, so within these four lines alone, DisplayN equals 2006
     * + N. Display3, for example, is 2009. The rule does not carry over to Body1/Body2
     * (2003/2004), which sit in a different spot.
     */
    public static final int Base_TextAppearance_AppCompat_Display1 = 2007;
    public static final int Base_TextAppearance_AppCompat_Display2 = 2008;
    public static final int Base_TextAppearance_AppCompat_Display3 = 2009;
    public static final int Base_TextAppearance_AppCompat_Display4 = 2010;
    public static final int Base_TextAppearance_AppCompat_Headline = 2011;
    public static final int Base_TextAppearance_AppCompat_Inverse = 2012;
    /**
     * Each size name is directly followed by its _Inverse variant: Large 2013 and Large_Inverse
     * 2014, Medium 2017 and 2018, Small 2023 and 2024. The Light PopupMenu entries (2015, 2016)
     * come between Large_Inverse and Medium.
     */
    public static final int Base_TextAppearance_AppCompat_Large = 2013;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2014;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2015;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2016;
    public static final int Base_TextAppearance_AppCompat_Medium = 2017;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2018;
    public static final int Base_TextAppearance_AppCompat_Menu = 2019;
    /**
     * The three SearchResult entries are 2020–2022. The bare name precedes its Subtitle and Title
     * variants.
     */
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
    /**
     * The Widget_ sub-run covers 2030 through 2046, the last seventeen entries of the class, from
     * ActionBar_Menu to TextView_SpinnerItem.
     */
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2030;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2031;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2032;
    /**
     * ActionBar_Title (2033) and ActionBar_Title_Inverse (2034) are adjacent, as are the
     * ActionBar_Subtitle pair (2031, 2032). ActionMode has no Inverse entries here, so its
     * Subtitle and Title are 2035 and 2036.
     */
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
    /**
     * Highest style value, 2046. The next larger number in the file is 3347, at the start of
     * styleable.
     */
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2046;
  }

  /**
   * Holds 275 constants numbered 3347 through 3621 without gaps. Each name has the form
   * Owner_attribute, and all constants of one owner are contiguous. The same attribute name under
   * two owners therefore gets two unrelated values, so the owner part of the name picks the
   * number.
   */
  public static final class styleable {
    /**
     * RoundImageView's only two entries, x_radius 3347 and y_radius 3348, are the lowest styleable
     * values.
     */
    public static final int RoundImageView_x_radius = 3347;
    public static final int RoundImageView_y_radius = 3348;
    public static final int ScrimInsetsFrameLayout_insetForeground = 3349;
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 3350;
    /**
     * SearchView owns 3351–3367, seventeen entries. Its four android_-prefixed attributes come
     * first (3351–3354), before closeIcon at 3355.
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
    /**
     * SearchView_layout is 3360, while TabItem_android_layout is 3455 and
     * Tooltip_android_layout_margin is 3594, so the layout attributes of different owners are
     * unrelated numbers.
     */
    public static final int SearchView_layout = 3360;
    public static final int SearchView_queryBackground = 3361;
    public static final int SearchView_queryHint = 3362;
    public static final int SearchView_searchHintIcon = 3363;
    public static final int SearchView_searchIcon = 3364;
    public static final int SearchView_submitBackground = 3365;
    public static final int SearchView_suggestionRowLayout = 3366;
    public static final int SearchView_voiceIcon = 3367;
    /**
     * SelfAdaptionImageView owns 3368–3370 (HeightRatio, IvBenchmark, WidthRatio).
     * SelfAdaptionRelativeLayoutView follows at 3371–3373 with RBenchmark, RHeightRatio,
     * RWidthRatio, so matching attributes of the two owners differ by exactly 3.
     */
    public static final int SelfAdaptionImageView_HeightRatio = 3368;
    public static final int SelfAdaptionImageView_IvBenchmark = 3369;
    public static final int SelfAdaptionImageView_WidthRatio = 3370;
    public static final int SelfAdaptionRelativeLayoutView_RBenchmark = 3371;
    public static final int SelfAdaptionRelativeLayoutView_RHeightRatio = 3372;
    public static final int SelfAdaptionRelativeLayoutView_RWidthRatio = 3373;
    /**
     * ShapeAppearance owns 3374–3383. cornerFamily and cornerSize each take a base entry followed
     * by BottomLeft, BottomRight, TopLeft and TopRight, so each corner's size constant is its
     * family constant plus 5. For example, cornerFamilyTopLeft 3377 pairs with cornerSizeTopLeft
     * 3382.
     */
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
    /**
     * ShapeableImageView owns 3384–3387. Its shapeAppearance (3384) is not
     * TextInputLayout_shapeAppearance (3551), even though the attribute names match.
     */
    public static final int ShapeableImageView_shapeAppearance = 3384;
    public static final int ShapeableImageView_shapeAppearanceOverlay = 3385;
    public static final int ShapeableImageView_strokeColor = 3386;
    public static final int ShapeableImageView_strokeWidth = 3387;
    /**
     * Slider owns 3388–3406, nineteen entries. The value bounds are consecutive: android_value
     * 3390, android_valueFrom 3391, android_valueTo 3392.
     */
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
    /**
     * The tick colors (3400–3402) and track colors (3403–3405) have the same shape: base, Active,
     * Inactive. So each track constant is the matching tick constant plus 3, for example
     * tickColorActive 3401 and trackColorActive 3404.
     */
    public static final int Slider_tickColor = 3400;
    public static final int Slider_tickColorActive = 3401;
    public static final int Slider_tickColorInactive = 3402;
    public static final int Slider_trackColor = 3403;
    public static final int Slider_trackColorActive = 3404;
    public static final int Slider_trackColorInactive = 3405;
    public static final int Slider_trackHeight = 3406;
    /**
     * Snackbar (3407–3409) fully precedes SnackbarLayout (3410–3417). The order follows owner
     * names, not raw character codes of the full constant names.
     */
    public static final int Snackbar_snackbarButtonStyle = 3407;
    public static final int Snackbar_snackbarStyle = 3408;
    public static final int Snackbar_snackbarTextViewStyle = 3409;
    public static final int SnackbarLayout_actionTextColorAlpha = 3410;
    /**
     * SnackbarLayout_android_maxWidth (3411) and SearchView_android_maxWidth (3354) are separate
     * values for the same attribute under two owners.
     */
    public static final int SnackbarLayout_android_maxWidth = 3411;
    public static final int SnackbarLayout_animationMode = 3412;
    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 3413;
    public static final int SnackbarLayout_backgroundTint = 3414;
    public static final int SnackbarLayout_backgroundTintMode = 3415;
    public static final int SnackbarLayout_elevation = 3416;
    public static final int SnackbarLayout_maxActionInlineWidth = 3417;
    /**
     * Spinner owns 3418–3422. Spinner_popupTheme (3422) and Toolbar_popupTheme (3581) are
     * unrelated numbers.
     */
    public static final int Spinner_android_dropDownWidth = 3418;
    public static final int Spinner_android_entries = 3419;
    public static final int Spinner_android_popupBackground = 3420;
    public static final int Spinner_android_prompt = 3421;
    public static final int Spinner_popupTheme = 3422;
    /**
     * StateListDrawable owns 3423–3428, and its single-entry StateListDrawableItem follows at
     * 3429.
     */
    public static final int StateListDrawable_android_constantSize = 3423;
    public static final int StateListDrawable_android_dither = 3424;
    public static final int StateListDrawable_android_enterFadeDuration = 3425;
    public static final int StateListDrawable_android_exitFadeDuration = 3426;
    public static final int StateListDrawable_android_variablePadding = 3427;
    public static final int StateListDrawable_android_visible = 3428;
    public static final int StateListDrawableItem_android_drawable = 3429;
    /**
     * SuperLineBotton owns nine entries, 3430–3438, with the names exactly as spelled here. Two of
     * them carry an sl_ prefix (sl_rightIcon 3435, sl_titleColor 3436) while the rest do not.
     */
    public static final int SuperLineBotton_lefticon = 3430;
    public static final int SuperLineBotton_rightTips = 3431;
    public static final int SuperLineBotton_showBottomLine = 3432;
    public static final int SuperLineBotton_showRightEnterIcon = 3433;
    public static final int SuperLineBotton_showRightTips = 3434;
    public static final int SuperLineBotton_sl_rightIcon = 3435;
    public static final int SuperLineBotton_sl_titleColor = 3436;
    public static final int SuperLineBotton_title = 3437;
    public static final int SuperLineBotton_titleIsBold = 3438;
    /**
     * SwitchCompat owns 3439–3452, fourteen entries. thumb (3441) and thumbTint (3448) are seven
     * apart because other attributes sort between them, so related attributes cannot be found by a
     * fixed offset.
     */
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
     * SwitchMaterial has a single entry, 3453, between SwitchCompat's last (3452) and TabItem's
     * first (3454).
     */
    public static final int SwitchMaterial_useMaterialThemeColors = 3453;
    /**
     * TabItem owns 3454–3456 (icon, layout, text). TabLayout follows at 3457–3481, twenty-five
     * entries.
     */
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
    /**
     * The padding group is consecutive: tabPadding 3472, then Bottom 3473, End 3474, Start 3475,
     * Top 3476. The side names follow alphabetical order, not screen order.
     */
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
    /**
     * TextAppearance owns 3482–3497, sixteen entries. android_fontFamily (3482) and fontFamily
     * (3494) are distinct constants twelve apart, so dropping or adding the android_ part selects
     * a different entry.
     */
    public static final int TextAppearance_android_fontFamily = 3482;
    public static final int TextAppearance_android_shadowColor = 3483;
    public static final int TextAppearance_android_shadowDx = 3484;
    public static final int TextAppearance_android_shadowDy = 3485;
    public static final int TextAppearance_android_shadowRadius = 3486;
    public static final int TextAppearance_android_textColor = 3487;
    public static final int TextAppearance_android_textColorHint = 3488;
    public static final int TextAppearance_android_textColorLink = 3489;
    public static final int TextAppearance_android_textFontWeight = 3490;
    public static final int TextAppearance_android_textSize = 3491;
    public static final int TextAppearance_android_textStyle = 3492;
    public static final int TextAppearance_android_typeface = 3493;
    public static final int TextAppearance_fontFamily = 3494;
    public static final int TextAppearance_fontVariationSettings = 3495;
    public static final int TextAppearance_textAllCaps = 3496;
    public static final int TextAppearance_textLocale = 3497;
    /**
     * TextInputEditText has a single entry, 3498, just before TextInputLayout begins.
     */
    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 3498;
    /**
     * TextInputLayout is the largest owner, with 62 entries from 3499 through 3560. Its three
     * android_ attributes take the first three numbers.
     */
    public static final int TextInputLayout_android_enabled = 3499;
    public static final int TextInputLayout_android_hint = 3500;
    public static final int TextInputLayout_android_textColorHint = 3501;
    public static final int TextInputLayout_boxBackgroundColor = 3502;
    public static final int TextInputLayout_boxBackgroundMode = 3503;
    public static final int TextInputLayout_boxCollapsedPaddingTop = 3504;
    /**
     * The four box corner radii are consecutive, 3505–3508, in the order BottomEnd, BottomStart,
     * TopEnd, TopStart.
     */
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
    /**
     * The endIcon group (3519–3524) has six entries, including Mode. The startIcon group
     * (3553–3557) has five with no Mode. So endIconTint (3523) and startIconTint (3556) are not a
     * fixed distance from their group starts.
     */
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
    /**
     * The passwordToggle group takes 3540–3544, five entries ending in Tint and TintMode.
     */
    public static final int TextInputLayout_passwordToggleContentDescription = 3540;
    public static final int TextInputLayout_passwordToggleDrawable = 3541;
    public static final int TextInputLayout_passwordToggleEnabled = 3542;
    public static final int TextInputLayout_passwordToggleTint = 3543;
    public static final int TextInputLayout_passwordToggleTintMode = 3544;
    /**
     * placeholder (3545–3547), prefix (3548–3550) and suffix (3558–3560) each use Text,
     * TextAppearance, TextColor. Prefix and suffix are ten apart because the shapeAppearance and
     * startIcon entries sort between them.
     */
    public static final int TextInputLayout_placeholderText = 3545;
    public static final int TextInputLayout_placeholderTextAppearance = 3546;
    public static final int TextInputLayout_placeholderTextColor = 3547;
    public static final int TextInputLayout_prefixText = 3548;
    public static final int TextInputLayout_prefixTextAppearance = 3549;
    public static final int TextInputLayout_prefixTextColor = 3550;
    public static final int TextInputLayout_shapeAppearance = 3551;
    public static final int TextInputLayout_shapeAppearanceOverlay = 3552;
    public static final int TextInputLayout_startIconCheckable = 3553;
    public static final int TextInputLayout_startIconContentDescription = 3554;
    public static final int TextInputLayout_startIconDrawable = 3555;
    public static final int TextInputLayout_startIconTint = 3556;
    public static final int TextInputLayout_startIconTintMode = 3557;
    public static final int TextInputLayout_suffixText = 3558;
    public static final int TextInputLayout_suffixTextAppearance = 3559;
    public static final int TextInputLayout_suffixTextColor = 3560;
    /**
     * ThemeEnforcement owns 3561–3563. Its android_textAppearance is 3561, unlike
     * Tooltip_android_textAppearance at 3599.
     */
    public static final int ThemeEnforcement_android_textAppearance = 3561;
    public static final int ThemeEnforcement_enforceMaterialTheme = 3562;
    public static final int ThemeEnforcement_enforceTextAppearance = 3563;
    /**
     * Toolbar owns thirty entries, 3564–3593. The six contentInset entries run 3569–3574, from End
     * to StartWithNavigation.
     */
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
    /**
     * title (3585) and titleMargins (3591) are separate constants. The singular titleMargin (3586)
     * and its four side variants (3587–3590) lie between them.
     */
    public static final int Toolbar_title = 3585;
    public static final int Toolbar_titleMargin = 3586;
    public static final int Toolbar_titleMarginBottom = 3587;
    public static final int Toolbar_titleMarginEnd = 3588;
    public static final int Toolbar_titleMarginStart = 3589;
    public static final int Toolbar_titleMarginTop = 3590;
    public static final int Toolbar_titleMargins = 3591;
    public static final int Toolbar_titleTextAppearance = 3592;
    public static final int Toolbar_titleTextColor = 3593;
    /**
     * Tooltip owns 3594–3600. Six android_ entries come first, then backgroundTint at 3600, which
     * differs from SnackbarLayout_backgroundTint (3414) and ViewBackgroundHelper_backgroundTint
     * (3616).
     */
    public static final int Tooltip_android_layout_margin = 3594;
    public static final int Tooltip_android_minHeight = 3595;
    public static final int Tooltip_android_minWidth = 3596;
    public static final int Tooltip_android_padding = 3597;
    public static final int Tooltip_android_text = 3598;
    public static final int Tooltip_android_textAppearance = 3599;
    public static final int Tooltip_backgroundTint = 3600;
    /**
     * VerificationCodeInput owns nine entries, 3601–3609. box_bg_focus (3602) and box_bg_normal
     * (3603) directly follow box (3601).
     */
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
     * View owns 3610–3614. View_android_theme (3611) and View_theme (3614) are distinct.
     * ViewBackgroundHelper (3615–3617), ViewPager2 (3618) and ViewStubCompat (3619–3621) follow.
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
     * Highest value in the file, 3621, the last of ViewStubCompat's three entries.
     */
    public static final int ViewStubCompat_android_layout = 3621;
  }
  /**
   * Holds 155 constants covering 1300–1454 without gaps, but declared in two blocks. The first
   * block holds 1432–1454, and the second holds 1300–1431. Declaration order therefore does not
   * match value order. By value, the abc_ names come first and utils_toast_bg comes last.
   */
  public static final class drawable {
    /**
     * navigation_empty_icon is 1432, one past mtrl_tabs_default_indicator (1431) at the bottom of
     * the class, so the two blocks join into one range.
     */
    public static final int navigation_empty_icon=1432;

    /**
     * The notification_ drawables take 1433–1443. The id class has notification_background,
     * notification_main_column and notification_main_column_container at 1622–1624, so a shared
     * prefix does not mean a shared value.
     */
    public static final int notification_action_background=1433;

    public static final int notification_bg=1434;

    public static final int notification_bg_low=1435;

    public static final int notification_bg_low_normal=1436;

    public static final int notification_bg_low_pressed=1437;

    public static final int notification_bg_normal=1438;

    public static final int notification_bg_normal_pressed=1439;

    public static final int notification_icon_background=1440;

    public static final int notification_template_icon_bg=1441;

    public static final int notification_template_icon_low_bg=1442;

    public static final int notification_tile_bg=1443;

    /**
     * notify_panel_notification_icon_bg (1444) follows the notification_ run directly, as notify_
     * sorts after notification_.
     */
    public static final int notify_panel_notification_icon_bg=1444;

    public static final int red_circle_pbar=1445;

    /**
     * The five shape_ entries are 1446–1450: btn_can_use_bg, btn_not_use_bg, cancel_btn_bg,
     * confirm_btn_bg, default_et_bg.
     */
    public static final int shape_btn_can_use_bg=1446;

    public static final int shape_btn_not_use_bg=1447;

    public static final int shape_cancel_btn_bg=1448;

    public static final int shape_confirm_btn_bg=1449;

    public static final int shape_default_et_bg=1450;

    /**
     * test_custom_background (1451) is a drawable. The id class's test_ entries (1688–1691) are
     * unrelated numbers.
     */
    public static final int test_custom_background=1451;

    public static final int tooltip_frame_dark=1452;

    public static final int tooltip_frame_light=1453;

    /**
     * Highest drawable value, 1454. The id class begins at 1455.
     */
    public static final int utils_toast_bg=1454;


    /**
     * Lowest drawable value, 1300. The abc_ run covers 1300–1385, eighty-six entries ending at
     * abc_vector_test.
     */
    public static final int abc_ab_share_pack_mtrl_alpha=1300;

    public static final int abc_action_bar_item_background_material=1301;

    public static final int abc_btn_borderless_material=1302;

    public static final int abc_btn_check_material=1303;

    public static final int abc_btn_check_material_anim=1304;

    /**
     * The two check animation frames are adjacent, 1305 and 1306, although their suffixes are _000
     * and _015. The digits in a name are not an offset from any base.
     */
    public static final int abc_btn_check_to_on_mtrl_000=1305;

    public static final int abc_btn_check_to_on_mtrl_015=1306;

    public static final int abc_btn_colored_material=1307;

    public static final int abc_btn_default_mtrl_shape=1308;

    public static final int abc_btn_radio_material=1309;

    public static final int abc_btn_radio_material_anim=1310;

    public static final int abc_btn_radio_to_on_mtrl_000=1311;

    public static final int abc_btn_radio_to_on_mtrl_015=1312;

    /**
     * Likewise, _00001 and _00012 map to 1313 and 1314, one apart despite the suffix gap.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001=1313;

    public static final int abc_btn_switch_to_on_mtrl_00012=1314;

    public static final int abc_cab_background_internal_bg=1315;

    public static final int abc_cab_background_top_material=1316;

    public static final int abc_cab_background_top_mtrl_alpha=1317;

    public static final int abc_control_background_material=1318;

    public static final int abc_dialog_material_background=1319;

    public static final int abc_edit_text_material=1320;

    public static final int abc_ic_ab_back_material=1321;

    public static final int abc_ic_arrow_drop_right_black_24dp=1322;

    public static final int abc_ic_clear_material=1323;

    public static final int abc_ic_commit_search_api_mtrl_alpha=1324;

    public static final int abc_ic_go_search_api_material=1325;

    public static final int abc_ic_menu_copy_mtrl_am_alpha=1326;

    public static final int abc_ic_menu_cut_mtrl_alpha=1327;

    public static final int abc_ic_menu_overflow_material=1328;

    public static final int abc_ic_menu_paste_mtrl_am_alpha=1329;

    public static final int abc_ic_menu_selectall_mtrl_alpha=1330;

    public static final int abc_ic_menu_share_mtrl_alpha=1331;

    public static final int abc_ic_search_api_material=1332;

    /**
     * The star drawables come in sizes 16dp, 36dp and 48dp at 1333–1335, with the half-star
     * variants at 1336–1338. So each half-star entry is its full-star size plus 3.
     */
    public static final int abc_ic_star_black_16dp=1333;

    public static final int abc_ic_star_black_36dp=1334;

    public static final int abc_ic_star_black_48dp=1335;

    public static final int abc_ic_star_half_black_16dp=1336;

    public static final int abc_ic_star_half_black_36dp=1337;

    public static final int abc_ic_star_half_black_48dp=1338;

    public static final int abc_ic_voice_search_api_material=1339;

    public static final int abc_item_background_holo_dark=1340;

    public static final int abc_item_background_holo_light=1341;

    public static final int abc_list_divider_material=1342;

    public static final int abc_list_divider_mtrl_alpha=1343;

    public static final int abc_list_focused_holo=1344;

    public static final int abc_list_longpressed_holo=1345;

    public static final int abc_list_pressed_holo_dark=1346;

    public static final int abc_list_pressed_holo_light=1347;

    public static final int abc_list_selector_background_transition_holo_dark=1348;

    public static final int abc_list_selector_background_transition_holo_light=1349;

    public static final int abc_list_selector_disabled_holo_dark=1350;

    public static final int abc_list_selector_disabled_holo_light=1351;

    public static final int abc_list_selector_holo_dark=1352;

    public static final int abc_list_selector_holo_light=1353;

    public static final int abc_menu_hardkey_panel_mtrl_mult=1354;

    public static final int abc_popup_background_mtrl_mult=1355;

    public static final int abc_ratingbar_indicator_material=1356;

    public static final int abc_ratingbar_material=1357;

    public static final int abc_ratingbar_small_material=1358;

    public static final int abc_scrubber_control_off_mtrl_alpha=1359;

    /**
     * The scrubber frames _000 and _005 are 1360 and 1361, one apart.
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000=1360;

    public static final int abc_scrubber_control_to_pressed_mtrl_005=1361;

    public static final int abc_scrubber_primary_mtrl_alpha=1362;

    public static final int abc_scrubber_track_mtrl_alpha=1363;

    public static final int abc_seekbar_thumb_material=1364;

    public static final int abc_seekbar_tick_mark_material=1365;

    public static final int abc_seekbar_track_material=1366;

    public static final int abc_spinner_mtrl_am_alpha=1367;

    public static final int abc_spinner_textfield_background_material=1368;

    public static final int abc_switch_thumb_material=1369;

    public static final int abc_switch_track_mtrl_alpha=1370;

    public static final int abc_tab_indicator_material=1371;

    public static final int abc_tab_indicator_mtrl_alpha=1372;

    public static final int abc_text_cursor_material=1373;

    /**
     * The select handles run left, middle, right, each dark then light, across 1374–1379. So each
     * light entry is its dark entry plus 1, for example 1376 and 1377 for middle.
     */
    public static final int abc_text_select_handle_left_mtrl_dark=1374;

    public static final int abc_text_select_handle_left_mtrl_light=1375;

    public static final int abc_text_select_handle_middle_mtrl_dark=1376;

    public static final int abc_text_select_handle_middle_mtrl_light=1377;

    public static final int abc_text_select_handle_right_mtrl_dark=1378;

    public static final int abc_text_select_handle_right_mtrl_light=1379;

    public static final int abc_textfield_activated_mtrl_alpha=1380;

    public static final int abc_textfield_default_mtrl_alpha=1381;

    public static final int abc_textfield_search_activated_mtrl_alpha=1382;

    public static final int abc_textfield_search_default_mtrl_alpha=1383;

    public static final int abc_textfield_search_material=1384;

    public static final int abc_vector_test=1385;

    /**
     * The two avd_ entries are 1386 (hide) and 1387 (show).
     */
    public static final int avd_hide_password=1386;

    public static final int avd_show_password=1387;

    /**
     * btn_checkbox takes 1388–1391 and btn_radio takes 1393–1396. btn_default_press_bg sits
     * between them at 1392, so the radio values are five, not four, above the matching checkbox
     * values.
     */
    public static final int btn_checkbox_checked_mtrl=1388;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=1389;

    public static final int btn_checkbox_unchecked_mtrl=1390;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=1391;

    public static final int btn_default_press_bg=1392;

    public static final int btn_radio_off_mtrl=1393;

    public static final int btn_radio_off_to_on_mtrl_animation=1394;

    public static final int btn_radio_on_mtrl=1395;

    public static final int btn_radio_on_to_off_mtrl_animation=1396;

    public static final int common_tips_dialog_bg=1397;

    public static final int custom_progress_dialog_content_bg=1398;

    /**
     * The design_ drawables take 1399–1404. design_ic_visibility (1401) and
     * design_ic_visibility_off (1402) are adjacent.
     */
    public static final int design_bottom_navigation_item_background=1399;

    public static final int design_fab_background=1400;

    public static final int design_ic_visibility=1401;

    public static final int design_ic_visibility_off=1402;

    public static final int design_password_eye=1403;

    public static final int design_snackbar_background=1404;

    public static final int dialog_bg=1405;

    /**
     * dialog_bg is 1405, and the three dialog_permissions entries follow at 1406–1408.
     */
    public static final int dialog_permissions_bg=1406;

    public static final int dialog_permissions_btn_1=1407;

    public static final int dialog_permissions_btn_2=1408;

    public static final int feedback_btn_bg=1409;

    /**
     * The ic_mtrl_ entries are 1410–1413. icon_red_circle_progress (1414) follows them, unrelated
     * to red_circle_pbar at 1445.
     */
    public static final int ic_mtrl_checked_circle=1410;

    public static final int ic_mtrl_chip_checked_black=1411;

    public static final int ic_mtrl_chip_checked_circle=1412;

    public static final int ic_mtrl_chip_close_circle=1413;

    public static final int icon_red_circle_progress=1414;

    /**
     * The material_ic_ entries run 1415–1421, seven entries.
     */
    public static final int material_ic_calendar_black_24dp=1415;

    public static final int material_ic_clear_black_24dp=1416;

    public static final int material_ic_edit_black_24dp=1417;

    public static final int material_ic_keyboard_arrow_left_black_24dp=1418;

    public static final int material_ic_keyboard_arrow_right_black_24dp=1419;

    public static final int material_ic_menu_arrow_down_black_24dp=1420;

    public static final int material_ic_menu_arrow_up_black_24dp=1421;

    /**
     * The mtrl_ drawables run 1422–1431. mtrl_popupmenu_background (1428) is directly followed by
     * its _dark variant (1429).
     */
    public static final int mtrl_dialog_background=1422;

    public static final int mtrl_dropdown_arrow=1423;

    public static final int mtrl_ic_arrow_drop_down=1424;

    public static final int mtrl_ic_arrow_drop_up=1425;

    public static final int mtrl_ic_cancel=1426;

    public static final int mtrl_ic_error=1427;

    public static final int mtrl_popupmenu_background=1428;

    public static final int mtrl_popupmenu_background_dark=1429;

    public static final int mtrl_snackbar_background=1430;

    /**
     * Declared last, but its value 1431 is below every entry in the first block (1432–1454), so it
     * is not the class's maximum.
     */
    public static final int mtrl_tabs_default_indicator=1431;
  }

  /**
   * Holds 295 constants, 1455 through 1749 without gaps, starting one past drawable's maximum. The
   * values follow declaration order, and the uppercase names come first.
   */
  public static final class id {
    /**
     * The four corner names BOTTOM_END, BOTTOM_START, TOP_END and TOP_START take 1455–1458. They
     * precede all lowercase names.
     */
    public static final int BOTTOM_END=1455;

    public static final int BOTTOM_START=1456;

    public static final int TOP_END=1457;

    public static final int TOP_START=1458;

    /**
     * accessibility_action_clickable_span is 1459. The 32 custom action entries follow at
     * 1460–1491, but in text order of their suffixes: _0, _1, _10 through _19, _2, _20 and so on.
     * So custom action N is not 1460 + N.
     */
    public static final int accessibility_action_clickable_span=1459;

    public static final int accessibility_custom_action_0=1460;

    public static final int accessibility_custom_action_1=1461;

    public static final int accessibility_custom_action_10=1462;

    public static final int accessibility_custom_action_11=1463;

    public static final int accessibility_custom_action_12=1464;

    public static final int accessibility_custom_action_13=1465;

    public static final int accessibility_custom_action_14=1466;

    public static final int accessibility_custom_action_15=1467;

    public static final int accessibility_custom_action_16=1468;

    public static final int accessibility_custom_action_17=1469;

    public static final int accessibility_custom_action_18=1470;

    public static final int accessibility_custom_action_19=1471;

    /**
     * Worked case: _0 is 1460 and _1 is 1461, then _10 to _19 take 1462–1471, so _2 gets 1472
     * rather than 1462.
     */
    public static final int accessibility_custom_action_2=1472;

    public static final int accessibility_custom_action_20=1473;

    public static final int accessibility_custom_action_21=1474;

    public static final int accessibility_custom_action_22=1475;

    public static final int accessibility_custom_action_23=1476;

    public static final int accessibility_custom_action_24=1477;

    public static final int accessibility_custom_action_25=1478;

    public static final int accessibility_custom_action_26=1479;

    public static final int accessibility_custom_action_27=1480;

    public static final int accessibility_custom_action_28=1481;

    public static final int accessibility_custom_action_29=1482;

    public static final int accessibility_custom_action_3=1483;

    public static final int accessibility_custom_action_30=1484;

    public static final int accessibility_custom_action_31=1485;

    public static final int accessibility_custom_action_4=1486;

    public static final int accessibility_custom_action_5=1487;

    public static final int accessibility_custom_action_6=1488;

    public static final int accessibility_custom_action_7=1489;

    public static final int accessibility_custom_action_8=1490;

    /**
     * _9 is 1491, the last of the 32 custom actions, because 9 sorts after 31 and 4 through 8 in
     * text order.
     */
    public static final int accessibility_custom_action_9=1491;

    /**
     * The action_ ids take 1492–1508, seventeen entries. The plain actions follows at 1509.
     */
    public static final int action_bar=1492;

    public static final int action_bar_activity_content=1493;

    public static final int action_bar_container=1494;

    public static final int action_bar_root=1495;

    public static final int action_bar_spinner=1496;

    public static final int action_bar_subtitle=1497;

    public static final int action_bar_title=1498;

    public static final int action_container=1499;

    public static final int action_context_bar=1500;

    public static final int action_divider=1501;

    public static final int action_image=1502;

    public static final int action_menu_divider=1503;

    public static final int action_menu_presenter=1504;

    public static final int action_mode_bar=1505;

    public static final int action_mode_bar_stub=1506;

    public static final int action_mode_close_button=1507;

    public static final int action_text=1508;

    public static final int actions=1509;

    public static final int activity_chooser_view_content=1510;

    public static final int add=1511;

    public static final int alertTitle=1512;

    public static final int async=1513;

    public static final int auto=1514;

    public static final int back_close=1515;

    public static final int blocking=1516;

    public static final int bottom=1517;

    /**
     * Several names point at similar things but hold separate numbers: btn_cancel 1518,
     * cancel_button 1521 and tvCancel 1717; btn_confirm 1519, cb_confirm 1522, confirm_button 1533
     * and tvConfirm 1718. Using one where another is expected selects a different entry.
     */
    public static final int btn_cancel=1518;

    public static final int btn_confirm=1519;

    public static final int buttonPanel=1520;

    public static final int cancel_button=1521;

    public static final int cb_confirm=1522;

    public static final int center=1523;

    public static final int checkbox=1524;

    public static final int checked=1525;

    public static final int chip=1526;

    /**
     * chip is 1526, then chip1 to chip3 at 1527–1529, with chip_group after them at 1530. Here the
     * digit names come before the underscore name.
     */
    public static final int chip1=1527;

    public static final int chip2=1528;

    public static final int chip3=1529;

    public static final int chip_group=1530;

    public static final int chronometer=1531;

    public static final int clear_text=1532;

    public static final int confirm_button=1533;

    public static final int container=1534;

    public static final int content=1535;

    public static final int contentPanel=1536;

    public static final int coordinator=1537;

    public static final int custom=1538;

    public static final int customPanel=1539;

    public static final int cut=1540;

    public static final int date_picker_actions=1541;

    public static final int decor_content_parent=1542;

    public static final int default_activity_button=1543;

    public static final int design_bottom_sheet=1544;

    public static final int design_menu_item_action_area=1545;

    public static final int design_menu_item_action_area_stub=1546;

    public static final int design_menu_item_text=1547;

    public static final int design_navigation_view=1548;

    public static final int dialog_button=1549;

    public static final int dropdown_menu=1550;

    public static final int edit_query=1551;

    public static final int end=1552;

    public static final int et_content=1553;

    public static final int expand_activities_button=1554;

    public static final int expanded_menu=1555;

    public static final int fade=1556;

    public static final int fill=1557;

    public static final int filled=1558;

    public static final int fixed=1559;

    public static final int floating=1560;

    public static final int forever=1561;

    public static final int ghost_view=1562;

    public static final int ghost_view_holder=1563;

    public static final int gone=1564;

    public static final int group_divider=1565;

    public static final int height=1566;

    public static final int home=1567;

    public static final int icon=1568;

    public static final int icon_group=1569;

    public static final int image=1570;

    public static final int info=1571;

    public static final int italic=1572;

    public static final int item_touch_helper_previous_elevation=1573;

    /**
     * ivBack (1574) and iv_back (1575) differ only in case and underscore, yet they are separate
     * ids.
     */
    public static final int ivBack=1574;

    public static final int iv_back=1575;

    public static final int iv_logo=1576;

    public static final int labeled=1577;

    public static final int largeLabel=1578;

    public static final int layout_qq=1579;

    public static final int left=1580;

    /**
     * line1 (1581) and line3 (1582) are consecutive values, another case where a trailing digit is
     * not an offset.
     */
    public static final int line1=1581;

    public static final int line3=1582;

    public static final int linearLayout=1583;

    public static final int listMode=1584;

    public static final int list_item=1585;

    public static final int ll_dialog=1586;

    public static final int masked=1587;

    public static final int message=1588;

    public static final int mini=1589;

    /**
     * The month_ ids take 1590–1595: grid, navigation_bar, three navigation entries, and title.
     */
    public static final int month_grid=1590;

    public static final int month_navigation_bar=1591;

    public static final int month_navigation_fragment_toggle=1592;

    public static final int month_navigation_next=1593;

    public static final int month_navigation_previous=1594;

    public static final int month_title=1595;

    /**
     * The mtrl_calendar_ ids take 1596–1603, mtrl_card_checked_layer_id is 1604, and the
     * mtrl_picker_ entries are 1608–1616.
     */
    public static final int mtrl_calendar_day_selector_frame=1596;

    public static final int mtrl_calendar_days_of_week=1597;

    public static final int mtrl_calendar_frame=1598;

    public static final int mtrl_calendar_main_pane=1599;

    public static final int mtrl_calendar_months=1600;

    public static final int mtrl_calendar_selection_frame=1601;

    public static final int mtrl_calendar_text_input_frame=1602;

    public static final int mtrl_calendar_year_selector_frame=1603;

    public static final int mtrl_card_checked_layer_id=1604;

    public static final int mtrl_child_content_container=1605;

    public static final int mtrl_internal_children_alpha_tag=1606;

    public static final int mtrl_motion_snapshot_view=1607;

    public static final int mtrl_picker_fullscreen=1608;

    public static final int mtrl_picker_header=1609;

    public static final int mtrl_picker_header_selection_text=1610;

    public static final int mtrl_picker_header_title_and_selection=1611;

    public static final int mtrl_picker_header_toggle=1612;

    public static final int mtrl_picker_text_input_date=1613;

    public static final int mtrl_picker_text_input_range_end=1614;

    public static final int mtrl_picker_text_input_range_start=1615;

    public static final int mtrl_picker_title_text=1616;

    public static final int multiply=1617;

    public static final int navigation_header_container=1618;

    public static final int none=1619;

    public static final int normal=1620;

    public static final int normalBar=1621;

    /**
     * The three notification_ ids take 1622–1624. They are distinct from the notification_
     * drawables at 1433–1443.
     */
    public static final int notification_background=1622;

    public static final int notification_main_column=1623;

    public static final int notification_main_column_container=1624;

    /**
     * off is 1625 and on is 1626, adjacent by sort order only.
     */
    public static final int off=1625;

    public static final int on=1626;

    public static final int outline=1627;

    public static final int parallax=1628;

    public static final int parentPanel=1629;

    public static final int parent_matrix=1630;

    public static final int password_toggle=1631;

    public static final int pin=1632;

    public static final int progress_circular=1633;

    public static final int progress_horizontal=1634;

    public static final int radio=1635;

    public static final int right=1636;

    public static final int right_icon=1637;

    /**
     * The right_ ids take 1636–1640. The bare right (1636) precedes right_icon, right_img_btn,
     * right_side and right_text_btn.
     */
    public static final int right_img_btn=1638;

    public static final int right_side=1639;

    public static final int right_text_btn=1640;

    public static final int rounded=1641;

    public static final int row_index_key=1642;

    /**
     * The four save_ ids take 1643–1646: image_matrix, non_transition_alpha, overlay_view,
     * scale_type.
     */
    public static final int save_image_matrix=1643;

    public static final int save_non_transition_alpha=1644;

    public static final int save_overlay_view=1645;

    public static final int save_scale_type=1646;

    public static final int scale=1647;

    public static final int screen=1648;

    public static final int scrollIndicatorDown=1649;

    public static final int scrollIndicatorUp=1650;

    public static final int scrollView=1651;

    public static final int scrollable=1652;

    /**
     * The search_ ids take 1653–1662, ten entries from search_badge to search_voice_btn.
     */
    public static final int search_badge=1653;

    public static final int search_bar=1654;

    public static final int search_button=1655;

    public static final int search_close_btn=1656;

    public static final int search_edit_frame=1657;

    public static final int search_go_btn=1658;

    public static final int search_mag_icon=1659;

    public static final int search_plate=1660;

    public static final int search_src_text=1661;

    public static final int search_voice_btn=1662;

    public static final int select_dialog_listview=1663;

    public static final int selected=1664;

    public static final int shortcut=1665;

    public static final int slide=1666;

    public static final int smallLabel=1667;

    public static final int snackbar_action=1668;

    public static final int snackbar_text=1669;

    public static final int spacer=1670;

    public static final int split_action_bar=1671;

    /**
     * The three src_ blend names are 1672–1674, in the order atop, in, over.
     */
    public static final int src_atop=1672;

    public static final int src_in=1673;

    public static final int src_over=1674;

    public static final int start=1675;

    public static final int stretch=1676;

    public static final int submenuarrow=1677;

    public static final int submit_area=1678;

    public static final int tabMode=1679;

    /**
     * The tag_ ids take 1680–1687, eight entries. The five tag_accessibility_ and
     * tag_screen_reader_ names come first.
     */
    public static final int tag_accessibility_actions=1680;

    public static final int tag_accessibility_clickable_spans=1681;

    public static final int tag_accessibility_heading=1682;

    public static final int tag_accessibility_pane_title=1683;

    public static final int tag_screen_reader_focusable=1684;

    public static final int tag_transition_group=1685;

    public static final int tag_unhandled_key_event_manager=1686;

    public static final int tag_unhandled_key_listeners=1687;

    /**
     * The four test_ ids take 1688–1691, the checkbox pair before the radiobutton pair.
     */
    public static final int test_checkbox_android_button_tint=1688;

    public static final int test_checkbox_app_button_tint=1689;

    public static final int test_radiobutton_android_button_tint=1690;

    public static final int test_radiobutton_app_button_tint=1691;

    public static final int text=1692;

    public static final int text2=1693;

    public static final int textSpacerNoButtons=1694;

    public static final int textSpacerNoTitle=1695;

    /**
     * text_input_ (1696–1698) and textinput_ (1699–1704) are two separate runs. A name with or
     * without the inner underscore selects a different number.
     */
    public static final int text_input_end_icon=1696;

    public static final int text_input_password_toggle=1697;

    public static final int text_input_start_icon=1698;

    public static final int textinput_counter=1699;

    public static final int textinput_error=1700;

    public static final int textinput_helper_text=1701;

    public static final int textinput_placeholder=1702;

    public static final int textinput_prefix_text=1703;

    public static final int textinput_suffix_text=1704;

    public static final int time=1705;

    /**
     * The id title is 1706, while Toolbar_title in styleable is 3585. The same word across classes
     * never shares a value.
     */
    public static final int title=1706;

    public static final int titleDividerNoCustom=1707;

    public static final int title_template=1708;

    public static final int top=1709;

    public static final int topPanel=1710;

    public static final int touch_outside=1711;

    public static final int transition_current_scene=1712;

    public static final int transition_layout_save=1713;

    public static final int transition_position=1714;

    public static final int transition_scene_layoutid_cache=1715;

    public static final int transition_transform=1716;

    /**
     * The tv-prefixed camel-case ids take 1717–1722, and the tv_ ids follow at 1723–1734. So
     * tvContent is 1719 but tv_content is 1727, and tvTitle is 1722 but tv_title is 1732.
     */
    public static final int tvCancel=1717;

    public static final int tvConfirm=1718;

    public static final int tvContent=1719;

    public static final int tvProgress=1720;

    public static final int tvTips=1721;

    public static final int tvTitle=1722;

    public static final int tv_1=1723;

    public static final int tv_2=1724;

    public static final int tv_action_title=1725;

    public static final int tv_commit=1726;

    public static final int tv_content=1727;

    public static final int tv_name=1728;

    public static final int tv_no=1729;

    public static final int tv_qq=1730;

    public static final int tv_tip=1731;

    public static final int tv_title=1732;

    public static final int tv_version=1733;

    public static final int tv_yes=1734;

    public static final int unchecked=1735;

    public static final int uniform=1736;

    public static final int unlabeled=1737;

    public static final int up=1738;

    /**
     * The four utv icon view ids run Bottom 1739, Left 1740, Right 1741, Top 1742, alphabetical
     * rather than around the view.
     */
    public static final int utvBottomIconView=1739;

    public static final int utvLeftIconView=1740;

    public static final int utvRightIconView=1741;

    public static final int utvTopIconView=1742;

    public static final int viewContainer=1743;

    public static final int view_offset_helper=1744;

    public static final int visible=1745;

    public static final int width=1746;

    public static final int withinBounds=1747;

    public static final int wrap_content=1748;

    /**
     * Highest id value, 1749, closing the id range.
     */
    public static final int zero_corner_chip=1749;
  }
}
