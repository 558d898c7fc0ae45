/*
 * Ties one AUIC2CSettingEditRemarkFragment to a result callback: success passes that fragment to
 * the static onRemarkUpdateSuccess, and errors go to ErrorNotifier along with this callback, the
 * code and the message.
 */
package app.settings;

import callback.Callback;
import callback.ErrorNotifier;

import mi.ak.auialliance.groupSetting.c2cSetting.fragment.AUIC2CSettingEditRemarkFragment;

public final class EditRemarkCallback implements Callback {

    public final AUIC2CSettingEditRemarkFragment fragment;

    public EditRemarkCallback(AUIC2CSettingEditRemarkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess() {
        AUIC2CSettingEditRemarkFragment.onRemarkUpdateSuccess(this.fragment);
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        ErrorNotifier.onError(this, errorCode, errorMessage);
    }
}
