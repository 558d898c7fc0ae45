/*
 * Resolves strings, resources and system services through a ContextProvider that is passed as the
 * first argument.
 */
package app.ui.core;

import android.content.res.Resources;

import androidx.core.content.ContextCompat;

public final class ResourceHelper {

    public static Resources getResources(ContextProvider $this$getResources) {
        return $this$getResources.getContext().getResources();
    }

    public static String getString(ContextProvider $this$getString, int strId) {
        String string = $this$getString.getContext().getString(strId);
        return string;
    }

    public static String getFormattedString(ContextProvider $this$getFormattedString, int strId,
                                            Object... args) {
        // This uses the provider's own getResources rather than its context; args fill the
        // string's format placeholders, so "%1$d items" with 3 gives "3 items".
        return $this$getFormattedString.getResources().getString(strId, args);
    }

    public static Object getService(ContextProvider $this$getService, Class serClass) {
        // Looks up the service by class on the provider's context.
        return ContextCompat.getSystemService($this$getService.getContext(), serClass);
    }
}
