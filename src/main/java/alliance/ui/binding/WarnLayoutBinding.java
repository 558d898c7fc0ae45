/*
 * Binds a rounded linear layout that holds one text view for the warning content. inflate creates
 * the layout and passes it to bind. bind needs only that one child, so it checks it directly
 * instead of using a labeled block.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auialliance.R;
import mi.ak.uicore.widget.round.RoundLinearLayout;

/**
 * {@link R.layout#auialliance_layout_warn}
 * 警告信息
 */
public final class WarnLayoutBinding implements ViewBinding {
    public final RoundLinearLayout root;
    public final TextView warnText;

    public WarnLayoutBinding(@NonNull RoundLinearLayout root,
                             @NonNull TextView warnContent) {
        this.root = root;
        this.warnText = warnContent;
    }

    @Override
    public RoundLinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static WarnLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.auialliance_layout_warn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WarnLayoutBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.warn_content;
        TextView warnContent = (TextView) ViewBindings.findChildViewById(rootView, id);
        // A missing warn_content is reported with its resource name, and no binding is built
        // without it.
        if (warnContent == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast happens after the child check, so a wrong root type throws
        // ClassCastException only when warn_content exists.
        return new WarnLayoutBinding((RoundLinearLayout) rootView, warnContent);
    }
}
