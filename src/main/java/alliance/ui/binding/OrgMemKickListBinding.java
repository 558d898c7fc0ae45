/*
 * Binds the organisation member removal list screen, with its title bar, a search view and a list.
 * The layout is inflated against a parent and passed to bind, which resolves the three children in
 * order and either builds the object or throws naming the first missing ID. The fields are plain
 * references to views inside the root.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auialliance.R;
import mi.ak.uicore.widget.AUISearchView;
import mi.ak.uicore.widget.AUITitleBar;

/**
 * @see {@link mi.ak.auialliance.R.layout#auialliance_fragment_org_mem_kick_list}
 */
public final class OrgMemKickListBinding implements ViewBinding {
    /**
     * The screen's root, cast to LinearLayout in bind.
     */
    public final LinearLayout root;

    public final RecyclerView listRv;

    public final AUISearchView searchLayout;

    public final AUITitleBar titleBar;

    public OrgMemKickListBinding(LinearLayout root, RecyclerView listRv, AUISearchView searchLayout,
            AUITitleBar titleBar) {
        this.root = root;
        this.listRv = listRv;
        this.searchLayout = searchLayout;
        this.titleBar = titleBar;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Searches for the list, then the search view, then the title bar; the first null ends the
     * chain with id still holding that ID. Example: with no search_layout, listRv is found and the
     * message names search_layout.
     */
    public static OrgMemKickListBinding bind(View rootView) {
        int id;
        id = R.id.list_rv;
        RecyclerView listRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (listRv != null) {
            id = R.id.search_layout;
            AUISearchView searchLayout = (AUISearchView) ViewBindings.findChildViewById(rootView, id);
            if (searchLayout != null) {
                id = R.id.title_bar;
                AUITitleBar titleBar = (AUITitleBar) ViewBindings.findChildViewById(rootView, id);
                if (titleBar != null) {
                    // Throws ClassCastException if the root view is not a LinearLayout.
                    return new OrgMemKickListBinding((LinearLayout) rootView, listRv, searchLayout,
                            titleBar);
                }
            }
        }
        // Reached only when a lookup failed; the resource name makes the exception identify the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static OrgMemKickListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflated view is added to parent only when attachToParent is true, and then parent
        // must be non-null; otherwise parent only supplies layout params.
        View root = inflater.inflate(R.layout.auialliance_fragment_org_mem_kick_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
