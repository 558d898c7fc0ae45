package com.huawei.hms.api;

import android.content.Context;

/** Stand-in for Huawei HMS (not served): HMS Core counts as installed (0, HMS's success code). */
public final class HuaweiMobileServicesUtil {
    private HuaweiMobileServicesUtil() {
    }

    public static int isHuaweiMobileServicesAvailable(Context context) {
        return 0;
    }
}
