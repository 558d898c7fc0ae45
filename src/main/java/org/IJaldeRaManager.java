/*
 * Declares eight JaldeRa calls, all void, each finishing through the callback passed as its last
 * argument. IManager redeclares all eight, and Manager implements them as native methods.
 */
package org;

import cmn.ICallback;
import cmn.IValueCallback;
import cmn.JaldeRaInfo;

/**
 * addJaldeRa reports a value back, while updateJaldeRa and deleteJaldeRa use a plain
 * ICallback.
 */
public interface IJaldeRaManager {
    void getJaldeRaList(IValueCallback param0);

    void addJaldeRa(JaldeRaInfo param0, IValueCallback param1);

    void deleteJaldeRa(String param0, ICallback param1);

    void updateJaldeRa(JaldeRaInfo param0, ICallback param1);

    void getJaldeRaByOrgId(String param0, IValueCallback param1);

    void getJaldeRaApplyOrgList(String param0, IValueCallback param1);

    void applyJaldeRa(String param0, String param1, ICallback param2);

    void queryJaldeRaList(String param0, IValueCallback param1);
}
