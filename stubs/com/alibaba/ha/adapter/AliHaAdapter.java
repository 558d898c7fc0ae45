package com.alibaba.ha.adapter;

import android.util.Log;

import java.util.EnumSet;
import java.util.Set;

/**
 * Stand-in of Aliyun EMAS HA (crash reporting), which is not served: it keeps the plugins and the
 * settings it is started with and reports nothing anywhere.
 */
public class AliHaAdapter {
    private static final AliHaAdapter INSTANCE = new AliHaAdapter();

    private final Set<Plugin> plugins = EnumSet.noneOf(Plugin.class);
    private AliHaConfig config;

    public static AliHaAdapter getInstance() {
        return INSTANCE;
    }

    public void addPlugin(Plugin plugin) {
        plugins.add(plugin);
    }

    public void start(AliHaConfig config) {
        this.config = config;
        Log.i("AliHaAdapter", "stand-in started with " + plugins + " for " + config.userNick);
    }

    public void openDebug(boolean debug) {
    }
}
