/*
 * Holds integer IDs for the library's layout resources. Each is the kind of ID that setContentView
 * or LayoutInflater.inflate accepts to build a view tree.
 */
package com.weltatia.easyalbum;

public final class R$layout {
    /**
     * This field is referenced by this exact spelling, which must match the name of the layout
     * resource.
     */
    public static final int album_activty = 2131492893;
    public static final int album_folder = 2131492894;
    public static final int album_image_item = 2131492895;
    public static final int album_media_item = 2131492896;
    public static final int album_preview = 2131492897;
    public static final int album_selected_media_item = 2131492898;
    public static final int album_video_item = 2131492899;
    public static final int crop_image_view = 2131493189;
    public static final int dialog_picture_clip = 2131493206;
    public static final int dialog_picture_editor = 2131493207;
    public static final int dialog_picture_text = 2131493208;
    public static final int loading_dialog_layout = 2131493212;

    private R$layout() {
    }
}
