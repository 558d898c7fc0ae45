/*
 * Binds the views of the picture-clip dialog layout to typed fields. inflate builds the layout and
 * passes its root to bind, which looks up each child by id and builds the binding only when all
 * five are found. The root is always inflated unattached and added to the parent by hand
 * afterwards, so bind sees the same view either way. A child that cannot be found ends the lookup
 * with a NullPointerException instead of a binding.
 */
package brinevik;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatia.easyalbum.R;

import mi.ak.uicore.toolactivity.pickOneImage.CropImageView;

public final class BrineVikBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final TextView cancelTv;

  public final CropImageView clip;

  public final TextView confirmTv;

  public final TextView reset;

  public final ImageView rotate;

  public BrineVikBinding(RelativeLayout rootView, TextView cancelTv,
      CropImageView clip, TextView confirmTv, TextView reset,
      ImageView rotate) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.clip = clip;
    this.confirmTv = confirmTv;
    this.reset = reset;
    this.rotate = rotate;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static BrineVikBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root rather than the parent, which is the view
    // bind must receive and cast.
    View root = inflater.inflate(R.layout.dialog_picture_clip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BrineVikBinding bind(View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Checks run in field order and stop at the first lookup that returns null, so later views are
    // never looked up after a miss.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.clip;
      CropImageView clip = (CropImageView) ViewBindings.findChildViewById(rootView, id);
      if (clip == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.rotate;
      ImageView rotate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rotate == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new BrineVikBinding((RelativeLayout) rootView, cancelTv, clip, confirmTv, reset,
          rotate);
    }
    // Reached only through a break, while id still holds the id whose lookup failed; for example,
    // a failed clip lookup leaves id as R.id.clip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
