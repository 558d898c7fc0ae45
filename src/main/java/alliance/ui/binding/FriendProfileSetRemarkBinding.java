/*
 * Binds the remark editing layout, a LinearLayout root holding an AUICommonEditText and an
 * AUITitleBar. inflate creates the tree and calls bind. bind finds content first and title_bar
 * second, and builds the binding only when both exist; otherwise it throws a NullPointerException
 * naming the missing id.
 */
package alliance.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FriendProfileSetRemarkBinding implements ViewBinding {

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootView;

    /**
     * Found under the id content; the field keeps that plain id name.
     */
    @androidx.annotation.NonNull
    public final mi.ak.uicore.widget.AUICommonEditText content;

    @androidx.annotation.NonNull
    public final mi.ak.uicore.widget.AUITitleBar titleBar;

    public FriendProfileSetRemarkBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
                                         @androidx.annotation.NonNull mi.ak.uicore.widget.AUICommonEditText content,
                                         @androidx.annotation.NonNull mi.ak.uicore.widget.AUITitleBar titleBar) {
        this.rootView = rootView;
        this.content = content;
        this.titleBar = titleBar;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FriendProfileSetRemarkBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
                                                        @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the LinearLayout root is returned. When attachToParent is
        // true the root is added to parent, which must then be non-null.
        View root = inflater.inflate(mi.ak.auialliance.R.layout.auiorg_fragment_frd_profile_set_remark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FriendProfileSetRemarkBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
                // If content is missing, the exception names content and title_bar is never
                // searched. If only the title bar is missing, id has already moved on to
                // title_bar.
                int id = mi.ak.auialliance.R.id.content;
                mi.ak.uicore.widget.AUICommonEditText content = ViewBindings.findChildViewById(rootView, id);
                if (content != null) {
                    id = mi.ak.auialliance.R.id.title_bar;
                    mi.ak.uicore.widget.AUITitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
                    if (titleBar != null) {
            return new FriendProfileSetRemarkBinding((android.widget.LinearLayout) rootView, content,
                                                             titleBar);
                    }
                }

                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
