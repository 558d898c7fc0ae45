/*
 * Binds the friend profile main layout, whose root is a bounce scroll view, to sixteen typed child
 * view fields. inflate creates the tree from its layout and passes the root to bind. bind resolves
 * the children one by one in a fixed order: info container, avatar views, top icons, row layouts,
 * next step view, then the text views. Only when all sixteen are found does it cast the root and
 * call the constructor; the first missing view stops the chain and is reported by resource name in
 * a NullPointerException. Field names do not always match their ids, so check bind when editing
 * the layout.
 */
package alliance.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FriendProfileMainBinding implements ViewBinding {

    /**
     * The root of the layout, cast from the View given to bind; a root of any other type throws
     * ClassCastException there.
     */
    @androidx.annotation.NonNull
    public final mi.ak.uicore.widget.scrollView.AUIBounceScrollView rootView;

    /**
     * Found by info_content, the first id checked, so it is the name reported when bind receives a
     * view that lacks it.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout infoContent;

    /**
     * Looked up under iv_avatar, not avatar_iv. For all four image views here, the order of the
     * prefix is reversed between the ids and the field names.
     */
    @androidx.annotation.NonNull
    public final mi.ak.uicore.widget.AUIImageView avatarIv;

    /**
     * Found by iv_avatar_cover, right after the avatar itself in lookup order.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView avatarCoverIv;

    /**
     * Found by iv_more, between the avatar cover and the return icon in lookup order.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView moreIv;

    /**
     * Found by iv_return, the last of the four image view lookups.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView returnIv;

    /**
     * Bound from layout_ever_frd. The layout prefix in the id becomes a suffix in the field name,
     * as with joinGroupLayout.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout everFrdLayout;

    /**
     * Bound from layout_join_group, the lookup that follows layout_ever_frd.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout joinGroupLayout;

    /**
     * A RoundTextView found by next_step, the only child here whose type comes from the round
     * widget package.
     */
    @androidx.annotation.NonNull
    public final mi.ak.uicore.widget.round.RoundTextView nextStep;

    /**
     * Bound from set_remark; the Layout suffix exists only in the field name.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout setRemarkLayout;

    /**
     * Found by tv_ever_frd. The text views use a tv_ prefix in their ids and a Tv suffix in their
     * field names.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView everFrdTv;

    @androidx.annotation.NonNull
    public final android.widget.TextView frdNoTv;

    @androidx.annotation.NonNull
    public final android.widget.TextView groupNicknameTv;

    @androidx.annotation.NonNull
    public final android.widget.TextView joinGroupWayTv;

    @androidx.annotation.NonNull
    public final android.widget.TextView nameTv;

    @androidx.annotation.NonNull
    public final android.widget.TextView orgInfoTv;

    /**
     * The last lookup in bind, under tv_org_nickname; a view lacking only this child fails after
     * fifteen successful searches.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView orgNicknameTv;

    /**
     * Stores the views as given, with no checks. bind is the path that ensures each argument was
     * found, so direct callers must supply the same non-null views themselves.
     */
    public FriendProfileMainBinding(@androidx.annotation.NonNull mi.ak.uicore.widget.scrollView.AUIBounceScrollView rootView,
                                     @androidx.annotation.NonNull android.widget.LinearLayout infoContent,
                                     @androidx.annotation.NonNull mi.ak.uicore.widget.AUIImageView avatarIv,
                                     @androidx.annotation.NonNull android.widget.ImageView avatarCoverIv,
                                     @androidx.annotation.NonNull android.widget.ImageView moreIv,
                                     @androidx.annotation.NonNull android.widget.ImageView returnIv,
                                     @androidx.annotation.NonNull android.widget.LinearLayout everFrdLayout,
                                     @androidx.annotation.NonNull android.widget.LinearLayout joinGroupLayout,
                                     @androidx.annotation.NonNull mi.ak.uicore.widget.round.RoundTextView nextStep,
                                     @androidx.annotation.NonNull android.widget.LinearLayout setRemarkLayout,
                                     @androidx.annotation.NonNull android.widget.TextView everFrdTv,
                                     @androidx.annotation.NonNull android.widget.TextView frdNoTv,
                                     @androidx.annotation.NonNull android.widget.TextView groupNicknameTv,
                                     @androidx.annotation.NonNull android.widget.TextView joinGroupWayTv,
                                     @androidx.annotation.NonNull android.widget.TextView nameTv,
                                     @androidx.annotation.NonNull android.widget.TextView orgInfoTv,
                                     @androidx.annotation.NonNull android.widget.TextView orgNicknameTv) {
        this.rootView = rootView;
        this.infoContent = infoContent;
        this.avatarIv = avatarIv;
        this.avatarCoverIv = avatarCoverIv;
        this.moreIv = moreIv;
        this.returnIv = returnIv;
        this.everFrdLayout = everFrdLayout;
        this.joinGroupLayout = joinGroupLayout;
        this.nextStep = nextStep;
        this.setRemarkLayout = setRemarkLayout;
        this.everFrdTv = everFrdTv;
        this.frdNoTv = frdNoTv;
        this.groupNicknameTv = groupNicknameTv;
        this.joinGroupWayTv = joinGroupWayTv;
        this.nameTv = nameTv;
        this.orgInfoTv = orgInfoTv;
        this.orgNicknameTv = orgNicknameTv;
    }

    /**
     * Returns the scroll view root, narrowing the View type declared by ViewBinding so callers
     * need no cast.
     */
    @Override
    @androidx.annotation.NonNull
    public mi.ak.uicore.widget.scrollView.AUIBounceScrollView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FriendProfileMainBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
                                                   @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so the scroll view root comes back. Attaching, when
        // requested, happens by hand and requires a non-null parent.
        View root = inflater.inflate(mi.ak.auialliance.R.layout.auiorg_fragment_frd_profile_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the freshly inflated root, so the layout resource and the ids bind checks
        // must agree.
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FriendProfileMainBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
                // Sixteen lookups nest in the order of the constructor arguments. Each one
                // reassigns id before searching, so the exception after the chain names exactly
                // the first view not found. For example, it names tv_frd_no when every view up to
                // tv_ever_frd exists.
                int id = mi.ak.auialliance.R.id.info_content;
                android.widget.LinearLayout infoContent = ViewBindings.findChildViewById(rootView, id);
                if (infoContent != null) {
                    id = mi.ak.auialliance.R.id.iv_avatar;
                    mi.ak.uicore.widget.AUIImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
                    if (avatarIv != null) {
                        id = mi.ak.auialliance.R.id.iv_avatar_cover;
                        android.widget.ImageView avatarCoverIv = ViewBindings.findChildViewById(rootView, id);
                        if (avatarCoverIv != null) {
                            id = mi.ak.auialliance.R.id.iv_more;
                            android.widget.ImageView moreIv = ViewBindings.findChildViewById(rootView, id);
                            if (moreIv != null) {
                                id = mi.ak.auialliance.R.id.iv_return;
                                android.widget.ImageView returnIv = ViewBindings.findChildViewById(rootView, id);
                                if (returnIv != null) {
                                    id = mi.ak.auialliance.R.id.layout_ever_frd;
                                    android.widget.LinearLayout everFrdLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (everFrdLayout != null) {
                                        id = mi.ak.auialliance.R.id.layout_join_group;
                                        android.widget.LinearLayout joinGroupLayout = ViewBindings.findChildViewById(rootView, id);
                                        if (joinGroupLayout != null) {
                                            id = mi.ak.auialliance.R.id.next_step;
                                            mi.ak.uicore.widget.round.RoundTextView nextStep = ViewBindings.findChildViewById(rootView, id);
                                            if (nextStep != null) {
                                                id = mi.ak.auialliance.R.id.set_remark;
                                                android.widget.LinearLayout setRemarkLayout = ViewBindings.findChildViewById(rootView, id);
                                                if (setRemarkLayout != null) {
                                                    id = mi.ak.auialliance.R.id.tv_ever_frd;
                                                    android.widget.TextView everFrdTv = ViewBindings.findChildViewById(rootView, id);
                                                    if (everFrdTv != null) {
                                                        id = mi.ak.auialliance.R.id.tv_frd_no;
                                                        android.widget.TextView frdNoTv = ViewBindings.findChildViewById(rootView, id);
                                                        if (frdNoTv != null) {
                                                            id = mi.ak.auialliance.R.id.tv_group_nickname;
                                                            android.widget.TextView groupNicknameTv = ViewBindings.findChildViewById(rootView, id);
                                                            if (groupNicknameTv != null) {
                                                                id = mi.ak.auialliance.R.id.tv_join_group_way;
                                                                android.widget.TextView joinGroupWayTv = ViewBindings.findChildViewById(rootView, id);
                                                                if (joinGroupWayTv != null) {
                                                                    id = mi.ak.auialliance.R.id.tv_name;
                                                                    android.widget.TextView nameTv = ViewBindings.findChildViewById(rootView, id);
                                                                    if (nameTv != null) {
                                                                        id = mi.ak.auialliance.R.id.tv_org_info;
                                                                        android.widget.TextView orgInfoTv = ViewBindings.findChildViewById(rootView, id);
                                                                        if (orgInfoTv != null) {
                                                                            id = mi.ak.auialliance.R.id.tv_org_nickname;
                                                                            android.widget.TextView orgNicknameTv = ViewBindings.findChildViewById(rootView, id);
                                                                            if (orgNicknameTv != null) {
                              // Reached only at the deepest level, after all sixteen non-null
                              // checks. The cast happens here, so a missing child is reported
                              // before a wrong root type would be.
                              return new FriendProfileMainBinding(
                                                        (mi.ak.uicore.widget.scrollView.AUIBounceScrollView) rootView, infoContent, avatarIv, avatarCoverIv,
                                                        moreIv, returnIv, everFrdLayout, joinGroupLayout, nextStep, setRemarkLayout, everFrdTv,
                                                        frdNoTv, groupNicknameTv, joinGroupWayTv, nameTv, orgInfoTv, orgNicknameTv);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Every failed check falls through to here with id still set to the failing
                // lookup, which getResourceName turns into a readable resource name.
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
