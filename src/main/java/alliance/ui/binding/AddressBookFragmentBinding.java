/*
 * Holds typed references to the views of the address book fragment layout, so callers use fields
 * instead of repeated id lookups. inflate creates the view tree from the layout resource and hands
 * its root to bind. bind looks up each required child by id in a fixed order and builds the
 * binding only if all four are found. The empty placeholder is wrapped in its own
 * EmptyLayoutBinding. The first absent view aborts binding with a NullPointerException naming that
 * id.
 */
package alliance.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddressBookFragmentBinding implements ViewBinding {

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootView;

    /**
     * A binding for the included placeholder layout rather than a raw view; bind builds it from
     * the child found under empty_placeholder.
     */
    @androidx.annotation.NonNull
    public final ui.binding.EmptyLayoutBinding emptyPlaceholder;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView listRv;

    @androidx.annotation.NonNull
    public final mi.ak.auialliance.addressBook.AUISideBarView sideView;

    @androidx.annotation.NonNull
    public final mi.ak.uicore.widget.AUITitleBar titleBar;

    public AddressBookFragmentBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
                                      @androidx.annotation.NonNull ui.binding.EmptyLayoutBinding emptyPlaceholder,
                                      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView listRv,
                                      @androidx.annotation.NonNull mi.ak.auialliance.addressBook.AUISideBarView sideView,
                                      @androidx.annotation.NonNull mi.ak.uicore.widget.AUITitleBar titleBar) {
        this.rootView = rootView;
        this.emptyPlaceholder = emptyPlaceholder;
        this.listRv = listRv;
        this.sideView = sideView;
        this.titleBar = titleBar;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static AddressBookFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
                                                    @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the call returns the new layout root instead of the
        // parent. parent still supplies layout parameters, and attaching is done by hand below.
        // When attachToParent is true, parent must not be null or addView throws.
        View root = inflater.inflate(mi.ak.auialliance.R.layout.auialliance_fragment_address_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static AddressBookFragmentBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
                // id is reassigned before every lookup, so when a check fails it still holds the
                // missing id. For example, if list_rv is absent the exception names list_rv, and
                // side_view and title_bar are never searched.
                int id = mi.ak.auialliance.R.id.empty_placeholder;
                View emptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
                if (emptyPlaceholder != null) {
                    ui.binding.EmptyLayoutBinding emptyPlaceholderBinding = ui.binding.EmptyLayoutBinding.bind(emptyPlaceholder);
                    id = mi.ak.auialliance.R.id.list_rv;
                    androidx.recyclerview.widget.RecyclerView listRv = ViewBindings.findChildViewById(rootView, id);
                    if (listRv != null) {
                        id = mi.ak.auialliance.R.id.side_view;
                        mi.ak.auialliance.addressBook.AUISideBarView sideView = ViewBindings.findChildViewById(rootView, id);
                        if (sideView != null) {
                            id = mi.ak.auialliance.R.id.title_bar;
                            mi.ak.uicore.widget.AUITitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
                            if (titleBar != null) {
                // The root is cast only after all four children are found, so a root that is not a
                // LinearLayout throws ClassCastException here.
                return new AddressBookFragmentBinding((android.widget.LinearLayout) rootView,
                                                                emptyPlaceholderBinding, listRv, sideView, titleBar);
                            }
                        }
                    }
                }

                // Converts the numeric id to its resource name so the message shows a readable
                // name instead of a number.
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
