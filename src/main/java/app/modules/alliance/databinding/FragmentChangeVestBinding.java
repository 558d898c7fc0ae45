/*
 * Binds the change-vest page of the group settings: the layout fragment_change_vest with an avatar
 * container, a name field and a next-step text. bind resolves all three children before checking
 * them, so any missing view fails the whole binding with one NullPointerException naming the
 * layout. The constructor's short parameter names map onto the prefixed fields; for example, et
 * fills fragmentChangeVestEt.
 */
package app.modules.alliance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import mi.ak.auialliance.R;
import mi.ak.uicore.widget.AUICommonEditText;

/**
 * {@link R.layout#fragment_change_vest}
 */
public final class FragmentChangeVestBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * Hosts a child fragment; the next-step listener reads the picked image path from the fragment
     * inside it.
     */
    public final FragmentContainerView fragmentChangeVestAvatar;
    public final AUICommonEditText fragmentChangeVestEt;
    public final TextView fragmentChangeVestNextStep;

    public FragmentChangeVestBinding(@NonNull LinearLayout root, @NonNull FragmentContainerView avatar,
                                     @NonNull AUICommonEditText et, @NonNull TextView nextStep) {
        this.root = root;
        this.fragmentChangeVestAvatar = avatar;
        this.fragmentChangeVestEt = et;
        this.fragmentChangeVestNextStep = nextStep;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentChangeVestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_change_vest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChangeVestBinding bind(@NonNull View rootView) {
        FragmentContainerView avatar = rootView.findViewById(R.id.fragment_change_vest_avatar);
        AUICommonEditText et = rootView.findViewById(R.id.fragment_change_vest_et);
        TextView nextStep = rootView.findViewById(R.id.fragment_change_vest_next_step);
        if (avatar == null || et == null || nextStep == null) {
            throw new NullPointerException("Missing required view in fragment_change_vest");
        }
        // The root must be a LinearLayout or the cast throws; the three children may sit at any
        // depth below it.
        return new FragmentChangeVestBinding((LinearLayout) rootView, avatar, et, nextStep);
    }
}
