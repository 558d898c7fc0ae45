/*
 * Groups the three listener interfaces the album uses to report a new item list, updated items and
 * the current selection set; the class serves only as their namespace.
 */
package com.weltatia.easyalbum;

import java.util.List;
import java.util.Set;

import app.media.filter.AlbumItem;
import app.media.filter.MediaItem;

/** What the album reports to its page. */
public final class AlbumCallbacks {
    /**
     * Private so the holder class is never instantiated.
     */
    private AlbumCallbacks() {
    }

    public interface ListListener {
        void onListChanged(List<MediaItem> items);
    }

    public interface UpdateListener {
        void onUpdate(List<MediaItem> items);
    }

    public interface SelectionListener {
        void onSelectionChanged(Set<AlbumItem> selections);
    }
}
