/*
 * Binds the group apply list item: a RoundLinearLayout root with an expand text view, a
 * RecyclerView, an alliance info view and a warn layout view. inflate creates the item from its
 * layout and passes its root to bind. bind resolves those four children in order and returns a
 * binding only when all are present. A missing child ends binding with a NullPointerException that
 * names its resource id.
 */
package alliance.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GroupApplyItemBinding implements ViewBinding {

    @androidx.annotation.NonNull
    public final mi.ak.uicore.widget.round.RoundLinearLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.TextView expandTv;

    /**
     * The field is named groupInfoList but is bound from the id group_info_layout, so searching
     * the layout for the field name finds nothing.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView groupInfoList;

    /**
     * Bound from org_info_layout; GroupManagerItemBinding resolves the same id to the same view
     * type.
     */
    @androidx.annotation.NonNull
    public final mi.ak.auialliance.widget.AUIBaseAllianceInfoView orgInfoView;

    @androidx.annotation.NonNull
    public final mi.ak.auialliance.widget.AUIBaseWarnLayoutView warnLayout;

    public GroupApplyItemBinding(@androidx.annotation.NonNull mi.ak.uicore.widget.round.RoundLinearLayout rootView,
                                       @androidx.annotation.NonNull android.widget.TextView expandTv,
                                       @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView groupInfoList,
                                       @androidx.annotation.NonNull mi.ak.auialliance.widget.AUIBaseAllianceInfoView orgInfoView,
                                       @androidx.annotation.NonNull mi.ak.auialliance.widget.AUIBaseWarnLayoutView warnLayout) {
        this.rootView = rootView;
        this.expandTv = expandTv;
        this.groupInfoList = groupInfoList;
        this.orgInfoView = orgInfoView;
        this.warnLayout = warnLayout;
    }

    @Override
    @androidx.annotation.NonNull
    public mi.ak.uicore.widget.round.RoundLinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static GroupApplyItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
                                                     @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Attach is false so the item root itself is returned. If attachToParent is true, the root
        // is added to parent after inflation, and parent must then be non-null.
        View root = inflater.inflate(mi.ak.auialliance.R.layout.auialliance_vh_group_apply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static GroupApplyItemBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
                // id tracks the current lookup through expand_tv, group_info_layout,
                // org_info_layout and warn_layout. Whichever id is held when a check fails is the
                // one reported.
                int id = mi.ak.auialliance.R.id.expand_tv;
                android.widget.TextView expandTv = ViewBindings.findChildViewById(rootView, id);
                if (expandTv != null) {
                    id = mi.ak.auialliance.R.id.group_info_layout;
                    androidx.recyclerview.widget.RecyclerView groupInfoList = ViewBindings.findChildViewById(rootView, id);
                    if (groupInfoList != null) {
                        id = mi.ak.auialliance.R.id.org_info_layout;
                        mi.ak.auialliance.widget.AUIBaseAllianceInfoView orgInfoView = ViewBindings.findChildViewById(rootView, id);
                        if (orgInfoView != null) {
                            id = mi.ak.auialliance.R.id.warn_layout;
                            mi.ak.auialliance.widget.AUIBaseWarnLayoutView warnLayout = ViewBindings.findChildViewById(rootView, id);
                            if (warnLayout != null) {
              // The root cast runs only after all four children are found, so a root that is not a
              // RoundLinearLayout throws ClassCastException here rather than the missing-view
              // exception.
              return new GroupApplyItemBinding((mi.ak.uicore.widget.round.RoundLinearLayout) rootView, expandTv,
                                                       groupInfoList, orgInfoView, warnLayout);
                            }
                        }
                    }
                }

                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
