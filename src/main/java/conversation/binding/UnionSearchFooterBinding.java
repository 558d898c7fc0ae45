/*
 * Binds a footer layout whose whole tree is a single TextView, so root and textView are the same
 * view. inflate creates that view and bind casts it; there are no child lookups and therefore no
 * missing-id error path.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import mi.ak.auiconversation.R;

public final class UnionSearchFooterBinding implements ViewBinding {
  @NonNull
  public final TextView root;

  @NonNull
  public final TextView textView;

  public UnionSearchFooterBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.root = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static UnionSearchFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auiconversation_union_search_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnionSearchFooterBinding bind(@NonNull View rootView) {
    // With no id lookups to catch a bad root, a null root is rejected here with a
    // NullPointerException named after the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    TextView textView = (TextView) rootView;

    return new UnionSearchFooterBinding((TextView) rootView, textView);
  }
}
