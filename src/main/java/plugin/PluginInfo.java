/*
 * Holds one plugin's name, version and install directory, set by the constructor, plus its
 * context, class loader and entry object, which are public fields left null until other code
 * assigns them. The PluginHandle getters return these fields directly, so a getter called before
 * assignment returns null. toString prints every field but shows the entry object only by its
 * class name.
 */
package plugin;

import android.content.Context;

import java.io.File;

import pluginapi.PluginHandle;

/**
 * An installed plugin together with the objects loaded from it.
 */
public final class PluginInfo implements PluginHandle {

    public String name;
    public String versionName;
    public int versionCode;
    public File installationDirectory;

    public Context apkContext;
    public ClassLoader entryClassLoader;
    public Object entryObject;

    public PluginInfo(String name, String versionName, int versionCode, File installationDirectory) {
        this.name = name;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.installationDirectory = installationDirectory;
    }

    @Override
    public final String getVersionName() {
        return versionName;
    }

    @Override
    public final int getVersionCode() {
        return versionCode;
    }

    @Override
    public final ClassLoader getEntryClassLoader() {
        return entryClassLoader;
    }

    @Override
    public final Object getEntryObject() {
        return entryObject;
    }

    @Override
    public final String toString() {
        // Using the class name avoids calling the entry object's own toString, and a null entry
        // object prints as null.
        return String.format(
                "{name: '%s', versionName: '%s', versionCode: %d, " + "installationDirectory: '%s', apkContext: '%s', entryClassLoader: '%s', " +
                        "entryObject: '%s'}",
                name,
                versionName,
                versionCode,
                installationDirectory,
                apkContext,
                entryClassLoader,
                entryObject == null ? null : entryObject.getClass().getName()
        );
    }
}
