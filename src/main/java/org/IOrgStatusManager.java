/*
 * Declares two banner calls, each taking its own parameter object and an ICallback.
 */
package org;

import cmn.ICallback;
import cmn.OrgBannerCloseParam;
import cmn.OrgBannerNoAlertParam;

public interface IOrgStatusManager {
    void setOrgBannerClose(OrgBannerCloseParam param0, ICallback param1);

    void setOrgBannerNoAlert(OrgBannerNoAlertParam param0, ICallback param1);
}
