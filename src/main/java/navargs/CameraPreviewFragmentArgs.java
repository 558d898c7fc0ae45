/*
 * Navigation arguments for the camera's preview page, kept in a map under the keys "uri" and
 * "type". fromBundle reads both from a Bundle and throws IllegalArgumentException if either is
 * absent or null. The getters cast the values back out, and toBundle writes them under the same
 * keys.
 */
package navargs;

import android.net.Uri;
import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

/**
 * Arguments of the camera's preview page: the file taken and its type ("photo" or "video"). Both
 * are required.
 */
public class CameraPreviewFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static CameraPreviewFragmentArgs fromBundle(Bundle bundle) {
    CameraPreviewFragmentArgs __result = new CameraPreviewFragmentArgs();
    // The Bundle gets this class's loader so the parcelled Uri can be read back.
    bundle.setClassLoader(CameraPreviewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("uri")) {
      // The Uri is read as a generic value and cast; a missing key is reported separately from a
      // key mapped to null.
      Uri uri = (Uri) bundle.get("uri");
      if (uri == null) {
        throw new IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("uri", uri);
    } else {
      throw new IllegalArgumentException("Required argument \"uri\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("type")) {
      String type = bundle.getString("type");
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public Uri getUri() {
    return (Uri) arguments.get("uri");
  }

  public String getType() {
    return (String) arguments.get("type");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // These keys match those fromBundle reads and those PreviewFragmentDirections writes, so a
    // Bundle round-trips.
    __result.putParcelable("uri", getUri());
    __result.putString("type", getType());
    return __result;
  }
}
