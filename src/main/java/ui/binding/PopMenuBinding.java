/*
 * Binds the pop-menu layout: a FrameLayout root and a RecyclerView menu list inside it. inflate
 * loads the layout and calls bind. bind casts the root, looks up the list by id and throws a
 * NullPointerException naming menu_list if it is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mi.ak.uicore.R;

public final class PopMenuBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final RecyclerView menuList;

    public PopMenuBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
            @NonNull RecyclerView menuList) {
        this.rootView = rootView;
        this.container = container;
        this.menuList = menuList;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent; otherwise parent only supplies layout
        // params.
        View root = inflater.inflate(R.layout.auicore_pop_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopMenuBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast happens before any lookup, so a root that is not a FrameLayout throws
            // ClassCastException instead of the missing-id message.
            FrameLayout container = (FrameLayout) rootView;
            id = R.id.menu_list;
            RecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
            if (menuList == null) {
                break missingId;
            }

            // container and rootView receive the same object, so either field reaches the root.
            return new PopMenuBinding(container, container, menuList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
