package navargs;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

/**
 * Parsed arguments for the photo preview screen. It holds the same two keys that the pick screen's
 * action writes, kept in a raw map of boxed values.
 */
public class PhotoPreviewFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static PhotoPreviewFragmentArgs fromBundle(Bundle bundle) {
    PhotoPreviewFragmentArgs __result = new PhotoPreviewFragmentArgs();
    // Sets the bundle's class loader to this class's loader before any value is read from it.
    bundle.setClassLoader(PhotoPreviewFragmentArgs.class.getClassLoader());
    // Both arguments are required and have no default; a missing key throws
    // IllegalArgumentException instead of falling back to false or 0.
    if (bundle.containsKey("isPreviewAllChosenDataMode")) {
      boolean isPreviewAllChosenDataMode = bundle.getBoolean("isPreviewAllChosenDataMode");
      __result.arguments.put("isPreviewAllChosenDataMode", isPreviewAllChosenDataMode);
    } else {
      throw new IllegalArgumentException("Required argument \"isPreviewAllChosenDataMode\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("position")) {
      int position = bundle.getInt("position");
      __result.arguments.put("position", position);
    } else {
      throw new IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean isPreviewAllChosenDataMode() {
    // Unboxes the stored value; after fromBundle both keys are always present.
    return (boolean) arguments.get("isPreviewAllChosenDataMode");
  }

  @SuppressWarnings("unchecked")
  public int getPosition() {
    return (int) arguments.get("position");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    PhotoPreviewFragmentArgs that = (PhotoPreviewFragmentArgs) object;
    // Equality compares key presence and values only, since there is no action id here.
    if (arguments.containsKey("isPreviewAllChosenDataMode") != that.arguments.containsKey("isPreviewAllChosenDataMode")) {
      return false;
    }
    if (isPreviewAllChosenDataMode() != that.isPreviewAllChosenDataMode()) {
      return false;
    }
    if (arguments.containsKey("position") != that.arguments.containsKey("position")) {
      return false;
    }
    if (getPosition() != that.getPosition()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example with false and position 0: 31*1+0 = 31, then 31*31+0 = 961.
    result = 31 * result + (isPreviewAllChosenDataMode() ? 1 : 0);
    result = 31 * result + getPosition();
    return result;
  }

  @Override
  public String toString() {
    return "PreviewFragmentArgs{"
        + "isPreviewAllChosenDataMode=" + isPreviewAllChosenDataMode()
        + ", position=" + getPosition()
        + "}";
  }
}
