/*
 * Wraps a layout whose root is a single TextView. bind checks for null, casts the root and stores
 * it as both rootView and rootAlias, so the two fields are the same object. Callers pass an
 * already inflated view to bind.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class SimpleTextBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView rootAlias;

    public SimpleTextBinding(@NonNull TextView rootView, @NonNull TextView rootAlias) {
        this.rootView = rootView;
        this.rootAlias = rootAlias;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleTextBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView rootAlias = (TextView) rootView;
        return new SimpleTextBinding((TextView) rootView, rootAlias);
    }
}
