/*
 * Binds the reply-to-location message item: a LinearLayout root with a location image, two
 * layouts, the referenced name, address and address description, the reply text and a divider.
 * inflate builds the layout without attaching it, adds it to parent only when attachToParent is
 * true, and passes it to bind. bind looks up eight child ids in order and breaks out at the first
 * missing one, throwing with that id's resource name. Otherwise it returns a binding in which root
 * and container are the same view.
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
import mi.ak.uicore.widget.AUIImageView;

/**
 * The binding is built once and keeps no state beyond these final references.
 */
public final class ReplyLocationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AUIImageView location;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final LinearLayout rootLocationLayout;

  @NonNull
  public final TextView referenceAddress;

  @NonNull
  public final TextView referenceAddressDesc;

  /**
   * This is an alias of root: bind fills it by casting rootView, with no id lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView referenceName;

  @NonNull
  public final TextView replyContent;

  @NonNull
  public final View vDivider;

  /**
   * The constructor does no checks; only bind verifies that each view was found.
   */
  public ReplyLocationBinding(@NonNull LinearLayout root, @NonNull AUIImageView location,
      @NonNull LinearLayout locationLayout, @NonNull LinearLayout rootLocationLayout,
      @NonNull TextView referenceAddress, @NonNull TextView referenceAddressDesc,
      @NonNull LinearLayout container, @NonNull TextView referenceName,
      @NonNull TextView replyContent, @NonNull View vDivider) {
    this.root = root;
    this.location = location;
    this.locationLayout = locationLayout;
    this.rootLocationLayout = rootLocationLayout;
    this.referenceAddress = referenceAddress;
    this.referenceAddressDesc = referenceAddressDesc;
    this.container = container;
    this.referenceName = referenceName;
    this.replyContent = replyContent;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ReplyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auiconversation_message_item_reply_location, parent, false);
    // Attaching requires a non-null parent. With attachToParent false, parent only shapes the
    // layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplyLocationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_location;
      // The cast ties iv_location to AUIImageView, so a different class raises ClassCastException
      // rather than the missing-view error.
      AUIImageView location = (AUIImageView) ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout locationLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.ll_root_location;
      LinearLayout rootLocationLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootLocationLayout == null) {
        break missingId;
      }

      id = R.id.reference_address;
      TextView referenceAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (referenceAddress == null) {
        break missingId;
      }

      id = R.id.reference_address_desc;
      TextView referenceAddressDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (referenceAddressDesc == null) {
        break missingId;
      }

      // This cast sits between lookups, so it runs only after the first five ids are found, and it
      // throws if rootView is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.reference_name;
      TextView referenceName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (referenceName == null) {
        break missingId;
      }

      id = R.id.reply_content;
      TextView replyContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (replyContent == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new ReplyLocationBinding((LinearLayout) rootView, location, locationLayout,
          rootLocationLayout, referenceAddress, referenceAddressDesc, container, referenceName,
          replyContent, vDivider);
    }
    // id still holds the last lookup that returned null, since every break comes right after
    // assigning it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
