/*
 * Binds the text-message item, whose layout is a single FontSizeTextView; rootView and text are
 * the same view. inflate creates it detached, attaches it on request, and bind wraps the root
 * without any id lookup.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mi.ak.auiconversation.R;
import mi.ak.uicore.widget.FontSizeTextView;

public final class TextMessageItemBinding implements ViewBinding {
  @NonNull
  public final FontSizeTextView rootView;

  @NonNull
  public final FontSizeTextView text;

  public TextMessageItemBinding(@NonNull FontSizeTextView rootView,
      @NonNull FontSizeTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public FontSizeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.auiconversation_message_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextMessageItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields get the root; the cast throws ClassCastException if it is not a
    // FontSizeTextView.
    return new TextMessageItemBinding((FontSizeTextView) rootView, (FontSizeTextView) rootView);
  }
}
