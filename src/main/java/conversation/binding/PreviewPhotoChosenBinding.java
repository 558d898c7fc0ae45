/*
 * Binds an item layout that holds a chosen-photo ImageView and a selector view under a FrameLayout
 * root. inflate builds it detached, adds it to parent when asked, and then calls bind. bind finds
 * both ids in order and throws, naming the first one missing.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mi.ak.auiconversation.R;

public final class PreviewPhotoChosenBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView chosenPhoto;

  @NonNull
  public final View chosenPhotoSelector;

  public PreviewPhotoChosenBinding(@NonNull FrameLayout root, @NonNull ImageView chosenPhoto,
      @NonNull View chosenPhotoSelector) {
    this.root = root;
    this.chosenPhoto = chosenPhoto;
    this.chosenPhotoSelector = chosenPhotoSelector;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static PreviewPhotoChosenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to the attachToParent check
    // below.
    View root = inflater.inflate(R.layout.auiconversation_fragment_preview_photo_chosen_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewPhotoChosenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.chosen_photo_iv;
      ImageView chosenPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chosenPhoto == null) {
        break missingId;
      }

      id = R.id.chosen_photo_selector;
      // The selector is kept as plain View, so no class check is made on it.
      View chosenPhotoSelector = ViewBindings.findChildViewById(rootView, id);
      if (chosenPhotoSelector == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout; otherwise this cast throws after both children were
      // found.
      return new PreviewPhotoChosenBinding((FrameLayout) rootView, chosenPhoto, chosenPhotoSelector
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
