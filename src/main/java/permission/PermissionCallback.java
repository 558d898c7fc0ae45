package permission;

import java.util.List;

public interface PermissionCallback {
    /** permissions were granted; all is true when every requested permission was. */
    void onGranted(List<String> permissions, boolean all);

    /** permissions were refused; never is true when the system will not ask again. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
