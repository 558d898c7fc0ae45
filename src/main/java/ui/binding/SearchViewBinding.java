/*
 * Binds the search view layout, which is merged into a caller-supplied container rather than
 * inflated as a standalone tree. inflate adds the layout's children to parent and then calls bind
 * on parent itself. bind finds the et_input field and the tv_cancel text view by id, and throws
 * with the id's resource name if either is missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.uicore.R;
import mi.ak.uicore.widget.ClearEditText;

public final class SearchViewBinding implements ViewBinding {
    /**
     * Typed as View, since with a merged layout the root is whatever container the caller
     * supplied.
     */
    public final View rootView;

    public final ClearEditText etInput;

    public final TextView tvCancel;

    public SearchViewBinding(View rootView, ClearEditText etInput,
            TextView tvCancel) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.tvCancel = tvCancel;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static SearchViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The merged children need a container to attach to; a null parent fails here with the
        // message "parent" rather than inside the inflater.
        Objects.requireNonNull(parent, "parent");

        // The layout is merged into the parent, which then serves as the root.
        inflater.inflate(R.layout.auicore_layout_search_view, parent);
        return bind(parent);
    }

    /**
     * Looks up et_input before tv_cancel, so when both are absent the message names et_input.
     */
    public static SearchViewBinding bind(View rootView) {
        // Holds the id of the view being looked up, reported when it is missing.
        int id;
        missingId: {
            id = R.id.et_input;
            ClearEditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // rootView is stored without a cast, so any View type containing both ids works here.
            return new SearchViewBinding(rootView, etInput, tvCancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
