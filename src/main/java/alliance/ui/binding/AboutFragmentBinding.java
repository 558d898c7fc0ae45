/*
 * Holds typed references to the views of the about screen: a vertical root with a title bar, four
 * common items and a version text. Callers get an instance from inflate, which builds the view
 * tree and hands it to bind, or they call bind on a root that is already inflated. bind looks up
 * each required child by id. It either returns a binding whose fields are all non-null or throws
 * an exception naming the missing view.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auialliance.R;
import mi.ak.uicore.widget.AUICommonItem;
import mi.ak.uicore.widget.AUITitleBar;

/**
 * {@link R.layout#auimine_fragment_about}
 * 关于界面
 */
public final class AboutFragmentBinding implements ViewBinding {
    public final LinearLayout root;
    public final AUICommonItem privacyItem;
    public final AUICommonItem thirdPartyItem;
    public final AUICommonItem updateItem;
    public final AUICommonItem userAgreementItem;
    public final TextView versionText;
    public final AUITitleBar titleBar;

    /**
     * Stores the views as given, with no checks; bind is the path that first verifies that each
     * view exists.
     */
    public AboutFragmentBinding(@NonNull LinearLayout root,
                                @NonNull AUICommonItem fragmentAboutPrivacy,
                                @NonNull AUICommonItem fragmentAboutThirdPartyAgreement,
                                @NonNull AUICommonItem fragmentAboutUpdate,
                                @NonNull AUICommonItem fragmentAboutUserAgreement,
                                @NonNull TextView fragmentAboutVersionName,
                                @NonNull AUITitleBar titleBar) {
        this.root = root;
        this.privacyItem = fragmentAboutPrivacy;
        this.thirdPartyItem = fragmentAboutThirdPartyAgreement;
        this.updateItem = fragmentAboutUpdate;
        this.userAgreementItem = fragmentAboutUserAgreement;
        this.versionText = fragmentAboutVersionName;
        this.titleBar = titleBar;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Passes false to the inflater so the root still gets layout params built from a given parent
     * without being attached. The root is added only when attachToParent is true, and that case
     * needs a non-null parent.
     */
    @NonNull
    public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.auimine_fragment_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AboutFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives all six nested checks a single exit. A null at any depth falls
        // through to the break, and only the innermost return skips the error path.
        missingId:
        {
            id = R.id.fragment_about_privacy;
            AUICommonItem fragmentAboutPrivacy = (AUICommonItem) ViewBindings.findChildViewById(rootView, id);
            if (fragmentAboutPrivacy != null) {
                id = R.id.fragment_about_third_party_agreement;
                AUICommonItem fragmentAboutThirdPartyAgreement = (AUICommonItem) ViewBindings.findChildViewById(rootView, id);
                if (fragmentAboutThirdPartyAgreement != null) {
                    id = R.id.fragment_about_update;
                    AUICommonItem fragmentAboutUpdate = (AUICommonItem) ViewBindings.findChildViewById(rootView, id);
                    if (fragmentAboutUpdate != null) {
                        id = R.id.fragment_about_user_agreement;
                        AUICommonItem fragmentAboutUserAgreement = (AUICommonItem) ViewBindings.findChildViewById(rootView, id);
                        if (fragmentAboutUserAgreement != null) {
                            id = R.id.fragment_about_version_name;
                            TextView fragmentAboutVersionName = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (fragmentAboutVersionName != null) {
                                id = R.id.title_bar;
                                AUITitleBar titleBar = (AUITitleBar) ViewBindings.findChildViewById(rootView, id);
                                if (titleBar != null) {
                                    // Because of the LinearLayout cast, a layout with another
                                    // top-level type throws ClassCastException here rather than
                                    // the missing-view error.
                                    return new AboutFragmentBinding((LinearLayout) rootView, fragmentAboutPrivacy, fragmentAboutThirdPartyAgreement, fragmentAboutUpdate, fragmentAboutUserAgreement, fragmentAboutVersionName, titleBar);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Example: if only fragment_about_update is absent, id still holds
        // R.id.fragment_about_update. The message then ends with that id's full package:id/name
        // resource name, and the last three views are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
