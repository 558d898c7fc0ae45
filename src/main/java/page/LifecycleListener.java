package page;

/** Told when the app process moves between foreground and background. */
public interface LifecycleListener {
    void onForegroundChanged(boolean background);
}
