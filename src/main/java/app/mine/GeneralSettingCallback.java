package app.mine;

import callback.Callback;
import callback.ErrorNotifier;

import mi.ak.auialliance.garviZa.setting.general.AUIMineSettingGeneralFragment.CleanupAction;

public final class GeneralSettingCallback implements Callback {

    /**
     * Holds no state, so one shared instance serves every call. Success runs the cleanup action.
     */
    public static final GeneralSettingCallback INSTANCE =
            new GeneralSettingCallback();

    @Override
    public final void onSuccess() {
        CleanupAction.runCleanup();
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        ErrorNotifier.onError(this, errorCode, errorMessage);
    }
}
