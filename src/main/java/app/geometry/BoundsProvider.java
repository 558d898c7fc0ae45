/*
 * Supplies an item's index together with its rectangular bounds.
 */
package app.geometry;

import android.graphics.Rect;

public interface BoundsProvider {

    int getIndex();
    Rect getBounds();
}
