/*
 * Binds the auicore_common_view_top_icon_bottom_text layout, a LinearLayout holding one ImageView
 * and one TextView. bind looks up both, failing with the first missing id, and inflate creates the
 * layout before delegating to bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.uicore.R;

public final class IconTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The field icon is filled from the id iv_icon, and text from tv_text, so field names and ids
   * differ here.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  public IconTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, then added only if attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.auicore_common_view_top_icon_bottom_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconTextBinding bind(@NonNull View rootView) {
    int id;
    // Each branch records its id before the lookup, so a break leaves the absent id available to
    // the code after the block.
    missingId: {
      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root and runs only after both children are found.
      return new IconTextBinding((LinearLayout) rootView, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message gives the full resource name, such as package:id/iv_icon, when the
    // icon is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
