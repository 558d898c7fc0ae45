/*
 * Builds the navigation action from the photo pick screen to the photo preview screen, carrying a
 * preview mode flag and a position. The factory method creates the action, and getArguments copies
 * the two values from its map into a Bundle. PhotoPreviewFragmentArgs.fromBundle reads that Bundle
 * back under the same keys and throws if either key is missing, so the key strings in both files
 * must stay the same.
 */
package navargs;

import android.os.Bundle;

import java.util.HashMap;

import mi.ak.auiconversation.R;

import androidx.navigation.NavDirections;

public class PhotoPickFragmentDirections {
  public static ActionPhotoPickToPreview actionToPhotoPreview(boolean isPreviewAllChosenDataMode,
      int position) {
    return new ActionPhotoPickToPreview(isPreviewAllChosenDataMode, position);
  }

  public static class ActionPhotoPickToPreview implements NavDirections {
    /**
     * A raw map of boxed values. The constructor always puts both keys, so the getters below never
     * unbox a missing value.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionPhotoPickToPreview(boolean isPreviewAllChosenDataMode, int position) {
      arguments.put("isPreviewAllChosenDataMode", isPreviewAllChosenDataMode);
      arguments.put("position", position);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each value is copied only if its key is present; with the constructor used here both
      // always are.
      if (arguments.containsKey("isPreviewAllChosenDataMode")) {
        boolean isPreviewAllChosenDataMode = (boolean) arguments.get("isPreviewAllChosenDataMode");
        __result.putBoolean("isPreviewAllChosenDataMode", isPreviewAllChosenDataMode);
      }
      if (arguments.containsKey("position")) {
        int position = (int) arguments.get("position");
        __result.putInt("position", position);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The destination is the generated resource id for this action, and equals and hashCode both
      // include it.
      return R.id.action_album_photo_pick_fragment_to_photo_preview_fragment;
    }

    @SuppressWarnings("unchecked")
    public boolean isPreviewAllChosenDataMode() {
      return (boolean) arguments.get("isPreviewAllChosenDataMode");
    }

    @SuppressWarnings("unchecked")
    public int getPosition() {
      return (int) arguments.get("position");
    }

    /**
     * Two actions are equal when both keys are present in the same way, both values match and the
     * action ids match.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionPhotoPickToPreview that = (ActionPhotoPickToPreview) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example with true and position 3: 31*1+1 = 32, then 32*31+3 = 995, and finally 995*31 plus
      // the action id.
      result = 31 * result + (isPreviewAllChosenDataMode() ? 1 : 0);
      result = 31 * result + getPosition();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAlbumPhotoPickFragmentToPhotoPreviewFragment(actionId=" + getActionId() + "){"
          + "isPreviewAllChosenDataMode=" + isPreviewAllChosenDataMode()
          + ", position=" + getPosition()
          + "}";
    }
  }
}
