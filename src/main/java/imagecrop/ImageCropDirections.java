/*
 * Builds the navigation action from the image list to the crop screen, packing the uri and ratio
 * under the keys CropImageFragmentArgs.fromBundle reads.
 */
package imagecrop;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import mi.ak.uicore.R;

/** From the picker's list to the crop screen. */
public class ImageCropDirections {
  private ImageCropDirections() {
  }

  @NonNull
  public static NavDirections actionToCropImage(@NonNull Uri imageUri, float aspectRatio) {
    // Each getArguments call builds a new bundle from the captured uri and ratio.
    return new NavDirections() {
      @Override
      public int getActionId() {
        return R.id.action_pick_one_image_list_fragment_to_crop_image_fragment;
      }

      @NonNull
      @Override
      public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("imageUri", imageUri);
        bundle.putFloat("aspectRatio", aspectRatio);
        return bundle;
      }
    };
  }
}
