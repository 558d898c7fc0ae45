/*
 * Holds the views of the personal center screen, whose root is a scroll view. They are an avatar,
 * background and mask images, name and id texts, three linear layouts (passworded, unpassworded,
 * unpassworded open), a recycler list, two common items, a settings image, a help text and a
 * switch button. inflate builds the screen and hands it to bind, which looks up fifteen children
 * in a fixed order. A binding comes back only when every one is present. The first missing one
 * stops the chain and raises an exception carrying its resource name. Callers then read views
 * directly from the public final fields.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auialliance.R;
import mi.ak.uicore.widget.AUICommonItem;
import mi.ak.uicore.widget.AUIImageView;
import mi.ak.uicore.widget.round.RoundTextView;

/**
 * {@link R.layout#auimine_fragment_main_center}
 * 个人中心
 */
public final class MainCenterFragmentBinding implements ViewBinding {
    /**
     * The scroll view returned by getRoot. It is the object the caller places on screen, and every
     * other field is found beneath it.
     */
    public final ScrollView root;
    public final AUIImageView avatar;
    public final ImageView bgImage;
    public final ImageView bgMaskImage;
    public final TextView idText;
    public final TextView nameText;
    public final TextView orgIdText;
    public final LinearLayout passwordedLayout;
    public final LinearLayout unpasswordedLayout;
    public final LinearLayout unpasswordedOpenLayout;
    public final RecyclerView vestListRecycler;
    /**
     * Several fields are bound to ids without the fragment_main_center prefix. frdPermissionItem
     * maps to frd_permission_layout, qrcodeItem to qrcode_layout, settingImage to setting_layout,
     * jaldeRaHelpText to tv_org_identity_help and switchIdentityButton to tv_switch_identity.
     */
    public final AUICommonItem frdPermissionItem;
    public final AUICommonItem qrcodeItem;
    /**
     * Typed as ImageView even though its id is setting_layout, so container methods such as
     * addView cannot be called on it.
     */
    public final ImageView settingImage;
    public final TextView jaldeRaHelpText;
    public final RoundTextView switchIdentityButton;

    /**
     * Sixteen parameters, many of the same type, are matched by position to the arguments in bind.
     * Reordering them without updating that call silently swaps views, for example bg and bgMask.
     */
    public MainCenterFragmentBinding(@NonNull ScrollView root,
                                     @NonNull AUIImageView avatar,
                                     @NonNull ImageView bg,
                                     @NonNull ImageView bgMask,
                                     @NonNull TextView id,
                                     @NonNull TextView name,
                                     @NonNull TextView orgId,
                                     @NonNull LinearLayout passworded,
                                     @NonNull LinearLayout unpassworded,
                                     @NonNull LinearLayout unpasswordedOpen,
                                     @NonNull RecyclerView vestListRv,
                                     @NonNull AUICommonItem frdPermissionLayout,
                                     @NonNull AUICommonItem qrcodeLayout,
                                     @NonNull ImageView settingLayout,
                                     @NonNull TextView tvJaldeRaHelp,
                                     @NonNull RoundTextView tvSwitchIdentity) {
        this.root = root;
        this.avatar = avatar;
        this.bgImage = bg;
        this.bgMaskImage = bgMask;
        this.idText = id;
        this.nameText = name;
        this.orgIdText = orgId;
        this.passwordedLayout = passworded;
        this.unpasswordedLayout = unpassworded;
        this.unpasswordedOpenLayout = unpasswordedOpen;
        this.vestListRecycler = vestListRv;
        this.frdPermissionItem = frdPermissionLayout;
        this.qrcodeItem = qrcodeLayout;
        this.settingImage = settingLayout;
        this.jaldeRaHelpText = tvJaldeRaHelp;
        this.switchIdentityButton = tvSwitchIdentity;
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }

