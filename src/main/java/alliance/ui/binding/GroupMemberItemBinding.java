/*
 * Holds the views of one group-member row: a selection checkbox, an avatar, nickname, account and
 * join-time texts, two rounded labels, and the layouts that group them. inflate creates the row
 * from its layout and passes it to bind, which looks up ten children in a fixed order. A binding
 * is returned only when all ten exist. Otherwise bind throws naming the first missing id, so no
 * field of a binding returned by bind is null.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auialliance.R;
import mi.ak.uicore.widget.AUIImageView;
import mi.ak.uicore.widget.round.RoundTextView;

/**
 * {@link R.layout#auialliance_layout_permission_setting_group_member_item}
 * 权限设置页面-群成员
 */
public final class GroupMemberItemBinding implements ViewBinding {
    public final RelativeLayout root;
    /**
     * Field names differ from the layout ids. checkBox is cb_select, nameLayout is cl_name, avatar
     * is iv_avatar and bottomLayout is layout_bottom. The text fields map to tv_account, tv_frd,
     * tv_join_time, tv_nickname and tv_role.
     */
    public final CheckBox checkBox;
    public final ConstraintLayout nameLayout;
    public final AUIImageView avatar;
    public final LinearLayout bottomLayout;
    public final LinearLayout leftLayout;
    public final TextView accountText;
    public final RoundTextView frdButton;
    public final TextView joinTimeText;
    public final TextView nicknameText;
    public final RoundTextView roleButton;

    /**
     * The parameter order must match the argument order in bind. Several parameters share a type,
     * so swapping two of them still compiles but binds the wrong views.
     */
    public GroupMemberItemBinding(@NonNull RelativeLayout root,
                                  @NonNull CheckBox cbSelect,
                                  @NonNull ConstraintLayout clName,
                                  @NonNull AUIImageView ivAvatar,
                                  @NonNull LinearLayout bottomLayout,
                                  @NonNull LinearLayout leftLayout,
                                  @NonNull TextView tvAccount,
                                  @NonNull RoundTextView tvFrd,
                                  @NonNull TextView tvJoinTime,
                                  @NonNull TextView tvNickname,
                                  @NonNull RoundTextView tvRole) {
        this.root = root;
        this.checkBox = cbSelect;
        this.nameLayout = clName;
        this.avatar = ivAvatar;
        this.bottomLayout = bottomLayout;
        this.leftLayout = leftLayout;
        this.accountText = tvAccount;
        this.frdButton = tvFrd;
        this.joinTimeText = tvJoinTime;
        this.nicknameText = tvNickname;
        this.roleButton = tvRole;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Passes false to the inflater so the row gets layout params computed from the given parent
     * without being attached. Attaching happens only when attachToParent is true and requires a
     * non-null parent.
     */
    @NonNull
    public static GroupMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.auialliance_layout_permission_setting_group_member_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupMemberItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives every nested failure one shared exit. A null at any depth falls
        // out of the if chain to the break, and only the successful return leaves the method
        // early.
        missingId:
        {
            // id is reassigned before each lookup, so it always holds the id of the view being
            // checked when the chain stops.
            id = R.id.cb_select;
            CheckBox cbSelect = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (cbSelect != null) {
                id = R.id.cl_name;
                ConstraintLayout clName = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (clName != null) {
                    id = R.id.iv_avatar;
                    AUIImageView ivAvatar = (AUIImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivAvatar != null) {
                        id = R.id.layout_bottom;
                        LinearLayout layoutBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (layoutBottom != null) {
                            id = R.id.left_layout;
                            LinearLayout leftLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (leftLayout != null) {
                                id = R.id.tv_account;
                                TextView tvAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvAccount != null) {
                                    id = R.id.tv_frd;
                                    RoundTextView tvFrd = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvFrd != null) {
                                        id = R.id.tv_join_time;
                                        TextView tvJoinTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvJoinTime != null) {
                                            id = R.id.tv_nickname;
                                            TextView tvNickname = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvNickname != null) {
                                                id = R.id.tv_role;
                                                RoundTextView tvRole = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvRole != null) {
                                                    // Reached only after all ten lookups succeed. The
                                                    // root cast requires the layout's top element to be
                                                    // a RelativeLayout; otherwise it throws
                                                    // ClassCastException.
                                                    return new GroupMemberItemBinding((RelativeLayout) rootView, cbSelect, clName, ivAvatar, layoutBottom, leftLayout, tvAccount, tvFrd, tvJoinTime, tvNickname, tvRole);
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
            break missingId;
        }
        // Example: if cb_select through tv_account are present and tv_frd is absent, id still
        // equals R.id.tv_frd. The message reports that id's resource name, and the three later
        // views are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
