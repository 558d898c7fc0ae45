/*
 * Holds the views of a screen made of a title bar, a search view and a recycler list under a
 * vertical root. Either inflate overload ends in bind. bind looks up the list first, then the
 * search view, then the title bar, and returns a binding only when all three exist. The first
 * missing one stops the lookups and is named in the thrown exception.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auialliance.R;
import mi.ak.uicore.widget.AUISearchView;
import mi.ak.uicore.widget.AUITitleBar;

/**
 * {@link R.layout#auialliance_activity_org_owner_transfer_mem_list}
 * 选择转让群主页面
 */
public final class OwnerTransferMemListBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView listRecycler;
    /**
     * Bound to the view with id search_layout, just as listRecycler is bound to list_rv.
     */
    public final AUISearchView searchView;
    public final AUITitleBar titleBar;

    public OwnerTransferMemListBinding(LinearLayout root, RecyclerView listRv, AUISearchView searchLayout, AUITitleBar titleBar) {
        this.root = root;
        this.listRecycler = listRv;
        this.searchView = searchLayout;
        this.titleBar = titleBar;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Forwards with a null parent and no attach, so the root is created without parent-based
     * layout params.
     */
    @NonNull
    public static OwnerTransferMemListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OwnerTransferMemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.auialliance_activity_org_owner_transfer_mem_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OwnerTransferMemListBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.list_rv;
            RecyclerView listRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (listRv != null) {
                id = R.id.search_layout;
                AUISearchView searchLayout = (AUISearchView) ViewBindings.findChildViewById(rootView, id);
                if (searchLayout != null) {
                    id = R.id.title_bar;
                    AUITitleBar titleBar = (AUITitleBar) ViewBindings.findChildViewById(rootView, id);
                    if (titleBar != null) {
                        // A root that is not a LinearLayout throws ClassCastException here, after
                        // all three lookups have passed.
                        return new OwnerTransferMemListBinding((LinearLayout) rootView, listRv, searchLayout, titleBar);
                    }
                }
            }
            break missingId;
        }
        // If list_rv is missing, id is still R.id.list_rv. The message names it, and the other two
        // views are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
