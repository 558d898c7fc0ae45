/*
 * Binds the auiconversation_vh_org_main_org_list layout, a FrameLayout root with one required
 * ImageView child, so callers get the image through a final field instead of a lookup. inflate
 * creates the root detached, optionally adds it to parent, and calls bind. bind either returns the
 * binding or throws a NullPointerException naming the content ID.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import mi.ak.auiconversation.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrgListItemBinding implements ViewBinding {
    public final FrameLayout root;

    public final ImageView content;

    public OrgListItemBinding(FrameLayout root, ImageView content) {
        this.root = root;
        this.content = content;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static OrgListItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the return value is the FrameLayout root that bind casts. A
        // true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.auiconversation_vh_org_main_org_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OrgListItemBinding bind(View rootView) {
        // A missing child view breaks out to the exception below.
        int id;
        missingId: {
            id = R.id.content;
            ImageView content = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // The cast runs only after content is found, so a missing child is reported before a
            // wrong root type would raise ClassCastException.
            return new OrgListItemBinding((FrameLayout) rootView, content);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
