/*
 * Gives each view ID used in the library's layouts an integer constant, the value that
 * findViewById and similar lookups take. The class does not record which layout a view lives in. A
 * lookup therefore succeeds only within the view hierarchy it runs on, and returns nothing when no
 * view there carries that ID. The values here are distinct compile-time constants, so Java inlines
 * them into every class that reads them.
 */
package com.weltatia.easyalbum;

public final class R$id {
    /**
     * Entries appear in ascending numeric order, which matches alphabetical order of their names
     * with capitalized names first. The numbers carry no meaning beyond identity, so compare IDs
     * only for equality and never by range.
     */
    public static final int CropOverlayView = 2131296290;
    public static final int CropProgressBar = 2131296291;
    public static final int ImageView_image = 2131296293;
    public static final int album_bottom = 2131296394;
    public static final int album_camera_iv = 2131296395;
    public static final int album_close_iv = 2131296396;
    public static final int album_done_tv = 2131296397;
    public static final int album_dropdown_iv = 2131296398;
    public static final int album_duration_tv = 2131296399;
    public static final int album_gif_iv = 2131296400;
    public static final int album_header = 2131296401;
    public static final int album_item_iv = 2131296402;
    public static final int album_item_photo_view = 2131296403;
    public static final int album_item_scale_iv = 2131296404;
    public static final int album_media_rv = 2131296405;
    public static final int album_original = 2131296406;
    public static final int album_original_iv = 2131296407;
    public static final int album_original_tv = 2131296408;
    public static final int album_preview_back_iv = 2131296410;
    public static final int album_preview_bottom = 2131296411;
    public static final int album_preview_container = 2131296412;
    public static final int album_preview_done_tv = 2131296413;
    public static final int album_preview_header = 2131296414;
    public static final int album_preview_original = 2131296415;
    public static final int album_preview_original_iv = 2131296416;
    public static final int album_preview_original_tv = 2131296417;
    public static final int album_preview_select = 2131296418;
    public static final int album_preview_select_iv = 2131296419;
    public static final int album_preview_selected_rv = 2131296420;
    public static final int album_preview_title_tv = 2131296421;
    public static final int album_preview_tv = 2131296422;
    public static final int album_preview_view_pager = 2131296423;
    public static final int album_select_tv = 2131296424;
    public static final int album_select_v = 2131296425;
    public static final int album_selected_item_camera = 2131296426;
    public static final int album_selected_item_frame = 2131296427;
    public static final int album_selected_item_iv = 2131296428;
    public static final int album_selected_item_mask = 2131296429;
    public static final int album_selected_mask = 2131296430;
    public static final int album_v_mask = 2131296431;
    public static final int back = 2131296539;
    /**
     * The plain color IDs (black, blue, green, purple, red, white, yellow) and their text_*
     * counterparts are all different numbers. A handler that checks a clicked view's ID must
     * therefore test the exact one its layout uses.
     */
    public static final int black = 2131296548;
    public static final int blue = 2131296554;
    public static final int cancel_tv = 2131296573;
    /**
     * Names such as center, centerCrop, centerInside, fitCenter, oval, rectangle, on, off and
     * onTouch read like option values. In this class, though, each one is only an integer ID like
     * any other field.
     */
    public static final int center = 2131296577;
    public static final int centerCrop = 2131296578;
    public static final int centerInside = 2131296579;
    public static final int check_folder_iv = 2131296602;
    public static final int clip = 2131296622;
    public static final int color_bar = 2131296629;
    public static final int color_undo = 2131296630;
    public static final int complete = 2131296634;
    public static final int confirm_tv = 2131296637;
    public static final int edit_text = 2131296713;
    public static final int fitCenter = 2131296752;
    public static final int folder_cover_iv = 2131296766;
    public static final int folder_list_container = 2131296767;
    public static final int folder_name_tv = 2131296768;
    public static final int folder_title_tv = 2131296769;
    public static final int graffiti = 2131296920;
    public static final int green = 2131296923;
    public static final int media_count_tv = 2131297212;
    public static final int mosaic = 2131297257;
    public static final int mosaic_undo = 2131297258;
    public static final int off = 2131297336;
    public static final int on = 2131297337;
    public static final int onTouch = 2131297339;
    public static final int oval = 2131297368;
    public static final int pic_editor = 2131297390;
    public static final int play_view = 2131297405;
    public static final int purple = 2131297430;
    public static final int rectangle = 2131297454;
    public static final int red = 2131297456;
    public static final int reset = 2131297476;
    public static final int rotate = 2131297501;
    public static final int screenshot = 2131297524;
    public static final int select_folder_layout = 2131297554;
    public static final int sticker = 2131297628;
    public static final int text = 2131297665;
    public static final int text_back = 2131297673;
    public static final int text_black = 2131297674;
    public static final int text_blue = 2131297675;
    public static final int text_color_bar = 2131297676;
    public static final int text_finish = 2131297677;
    public static final int text_green = 2131297678;
    public static final int text_purple = 2131297682;
    public static final int text_red = 2131297683;
    public static final int text_white = 2131297684;
    public static final int text_yellow = 2131297685;
    public static final int texture_view = 2131297692;
    public static final int tool_bar = 2131297706;
    public static final int white = 2131297916;
    public static final int yellow = 2131297925;

    /**
     * The private constructor keeps this holder from being instantiated.
     */
    private R$id() {
    }
}
