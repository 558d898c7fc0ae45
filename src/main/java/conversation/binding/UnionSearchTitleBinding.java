/*
 * Binds a section header in the union search list: a title text and a divider under a
 * LinearLayout. inflate builds the header and bind finds both children by id, title first. bind
 * throws on the first missing one, so every holder it returns has both fields set.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mi.ak.auiconversation.R;

public final class UnionSearchTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  public UnionSearchTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull View divider) {
    this.root = rootView;
    this.titleText = titleText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UnionSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the header root for bind; the parent, when given, still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.auiconversation_union_search_title, parent, false);
    if (attachToParent) {
      // addView is called on parent directly, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnionSearchTitleBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_group_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // No cast is applied here, so the divider can be any View type; only its absence makes
      // binding fail.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new UnionSearchTitleBinding((LinearLayout) rootView, titleText, divider);
    }
    // With the title present and v_divider missing, id holds v_divider here and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