    /**
     * A given parent is used only to build layout params during inflation. Attaching is a separate
     * addView done only when attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static MainCenterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.auimine_fragment_main_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainCenterFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sits one level deeper inside the labeled block, so any null leaves the whole
        // if chain and reaches the break. The only other exit is the return at the innermost
        // level.
        missingId:
        {
            // Before each lookup, id is set to the id being searched for. This lets the shared
            // error path name the view that was missing.
            id = R.id.fragment_main_center_avatar;
            AUIImageView fragmentMainCenterAvatar = (AUIImageView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentMainCenterAvatar != null) {
                id = R.id.fragment_main_center_bg;
                ImageView fragmentMainCenterBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (fragmentMainCenterBg != null) {
                    id = R.id.fragment_main_center_bg_mask;
                    ImageView fragmentMainCenterBgMask = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (fragmentMainCenterBgMask != null) {
                        id = R.id.fragment_main_center_id;
                        TextView fragmentMainCenterId = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (fragmentMainCenterId != null) {
                            id = R.id.fragment_main_center_name;
                            TextView fragmentMainCenterName = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (fragmentMainCenterName != null) {
                                id = R.id.fragment_main_center_org_id;
                                TextView fragmentMainCenterOrgId = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (fragmentMainCenterOrgId != null) {
                                    id = R.id.fragment_main_center_passworded_layout;
                                    LinearLayout fragmentMainCenterPasswordedLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (fragmentMainCenterPasswordedLayout != null) {
                                        id = R.id.fragment_main_center_unpassworded_layout;
                                        LinearLayout fragmentMainCenterUnpasswordedLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (fragmentMainCenterUnpasswordedLayout != null) {
                                            id = R.id.fragment_main_center_unpassworded_open;
                                            LinearLayout fragmentMainCenterUnpasswordedOpen = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (fragmentMainCenterUnpasswordedOpen != null) {
                                                id = R.id.fragment_main_center_vest_list_rv;
                                                // Only checked for presence; no adapter or layout
                                                // manager is set on it here.
                                                RecyclerView fragmentMainCenterVestListRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                if (fragmentMainCenterVestListRv != null) {
                                                    id = R.id.frd_permission_layout;
                                                    AUICommonItem frdPermissionLayout = (AUICommonItem) ViewBindings.findChildViewById(rootView, id);
                                                    if (frdPermissionLayout != null) {
                                                        id = R.id.qrcode_layout;
                                                        AUICommonItem fragmentMainCenterQrcode = (AUICommonItem) ViewBindings.findChildViewById(rootView, id);
                                                        if (fragmentMainCenterQrcode != null) {
                                                            id = R.id.setting_layout;
                                                            ImageView settingLayout = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (settingLayout != null) {
                                                                id = R.id.tv_org_identity_help;
                                                                TextView tvJaldeRaHelp = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvJaldeRaHelp != null) {
                                                                    id = R.id.tv_switch_identity;
                                                                    RoundTextView tvSwitchIdentity = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvSwitchIdentity != null) {
                                                                        // Reached once all fifteen views are found. Because
                                                                        // of the ScrollView cast, a layout whose top element
                                                                        // has another type throws ClassCastException even
                                                                        // though every child was present.
                                                                        return new MainCenterFragmentBinding((ScrollView) rootView, fragmentMainCenterAvatar, fragmentMainCenterBg, fragmentMainCenterBgMask, fragmentMainCenterId, fragmentMainCenterName, fragmentMainCenterOrgId, fragmentMainCenterPasswordedLayout, fragmentMainCenterUnpasswordedLayout, fragmentMainCenterUnpasswordedOpen, fragmentMainCenterVestListRv, frdPermissionLayout, fragmentMainCenterQrcode, settingLayout, tvJaldeRaHelp, tvSwitchIdentity);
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
            // Reached when any lookup above returns null; the break jumps past the end of the
            // block to the error lines.
            break missingId;
        }
        // Example: if the first eleven views resolve and qrcode_layout is absent, id equals
        // R.id.qrcode_layout. getResourceName then gives its package:id/qrcode_layout name, and
        // setting_layout and the two later text views are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, so callers that catch only other
        // exception types will not see it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
