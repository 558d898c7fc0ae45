/*
 * Wraps the QR-code layout. inflate creates it under the given parent and passes the result to the
 * private constructor, which finds the name text and the QR image once by id and keeps them in
 * final fields. getRoot returns that same LinearLayout for the caller to show.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mi.ak.auialliance.R;

/**
 * {@link R.layout#group_qr_code_fragment}: the group's name over its invitation QR.
 */
public final class GroupQrCodeFragmentBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView groupQrCodeName;
    public final ImageView groupQrCodeImage;

    private GroupQrCodeFragmentBinding(LinearLayout root) {
        this.root = root;
        this.groupQrCodeName = root.findViewById(R.id.group_qr_code_name);
        // Like the name above, this is found with findViewById, so an id absent from the layout
        // leaves the field null.
        this.groupQrCodeImage = root.findViewById(R.id.group_qr_code_image);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static GroupQrCodeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attach) {
        return new GroupQrCodeFragmentBinding((LinearLayout) inflater.inflate(R.layout.group_qr_code_fragment, parent, attach));
    }
}
