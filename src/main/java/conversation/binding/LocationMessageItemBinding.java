/*
 * Binds the location message row to its three children: a thumbnail and two text views for the
 * title and address. bind checks them in a fixed order, thumbnail, address, title, and the first
 * one absent is the id put into the thrown NullPointerException; when all are found it casts the
 * root to LinearLayout and returns them together. inflate inflates the row and feeds it through
 * the same bind.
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
import mi.ak.uicore.widget.AUIThumbView;

public final class LocationMessageItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AUIThumbView ivPic;

  @NonNull
  public final TextView locationAddress;

  @NonNull
  public final TextView locationTitle;

  public LocationMessageItemBinding(@NonNull LinearLayout rootView, @NonNull AUIThumbView ivPic,
      @NonNull TextView locationAddress, @NonNull TextView locationTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.locationAddress = locationAddress;
    this.locationTitle = locationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the conditional addView below does that instead,
    // only when the caller asks, and then parent is required.
    View root = inflater.inflate(R.layout.auiconversation_message_item_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationMessageItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_pic;
      AUIThumbView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // Reached only once the thumbnail was found; if both text views are absent, the error names
      // location_address because it is checked before location_title.
      id = R.id.location_address;
      TextView locationAddress = ViewBindings.findChildViewById(rootView, id);
      if (locationAddress == null) {
        break missingId;
      }

      id = R.id.location_title;
      TextView locationTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      return new LocationMessageItemBinding((LinearLayout) rootView, ivPic, locationAddress,
          locationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
