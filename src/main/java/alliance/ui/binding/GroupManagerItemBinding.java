/*
 * Binds the group manager list item: a RoundLinearLayout root containing a nested
 * RoundLinearLayout, action and hint text views, an alliance info view and a warn layout view.
 * inflate builds the item from its layout resource and hands the root to bind. bind resolves the
 * five children in constructor order and builds the binding only when every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first id not found. The org_info_layout
 * and warn_layout lookups match those in GroupApplyItemBinding.
 */
package alliance.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GroupManagerItemBinding implements ViewBinding {

    /**
     * Has the same RoundLinearLayout type as orgActivateLayout, but this is the view passed to
     * bind, while orgActivateLayout is a child found by id.
     */
    @androidx.annotation.NonNull
    public final mi.ak.uicore.widget.round.RoundLinearLayout rootView;

    /**
     * Bound from org_activate_layout, the first id checked in bind.
     */
    @androidx.annotation.NonNull
    public final mi.ak.uicore.widget.round.RoundLinearLayout orgActivateLayout;

    @androidx.annotation.NonNull
    public final android.widget.TextView orgGroupManagerActionTv;

    @androidx.annotation.NonNull
    public final android.widget.TextView orgGroupManagerHintTv;

    @androidx.annotation.NonNull
    public final mi.ak.auialliance.widget.AUIBaseAllianceInfoView orgInfoView;

    @androidx.annotation.NonNull
    public final mi.ak.auialliance.widget.AUIBaseWarnLayoutView warnLayout;

    /**
     * Takes the views as given. Only bind checks that each one was found, so direct construction
     * skips that guarantee.
     */
    public GroupManagerItemBinding(@androidx.annotation.NonNull mi.ak.uicore.widget.round.RoundLinearLayout rootView,
                                         @androidx.annotation.NonNull mi.ak.uicore.widget.round.RoundLinearLayout orgActivateLayout,
                                         @androidx.annotation.NonNull android.widget.TextView orgGroupManagerActionTv,
                                         @androidx.annotation.NonNull android.widget.TextView orgGroupManagerHintTv,
                                         @androidx.annotation.NonNull mi.ak.auialliance.widget.AUIBaseAllianceInfoView orgInfoView,
                                         @androidx.annotation.NonNull mi.ak.auialliance.widget.AUIBaseWarnLayoutView warnLayout) {
        this.rootView = rootView;
        this.orgActivateLayout = orgActivateLayout;
        this.orgGroupManagerActionTv = orgGroupManagerActionTv;
        this.orgGroupManagerHintTv = orgGroupManagerHintTv;
        this.orgInfoView = orgInfoView;
        this.warnLayout = warnLayout;
    }

    /**
     * Narrows the ViewBinding root type to RoundLinearLayout, so callers need no cast.
     */
    @Override
    @androidx.annotation.NonNull
    public mi.ak.uicore.widget.round.RoundLinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static GroupManagerItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
                                                     @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the item root for bind. Attaching happens
        // afterwards only when requested, and then parent must be non-null.
        View root = inflater.inflate(mi.ak.auialliance.R.layout.auialliance_vh_group_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static GroupManagerItemBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
                // Five nested checks. For example, if org_group_manager_hint_tv is absent, id
                // equals that hint id when control falls out, and org_info_layout and warn_layout
                // are never searched.
                int id = mi.ak.auialliance.R.id.org_activate_layout;
                mi.ak.uicore.widget.round.RoundLinearLayout orgActivateLayout = ViewBindings.findChildViewById(rootView, id);
                if (orgActivateLayout != null) {
                    id = mi.ak.auialliance.R.id.org_group_manager_action_tv;
                    android.widget.TextView orgGroupManagerActionTv = ViewBindings.findChildViewById(rootView, id);
                    if (orgGroupManagerActionTv != null) {
                        id = mi.ak.auialliance.R.id.org_group_manager_hint_tv;
                        android.widget.TextView orgGroupManagerHintTv = ViewBindings.findChildViewById(rootView, id);
                        if (orgGroupManagerHintTv != null) {
                            id = mi.ak.auialliance.R.id.org_info_layout;
                            mi.ak.auialliance.widget.AUIBaseAllianceInfoView orgInfoView = ViewBindings.findChildViewById(rootView, id);
                            if (orgInfoView != null) {
                                id = mi.ak.auialliance.R.id.warn_layout;
                                mi.ak.auialliance.widget.AUIBaseWarnLayoutView warnLayout = ViewBindings.findChildViewById(rootView, id);
                                if (warnLayout != null) {
              // The root cast happens only after all five children are found, so a wrong root type
              // shows up as a ClassCastException here.
              return new GroupManagerItemBinding((mi.ak.uicore.widget.round.RoundLinearLayout) rootView,
                                                         orgActivateLayout, orgGroupManagerActionTv, orgGroupManagerHintTv, orgInfoView, warnLayout);
                                }
                            }
                        }
                    }
                }

                // Every failed check lands here with id still set to the view that was not found,
                // and the resource name of that id goes into the exception text.
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
