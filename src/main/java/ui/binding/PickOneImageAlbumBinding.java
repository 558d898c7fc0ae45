/*
 * Binds one album item of the single-image picker: a ConstraintLayout root with an icon, a
 * CardView, name and size texts, and a divider. Only the three-argument inflate exists, so callers
 * always state the parent and whether to attach. It inflates the item layout and passes the root
 * to bind, which resolves the five children by id and throws a NullPointerException naming the
 * first missing one.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mi.ak.uicore.R;

public final class PickOneImageAlbumBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView albumIcon;

    @NonNull
    public final TextView albumName;

    @NonNull
    public final TextView albumSize;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final View divideLine;

    /**
     * Parameter order differs from field order: divideLine comes second and albumIcon last,
     * matching the lookup order in bind. Positional callers must follow this signature, not the
     * field list.
     */
    public PickOneImageAlbumBinding(@NonNull ConstraintLayout rootView,
            @NonNull View divideLine, @NonNull TextView albumName, @NonNull TextView albumSize,
            @NonNull CardView cardView, @NonNull ImageView albumIcon) {
        this.rootView = rootView;
        this.albumIcon = albumIcon;
        this.albumName = albumName;
        this.albumSize = albumSize;
        this.cardView = cardView;
        this.divideLine = divideLine;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PickOneImageAlbumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent; false leaves the view detached, with
        // layout params taken from parent.
        View root = inflater.inflate(R.layout.auicore_tool_pick_one_image_album_vh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PickOneImageAlbumBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in id order, divider first. If show_albums_album_size is missing, id
        // holds that value when the block exits, and the divider and name found so far are
        // discarded.
        missingId: {
            id = R.id.show_album_divide_line;
            View divideLine = ViewBindings.findChildViewById(rootView, id);
            if (divideLine == null) {
                break missingId;
            }

            id = R.id.show_albums_album_name;
            TextView albumName = ViewBindings.findChildViewById(rootView, id);
            if (albumName == null) {
                break missingId;
            }

            id = R.id.show_albums_album_size;
            TextView albumSize = ViewBindings.findChildViewById(rootView, id);
            if (albumSize == null) {
                break missingId;
            }

            id = R.id.show_albums_card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.show_albums_iv;
            ImageView albumIcon = ViewBindings.findChildViewById(rootView, id);
            if (albumIcon == null) {
                break missingId;
            }

            return new PickOneImageAlbumBinding((ConstraintLayout) rootView, divideLine, albumName,
                    albumSize, cardView, albumIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
