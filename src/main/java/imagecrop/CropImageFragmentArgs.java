/*
 * Reads the crop screen's arguments back from the bundle that ImageCropDirections writes, under
 * the same two keys; the fields are set only in fromBundle.
 */
package imagecrop;

import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.NavArgs;

/** Arguments of the crop screen: the picked image and the crop's width-to-height ratio. */
public class CropImageFragmentArgs implements NavArgs {
  private Uri imageUri;
  private float aspectRatio;

  public static CropImageFragmentArgs fromBundle(Bundle bundle) {
    // The class loader is set so the Uri can be unparcelled.
    bundle.setClassLoader(CropImageFragmentArgs.class.getClassLoader());
    // Both keys must be present: a missing ratio would otherwise read as 0 and a missing uri as
    // null, so either absence throws instead.
    if (!bundle.containsKey("imageUri") || !bundle.containsKey("aspectRatio")) {
      throw new IllegalArgumentException("Required argument \"imageUri\" or \"aspectRatio\" is missing");
    }
    CropImageFragmentArgs result = new CropImageFragmentArgs();
    result.imageUri = bundle.getParcelable("imageUri");
    result.aspectRatio = bundle.getFloat("aspectRatio");
    return result;
  }

  public Uri getImageUri() {
    return imageUri;
  }

  public float getAspectRatio() {
    return aspectRatio;
  }
}
