package com.alibaba.ha.adapter;

/** Stand-in: the HA plugins the app adds. */
public enum Plugin {
    crashreporter
}
