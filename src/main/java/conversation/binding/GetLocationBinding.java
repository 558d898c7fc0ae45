/*
 * Holds typed references to the views of the auiconversation_activity_location_get layout, rooted
 * at a CoordinatorLayout and including a MapView, a RecyclerView, an AUITitleBar and a FrameLayout
 * container. bind looks up nine children in a fixed order, stops at the first one that is absent,
 * and reports its resource name in a NullPointerException. The search child is not kept as a plain
 * view: it is wrapped in a SimpleTextBinding, so its inner views are reached through that nested
 * binding.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps2d.MapView;

import mi.ak.auiconversation.R;
import mi.ak.uicore.widget.AUITitleBar;
import ui.binding.SimpleTextBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GetLocationBinding implements ViewBinding {
    public final CoordinatorLayout root;

    public final MapView map;

    public final LinearLayout bottomLayout;

    public final ImageView locate;

    public final RecyclerView recyclerView;

    /**
     * Nested binding produced by SimpleTextBinding.bind from the child found under
     * auiconversation_activity_location_search, rather than the raw view.
     */
    public final SimpleTextBinding search;

    public final ConstraintLayout titleBarLayout;

    /**
     * Kept as a plain View because bind casts it to no narrower type, so any view class under that
     * ID satisfies the lookup.
     */
    public final View placeholder;

    public final FrameLayout fragmentContainer;

    public final AUITitleBar titleBar;

    public GetLocationBinding(CoordinatorLayout root, MapView map,
            LinearLayout bottomLayout, ImageView locate,
            RecyclerView recyclerView, SimpleTextBinding search,
            ConstraintLayout titleBarLayout, View placeholder,
            FrameLayout fragmentContainer, AUITitleBar titleBar) {
        this.root = root;
        this.map = map;
        this.bottomLayout = bottomLayout;
        this.locate = locate;
        this.recyclerView = recyclerView;
        this.search = search;
        this.titleBarLayout = titleBarLayout;
        this.placeholder = placeholder;
        this.fragmentContainer = fragmentContainer;
        this.titleBar = titleBar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * Passes a null parent and no attachment, so the returned root is detached. As with any
     * LayoutInflater call without a parent, layout_ attributes on the layout root are ignored
     * because there is no parent to build them against.
     */
    public static GetLocationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GetLocationBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attach is forced off so that inflate returns the new root rather than parent. The
        // optional addView then attaches it, which requires a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.auiconversation_activity_location_get, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GetLocationBinding bind(View rootView) {
        // A missing child view breaks out to the exception below.
        int id;
        missingId: {
            // The lookup order fixes which ID is reported when several are missing. For example,
            // with both the map and title_bar absent, the exception names
            // activity_location_get_map, the first one checked.
            id = R.id.activity_location_get_map;
            MapView map = (MapView) ViewBindings.findChildViewById(rootView, id);
            if (map == null) {
                break missingId;
            }

            id = R.id.auiconversation_activity_location_bottom_layout;
            LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.auiconversation_activity_location_locate;
            ImageView locate = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (locate == null) {
                break missingId;
            }

            id = R.id.auiconversation_activity_location_rv;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.auiconversation_activity_location_search;
            // Searched as an untyped View, since it only needs to exist before it is passed to
            // SimpleTextBinding.bind below.
            View search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }
            // Runs only after the null check, so SimpleTextBinding.bind never receives a null view
            // from here.
            SimpleTextBinding binding_search = SimpleTextBinding.bind(search);

            id = R.id.auiconversation_activity_location_title_bar_layout;
            ConstraintLayout titleBarLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleBarLayout == null) {
                break missingId;
            }

            id = R.id.auiconversation_activity_location_view_placeholder;
            View placeholder = ViewBindings.findChildViewById(rootView, id);
            if (placeholder == null) {
                break missingId;
            }

            id = R.id.fragment_container;
            FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.title_bar;
            AUITitleBar titleBar = (AUITitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Reaching this line means all nine lookups succeeded. The cast to CoordinatorLayout
            // throws ClassCastException if the layout root is some other type.
            return new GetLocationBinding((CoordinatorLayout) rootView, map, bottomLayout, locate,
                    recyclerView, binding_search, titleBarLayout, placeholder, fragmentContainer,
                    titleBar);
        }
        // id still holds the last ID assigned, which is the one whose lookup returned null.
        // getResourceName turns it into the readable package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
