/*
 * Enumerates network connectivity states, including whether a connection runs over wifi, cable or
 * cellular.
 */
package mi.ak.imlib.model.enums;

public enum AIMNetStatus {

    NET_STATUS_NONE,
    NET_STATUS_ON,
    NET_STATUS_OFF,
    NET_STATUS_ON_WIFI,
    NET_STATUS_ON_CABLE,
    NET_STATUS_ON_CELLULAR,
    ;

}
