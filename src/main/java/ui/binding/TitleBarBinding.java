/*
 * Binds the title-bar layout: a RelativeLayout root with a back area and icon, left text and
 * title, a right area with three icons, a plain icon-and-text group, a custom button and a title
 * TextView. Only the three-argument inflate exists; it inflates the layout and passes the root to
 * bind. bind resolves thirteen children by id in a fixed order and builds the binding only when
 * all are found. The first missing id is converted to its resource name and thrown in a
 * NullPointerException, so any returned instance has every field set.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mi.ak.uicore.R;
import mi.ak.uicore.widget.AUICustomButton;

public final class TitleBarBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout backLayout;

    @NonNull
    public final ImageView leftBackIcon;

    @NonNull
    public final TextView leftText;

    @NonNull
    public final TextView leftTitle;

    @NonNull
    public final ImageView rightIcon1;

    @NonNull
    public final ImageView rightIcon2;

    @NonNull
    public final ImageView rightIcon3;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final ImageView rightPlainIcon;

    @NonNull
    public final LinearLayout rightPlainLayout;

    @NonNull
    public final TextView rightPlainText;

    /**
     * rightText is typed AUICustomButton and is found under R.id.right_text.
     */
    @NonNull
    public final AUICustomButton rightText;

    @NonNull
    public final TextView title;

    /**
     * Arguments are stored as given without checks; only bind guarantees that they are non-null
     * and belong to this layout.
     */
    public TitleBarBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout backLayout,
            @NonNull ImageView leftBackIcon, @NonNull TextView leftText,
            @NonNull TextView leftTitle, @NonNull ImageView rightIcon1,
            @NonNull ImageView rightIcon2, @NonNull ImageView rightIcon3,
            @NonNull LinearLayout rightLayout, @NonNull ImageView rightPlainIcon,
            @NonNull LinearLayout rightPlainLayout, @NonNull TextView rightPlainText,
            @NonNull AUICustomButton rightText, @NonNull TextView title) {
        this.rootView = rootView;
        this.backLayout = backLayout;
        this.leftBackIcon = leftBackIcon;
        this.leftText = leftText;
        this.leftTitle = leftTitle;
        this.rightIcon1 = rightIcon1;
        this.rightIcon2 = rightIcon2;
        this.rightIcon3 = rightIcon3;
        this.rightLayout = rightLayout;
        this.rightPlainIcon = rightPlainIcon;
        this.rightPlainLayout = rightPlainLayout;
        this.rightPlainText = rightPlainText;
        this.rightText = rightText;
        this.title = title;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * There is no parameterless overload, so every caller chooses a parent and whether to attach.
     */
    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach false lets parent supply layout params only; attachToParent true needs a non-null
        // parent for the addView below.
        View root = inflater.inflate(R.layout.auicore_title_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleBarBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order, so a layout lacking several ids reports only the first.
        // Without left_title and right_icon_2, three views are found, id becomes R.id.left_title
        // and the block exits.
        missingId: {
            id = R.id.back_layout;
            RelativeLayout backLayout = ViewBindings.findChildViewById(rootView, id);
            if (backLayout == null) {
                break missingId;
            }

            // left_back is stored as leftBackIcon, and right_plain_tv later as rightPlainText;
            // field names do not always match the ids.
            id = R.id.left_back;
            ImageView leftBackIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftBackIcon == null) {
                break missingId;
            }

            id = R.id.left_text;
            TextView leftText = ViewBindings.findChildViewById(rootView, id);
            if (leftText == null) {
                break missingId;
            }

            id = R.id.left_title;
            TextView leftTitle = ViewBindings.findChildViewById(rootView, id);
            if (leftTitle == null) {
                break missingId;
            }

            id = R.id.right_icon_1;
            ImageView rightIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon1 == null) {
                break missingId;
            }

            id = R.id.right_icon_2;
            ImageView rightIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon2 == null) {
                break missingId;
            }

            id = R.id.right_icon_3;
            ImageView rightIcon3 = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon3 == null) {
                break missingId;
            }

            id = R.id.right_layout;
            LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightLayout == null) {
                break missingId;
            }

            id = R.id.right_plain_icon;
            ImageView rightPlainIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightPlainIcon == null) {
                break missingId;
            }

            id = R.id.right_plain_layout;
            LinearLayout rightPlainLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightPlainLayout == null) {
                break missingId;
            }

            id = R.id.right_plain_tv;
            TextView rightPlainText = ViewBindings.findChildViewById(rootView, id);
            if (rightPlainText == null) {
                break missingId;
            }

            // findChildViewById returns its result as the requested type, so a different widget
            // under right_text fails with ClassCastException at this assignment rather than with
            // the missing-id message.
            id = R.id.right_text;
            AUICustomButton rightText = ViewBindings.findChildViewById(rootView, id);
            if (rightText == null) {
                break missingId;
            }

            // title is the last lookup, so it is checked only after all twelve earlier ids were
            // found.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast rather than searched and must be a RelativeLayout.
            return new TitleBarBinding((RelativeLayout) rootView, backLayout, leftBackIcon, leftText,
                    leftTitle, rightIcon1, rightIcon2, rightIcon3, rightLayout, rightPlainIcon,
                    rightPlainLayout, rightPlainText, rightText, title);
        }
        // getResourceName gives the package:type/entry name of whichever id was set last.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
