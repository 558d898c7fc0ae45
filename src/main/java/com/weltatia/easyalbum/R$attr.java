/*
 * Lists integer IDs for the custom view attributes the library declares, so that code can look up
 * a styled or theme attribute by ID. The crop* entries are the same numbers, in the same ascending
 * order, that R$styleable.CropImageView holds. That shared order is how an attribute read by
 * position through that array maps back to one of these names. Every field is a compile-time
 * constant, so Java copies the number into each class that reads it, and those classes must be
 * recompiled if a value here changes.
 */
package com.weltatia.easyalbum;

public final class R$attr {
    public static final int capture_textColor = 2130968729;
    /**
     * cropAspectRatioX through cropTouchRadius form a run of 32 consecutive IDs, and
     * R$styleable.CropImageView stores exactly this run. If one entry here were renumbered or
     * reordered without the array, a styled-attribute read would return the wrong attribute.
     */
    public static final int cropAspectRatioX = 2130968912;
    public static final int cropAspectRatioY = 2130968913;
    public static final int cropAutoZoomEnabled = 2130968914;
    public static final int cropBackgroundColor = 2130968915;
    public static final int cropBorderCornerColor = 2130968916;
    public static final int cropBorderCornerLength = 2130968917;
    public static final int cropBorderCornerOffset = 2130968918;
    public static final int cropBorderCornerThickness = 2130968919;
    public static final int cropBorderLineColor = 2130968920;
    public static final int cropBorderLineThickness = 2130968921;
    public static final int cropFixAspectRatio = 2130968922;
    public static final int cropFlipHorizontally = 2130968923;
    public static final int cropFlipVertically = 2130968924;
    public static final int cropGuidelines = 2130968925;
    public static final int cropGuidelinesColor = 2130968926;
    public static final int cropGuidelinesThickness = 2130968927;
    public static final int cropInitialCropWindowPaddingRatio = 2130968928;
    public static final int cropMaxCropResultHeightPX = 2130968929;
    public static final int cropMaxCropResultWidthPX = 2130968930;
    public static final int cropMaxZoom = 2130968931;
    public static final int cropMinCropResultHeightPX = 2130968932;
    public static final int cropMinCropResultWidthPX = 2130968933;
    public static final int cropMinCropWindowHeight = 2130968934;
    public static final int cropMinCropWindowWidth = 2130968935;
    public static final int cropMultiTouchEnabled = 2130968936;
    public static final int cropSaveBitmapToInstanceState = 2130968937;
    public static final int cropScaleType = 2130968938;
    public static final int cropShape = 2130968939;
    public static final int cropShowCropOverlay = 2130968940;
    public static final int cropShowProgressBar = 2130968941;
    public static final int cropSnapRadius = 2130968942;
    public static final int cropTouchRadius = 2130968943;
    public static final int item_checkCircle_backgroundColor = 2130969223;
    public static final int item_checkCircle_borderColor = 2130969224;
    /**
     * The picture_* and item_checkCircle_* IDs lie outside the crop run and have no index constant
     * in R$styleable, so code cannot reach them by position in a styleable array.
     */
    public static final int picture_ac_preview_bottom_bg = 2130969607;
    public static final int picture_ac_preview_complete_textColor = 2130969608;
    public static final int picture_ac_preview_title_bg = 2130969609;
    public static final int picture_ac_preview_title_textColor = 2130969610;
    public static final int picture_arrow_down_icon = 2130969611;
    public static final int picture_arrow_up_icon = 2130969612;
    public static final int picture_bottom_bg = 2130969613;
    public static final int picture_checked_style = 2130969614;
    public static final int picture_complete_textColor = 2130969615;
    public static final int picture_crop_status_color = 2130969616;
    public static final int picture_crop_title_color = 2130969617;
    public static final int picture_crop_toolbar_bg = 2130969618;
    public static final int picture_folder_checked_dot = 2130969619;
    public static final int picture_leftBack_icon = 2130969620;
    public static final int picture_num_style = 2130969621;
    public static final int picture_preview_leftBack_icon = 2130969622;
    public static final int picture_preview_textColor = 2130969623;
    public static final int picture_right_textColor = 2130969624;
    public static final int picture_status_color = 2130969625;
    public static final int picture_statusFontColor = 2130969626;
    public static final int picture_style_checkNumMode = 2130969627;
    public static final int picture_style_numComplete = 2130969628;
    public static final int picture_title_textColor = 2130969629;

    /**
     * An empty private constructor keeps this holder of constants from being instantiated.
     */
    private R$attr() {
    }
}
