/*
 * Forwards album list, update and selection events to three optional listeners by posting each
 * call to MainThread.handler. Each dispatch method checks its listener on the calling thread, and
 * the matching private notify method reads the field again when the posted task runs. Because of
 * that second read, release, which clears all three listeners, also silences tasks that were
 * already queued. The fields are volatile so a release on one thread is seen by tasks running on
 * another.
 */
package com.weltatia.easyalbum;

import java.util.List;
import java.util.Set;

import app.media.filter.AlbumItem;
import app.uicore.util.MainThread;
import app.media.filter.MediaItem;

public final class AlbumDispatcher {

    public volatile AlbumCallbacks.ListListener listListener;
    public volatile AlbumCallbacks.UpdateListener updateListener;
    public volatile AlbumCallbacks.SelectionListener selectionListener;

    public volatile boolean released = false;
    public volatile boolean cancelled = false;

    public AlbumDispatcher(AlbumCallbacks.ListListener listListener, AlbumCallbacks.UpdateListener updateListener, AlbumCallbacks.SelectionListener selectionListener) {
        this.listListener = listListener;
        this.updateListener = updateListener;
        this.selectionListener = selectionListener;
    }

    public void release() {
        this.released = true;
        this.listListener = null;
        this.updateListener = null;
        this.selectionListener = null;
    }

    public void dispatchListChanged(List<MediaItem> items) {
        if (listListener != null) {
            MainThread.handler.post(() -> notifyListChanged(items));
        }
    }

    public void dispatchUpdate(List<MediaItem> items) {
        if (updateListener != null) {
            MainThread.handler.post(() -> notifyUpdate(items));
        }
    }

    public void dispatchSelectionChanged(Set<AlbumItem> selections) {
        // An empty selection set is never posted, so the selection listener only ever receives
        // non-empty sets.
        if (selectionListener != null && !selections.isEmpty()) {
            MainThread.handler.post(() -> notifySelectionChanged(selections));
        }
    }

    private void notifyListChanged(List<MediaItem> items) {
        // The field is copied to a local so that a release between the null check and the call
        // cannot cause a call on null.
        AlbumCallbacks.ListListener listener = listListener;
        if (listener != null) {
            listener.onListChanged(items);
        }
    }

    private void notifyUpdate(List<MediaItem> mediaItems) {
        AlbumCallbacks.UpdateListener listener = updateListener;
        if (listener != null) {
            listener.onUpdate(mediaItems);
        }
    }

    private void notifySelectionChanged(Set<AlbumItem> selections) {
        AlbumCallbacks.SelectionListener listener = selectionListener;
        if (listener != null) {
            listener.onSelectionChanged(selections);
        }
    }
}
