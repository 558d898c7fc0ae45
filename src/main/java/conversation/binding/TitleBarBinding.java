/*
 * Binds the conversation title bar: a LinearLayout root holding four ImageView buttons (back,
 * mine, more, search), a LinearLayout group, a RoundTextView tag, an AUIImageView icon and a
 * TextView name, all exposed as final fields. inflate creates the bar detached, attaches it only
 * on request and calls bind, which finds the eight views by id in order and builds the binding or
 * throws naming the first id it could not find.
 */
package conversation.binding;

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

import mi.ak.auiconversation.R;
import mi.ak.uicore.widget.AUIImageView;
import mi.ak.uicore.widget.round.RoundTextView;

public final class TitleBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView mine;

  @NonNull
  public final ImageView more;

  @NonNull
  public final ImageView search;

  @NonNull
  public final LinearLayout unionManager;

  @NonNull
  public final AUIImageView unionIcon;

  @NonNull
  public final RoundTextView unionManagerTag;

  @NonNull
  public final TextView unionName;

  /**
   * unionManagerTag comes before unionIcon here, the reverse of the field order; the four
   * ImageView parameters share a type, so reordering them here or in bind's call compiles but
   * swaps the buttons.
   */
  public TitleBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView mine, @NonNull ImageView more, @NonNull ImageView search,
      @NonNull LinearLayout unionManager, @NonNull RoundTextView unionManagerTag,
      @NonNull AUIImageView unionIcon, @NonNull TextView unionName) {
    this.rootView = rootView;
    this.back = back;
    this.mine = mine;
    this.more = more;
    this.search = search;
    this.unionManager = unionManager;
    this.unionIcon = unionIcon;
    this.unionManagerTag = unionManagerTag;
    this.unionName = unionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.auiconversation_conversation_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it at the first missing view: if
    // iv_back through ll_union_manager exist but tv_union_manager does not, the message names
    // tv_union_manager, and union_icon and union_name are skipped.
    missingId: {
      id = R.id.iv_back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ImageView mine = ViewBindings.findChildViewById(rootView, id);
      if (mine == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.ll_union_manager;
      LinearLayout unionManager = ViewBindings.findChildViewById(rootView, id);
      if (unionManager == null) {
        break missingId;
      }

      id = R.id.tv_union_manager;
      RoundTextView unionManagerTag = ViewBindings.findChildViewById(rootView, id);
      if (unionManagerTag == null) {
        break missingId;
      }

      id = R.id.union_icon;
      AUIImageView unionIcon = ViewBindings.findChildViewById(rootView, id);
      if (unionIcon == null) {
        break missingId;
      }

      id = R.id.union_name;
      TextView unionName = ViewBindings.findChildViewById(rootView, id);
      if (unionName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new TitleBarBinding((LinearLayout) rootView, back, mine, more, search, unionManager,
          unionManagerTag, unionIcon, unionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
