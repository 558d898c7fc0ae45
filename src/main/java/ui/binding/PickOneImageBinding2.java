/*
 * Binds the pick one image list layout. inflate builds the view tree from the layout resource and
 * hands its root to bind, which looks up eight child views by id and stores them, typed, in final
 * fields. Lookups run in a fixed order, and the first one that returns null stops the process and
 * raises an exception carrying that id's resource name. Callers therefore receive either a fully
 * populated binding or none. The root is held as a ConstraintLayout and is what getRoot returns.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.uicore.R;

public final class PickOneImageBinding2 implements ViewBinding {
    /**
     * The same object bind received, cast to ConstraintLayout after all child lookups succeed.
     */
    public final ConstraintLayout rootView;

    public final ConstraintLayout pickOneImageAlbumsLayout;

    /**
     * Kept as a plain View, so any widget type under pick_one_image_return is accepted without a
     * cast.
     */
    public final View pickOneImageReturn;

    /**
     * Both RecyclerView fields come from separate ids, pick_one_image_rv and
     * pick_one_image_show_albums, and are never the same instance unless the layout reuses an id.
     */
    public final RecyclerView pickOneImageRv;

    public final RecyclerView pickOneImageShowAlbums;

    public final ConstraintLayout pickOneImageTitleBar;

    public final ImageView pickOneImageTitleIv;

    public final LinearLayout pickOneImageTitleLayout;

    public final TextView pickOneImageTitleTv;

    public PickOneImageBinding2(ConstraintLayout rootView,
            ConstraintLayout pickOneImageAlbumsLayout, View pickOneImageReturn,
            RecyclerView pickOneImageRv, RecyclerView pickOneImageShowAlbums,
            ConstraintLayout pickOneImageTitleBar,
            ImageView pickOneImageTitleIv,
            LinearLayout pickOneImageTitleLayout,
            TextView pickOneImageTitleTv) {
        this.rootView = rootView;
        this.pickOneImageAlbumsLayout = pickOneImageAlbumsLayout;
        this.pickOneImageReturn = pickOneImageReturn;
        this.pickOneImageRv = pickOneImageRv;
        this.pickOneImageShowAlbums = pickOneImageShowAlbums;
        this.pickOneImageTitleBar = pickOneImageTitleBar;
        this.pickOneImageTitleIv = pickOneImageTitleIv;
        this.pickOneImageTitleLayout = pickOneImageTitleLayout;
        this.pickOneImageTitleTv = pickOneImageTitleTv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null for addView to succeed. The inflated
     * layout root, not parent, is bound in both cases.
     */
    public static PickOneImageBinding2 inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false so the inflater returns the layout's own root, which bind
        // needs; passing parent still lets the inflater build layout parameters for that root.
        View root = inflater.inflate(R.layout.auicore_fragment_tool_pick_one_image_list, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflation gives the same tree as letting the inflater
            // attach, while keeping the return value the layout root.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Eight lookups, one per field. If pick_one_image_rv is absent, the first two succeed, id is
     * left at pick_one_image_rv and the exception names it. rootView must be a ConstraintLayout,
     * which is checked only by the cast after all lookups succeed.
     */
    public static PickOneImageBinding2 bind(View rootView) {
        // Holds the id of the view being looked up, reported when it is missing.
        int id;
        // The block only completes normally through a break, so the return inside it is the only
        // successful exit.
        missingId: {
            id = R.id.pick_one_image_albums_layout;
            ConstraintLayout pickOneImageAlbumsLayout = ViewBindings.findChildViewById(rootView, id);
            if (pickOneImageAlbumsLayout == null) {
                break missingId;
            }

            id = R.id.pick_one_image_return;
            View pickOneImageReturn = ViewBindings.findChildViewById(rootView, id);
            if (pickOneImageReturn == null) {
                break missingId;
            }

            id = R.id.pick_one_image_rv;
            RecyclerView pickOneImageRv = ViewBindings.findChildViewById(rootView, id);
            if (pickOneImageRv == null) {
                break missingId;
            }

            id = R.id.pick_one_image_show_albums;
            RecyclerView pickOneImageShowAlbums = ViewBindings.findChildViewById(rootView, id);
            if (pickOneImageShowAlbums == null) {
                break missingId;
            }

            id = R.id.pick_one_image_title_bar;
            ConstraintLayout pickOneImageTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (pickOneImageTitleBar == null) {
                break missingId;
            }

            id = R.id.pick_one_image_title_iv;
            ImageView pickOneImageTitleIv = ViewBindings.findChildViewById(rootView, id);
            if (pickOneImageTitleIv == null) {
                break missingId;
            }

            id = R.id.pick_one_image_title_layout;
            LinearLayout pickOneImageTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (pickOneImageTitleLayout == null) {
                break missingId;
            }

            id = R.id.pick_one_image_title_tv;
            TextView pickOneImageTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (pickOneImageTitleTv == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order, since several
            // parameters share a type and a swap would still compile.
            return new PickOneImageBinding2((ConstraintLayout) rootView, pickOneImageAlbumsLayout,
                    pickOneImageReturn, pickOneImageRv, pickOneImageShowAlbums, pickOneImageTitleBar,
                    pickOneImageTitleIv, pickOneImageTitleLayout, pickOneImageTitleTv);
        }
        // Reached only through a break, so id holds the first id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
