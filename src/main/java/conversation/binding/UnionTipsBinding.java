/*
 * Binds the auiconversation_layout_union_tips_view layout, a RelativeLayout root with two
 * ImageViews, a RoundTextView and two TextViews, to final fields. inflate creates the tree
 * detached, optionally adds it to parent, and calls bind. bind resolves the children in a fixed
 * order and throws a NullPointerException naming the first one that is missing. The root is
 * exposed both as root and as rootLayout.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import mi.ak.auiconversation.R;
import mi.ak.uicore.widget.round.RoundTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UnionTipsBinding implements ViewBinding {
    public final RelativeLayout root;

    public final ImageView closeButton;

    public final ImageView icon;

    /**
     * Same object as root, because bind passes rootView for both.
     */
    public final RelativeLayout rootLayout;

    /**
     * The cast in bind requires the view under tv_confirm to be a RoundTextView or a subclass of
     * it.
     */
    public final RoundTextView confirmButton;

    public final TextView noTipText;

    public final TextView titleText;

    public UnionTipsBinding(RelativeLayout root, ImageView closeButton,
            ImageView icon, RelativeLayout rootLayout,
            RoundTextView confirmButton, TextView noTipText,
            TextView titleText) {
        this.root = root;
        this.closeButton = closeButton;
        this.icon = icon;
        this.rootLayout = rootLayout;
        this.confirmButton = confirmButton;
        this.noTipText = noTipText;
        this.titleText = titleText;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static UnionTipsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attach is kept false so that the return value is this layout's RelativeLayout root and
        // not parent. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.auiconversation_layout_union_tips_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UnionTipsBinding bind(View rootView) {
        // A missing child view breaks out to the exception below.
        int id;
        missingId: {
            // Lookups run iv_close, iv_icon, tv_confirm, tv_no_tip, then tv_title. For example,
            // with both tv_no_tip and tv_title missing, the message names tv_no_tip.
            id = R.id.iv_close;
            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // This cast sits between the lookups. With a root that is not a RelativeLayout,
            // ClassCastException wins over a missing tv_confirm, but not over a missing iv_close
            // or iv_icon, which break out first.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.tv_confirm;
            RoundTextView confirmButton = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.tv_no_tip;
            TextView noTipText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noTipText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new UnionTipsBinding((RelativeLayout) rootView, closeButton, icon, rootLayout,
                    confirmButton, noTipText, titleText);
        }
        // id holds the ID whose lookup returned null, turned into its readable resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
