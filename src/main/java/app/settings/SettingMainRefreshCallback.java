/*
 * Keeps one AUIC2CSettingMainFragment; on success it calls the static onRefreshSuccess with it,
 * and on error it passes this callback, the code and the message to ErrorNotifier for handling.
 */
package app.settings;

import callback.Callback;
import callback.ErrorNotifier;

import mi.ak.auialliance.groupSetting.c2cSetting.fragment.AUIC2CSettingMainFragment;

public final class SettingMainRefreshCallback implements Callback {

    public final AUIC2CSettingMainFragment fragment;

    public SettingMainRefreshCallback(AUIC2CSettingMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess() {
        AUIC2CSettingMainFragment.onRefreshSuccess(this.fragment);
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        ErrorNotifier.onError(this, errorCode, errorMessage);
    }
}
