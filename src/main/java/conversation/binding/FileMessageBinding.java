/*
 * Binds the views of the auiconversation_message_item_file layout to typed final fields. inflate
 * builds the view tree without attaching it, optionally adds it to the parent, then hands it to
 * bind. bind resolves each required child by ID and either returns a fully populated binding or
 * throws. Every field is set once in the constructor, so a binding returned by bind never holds a
 * null view.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import mi.ak.auiconversation.R;
import mi.ak.uicore.widget.middleEllipsizeTV.EllipsizeMiddleTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FileMessageBinding implements ViewBinding {
    public final RelativeLayout root;

    public final ImageView icon;

    public final TextView length;

    public final EllipsizeMiddleTextView name;

    /**
     * Refers to the same RelativeLayout object as root, because bind passes rootView for both.
     */
    public final RelativeLayout rootLayout;

    public FileMessageBinding(RelativeLayout root, ImageView icon,
            TextView length, EllipsizeMiddleTextView name,
            RelativeLayout rootLayout) {
        this.root = root;
        this.icon = icon;
        this.length = length;
        this.name = name;
        this.rootLayout = rootLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static FileMessageBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes inflate return the new layout root rather than
        // the parent, and bind needs that root, so attachment is done by hand below. When
        // attachToParent is true, parent must not be null, or the addView call throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.auiconversation_message_item_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FileMessageBinding bind(View rootView) {
        // A missing child view breaks out to the exception below.
        int id;
        missingId: {
            // id is reassigned before each lookup so that, after a break, it holds the ID that
            // failed. For example, if file_icon is found but file_length is not, the message names
            // file_length.
            id = R.id.file_icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.file_length;
            TextView length = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (length == null) {
                break missingId;
            }

            id = R.id.file_name;
            EllipsizeMiddleTextView name = (EllipsizeMiddleTextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // Taken from rootView itself rather than looked up, so it cannot trigger the
            // missing-view path; a root that is not a RelativeLayout throws ClassCastException
            // here.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            return new FileMessageBinding((RelativeLayout) rootView, icon, length, name,
                    rootLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
