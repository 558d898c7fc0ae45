/*
 * Builds the navigation action to the preview page. ToPreviewFragment rejects a null uri or type,
 * stores both in a map, and getArguments writes them under "uri" and "type" for
 * CameraPreviewFragmentArgs.fromBundle to read.
 */
package navargs;

import android.net.Uri;
import android.os.Bundle;

import java.util.HashMap;

import mi.ak.auiconversation.R;

import androidx.navigation.NavDirections;

/**
 * Directions from the camera page to its preview page, carrying what CameraPreviewFragmentArgs
 * reads.
 */
public class PreviewFragmentDirections {
  public static ToPreviewFragment toPreviewFragment(Uri uri, String type) {
    return new ToPreviewFragment(uri, type);
  }

  public static class ToPreviewFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ToPreviewFragment(Uri uri, String type) {
      // A null argument throws before anything is stored.
      if (uri == null) {
        throw new IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.");
      }
      arguments.put("uri", uri);
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      arguments.put("type", type);
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putParcelable("uri", (Uri) arguments.get("uri"));
      __result.putString("type", (String) arguments.get("type"));
      return __result;
    }

    @Override
    public int getActionId() {
      // Names the navigation action that carries these arguments.
      return R.id.to_preview_fragment;
    }
  }
}
