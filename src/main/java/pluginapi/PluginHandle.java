package pluginapi;

/**
 * What the host knows of a loaded plugin: its version and the objects loaded from it.
 */
public interface PluginHandle {

    String getVersionName();

    int getVersionCode();

    ClassLoader getEntryClassLoader();

    Object getEntryObject();
}
