/*
 * Holds one AUIC2CSettingMainFragment for a result callback: success hands it to the fragment
 * class's static onUpdateSuccess, while errors are forwarded with this callback, code and message
 * to ErrorNotifier.
 */
package app.settings;

import callback.Callback;
import callback.ErrorNotifier;

import mi.ak.auialliance.groupSetting.c2cSetting.fragment.AUIC2CSettingMainFragment;

public final class SettingMainCallback implements Callback {

    public final AUIC2CSettingMainFragment fragment;

    public SettingMainCallback(AUIC2CSettingMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess() {
        AUIC2CSettingMainFragment.onUpdateSuccess(this.fragment);
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        ErrorNotifier.onError(this, errorCode, errorMessage);
    }
}
