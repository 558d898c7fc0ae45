/*
 * Wraps a core LocationElem: the constructor copies its fields and meta out, and getElem writes
 * the current fields back into that same object, creating one if none was given. A null elem
 * leaves null texts and zero coordinates.
 */
package mi.ak.imlib.model.message.elem;

import msg.LocationElem;

/** A shared place: its title, address and coordinates. */
public class AIMLocationElem extends AIMBaseElem {

    private LocationElem elem;

    private String title;
    private String desc;
    private double latitude;
    private double longitude;

    public AIMLocationElem(LocationElem elem) {
        this.elem = elem;
        if (elem == null) {
            return;
        }
        title = elem.getTitle();
        desc = elem.getDesc();
        latitude = elem.getLatitude();
        longitude = elem.getLongitude();
        setMeta(new AIMElemMeta(elem.getMeta()));
    }

    public LocationElem getElem() {
        if (elem == null) {
            elem = new LocationElem();
        }
        elem.setTitle(title);
        elem.setDesc(desc);
        elem.setLatitude(latitude);
        elem.setLongitude(longitude);
        // The meta is written back only when set; a null meta leaves the elem's earlier meta in
        // place.
        if (getMeta() != null) {
            elem.setMeta(getMeta().getMeta());
        }
        return elem;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
