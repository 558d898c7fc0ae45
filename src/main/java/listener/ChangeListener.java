package listener;

import android.os.Bundle;

/**
 * A module's entry for AllianceRouter: ServiceBridge hands it each action dispatched under the key
 * it registered with.
 */
public interface ChangeListener {
    /** Opens what the action names; the result goes back to the dispatcher (null for none) */
    Bundle handleAction(String action, Bundle args);
}
