/*
 * Stateless callback shared through INSTANCE: success posts CleanupAction's cleanup, and errors
 * fall through to the default onError that the Callback interface supplies.
 */
package app.mine;

import callback.Callback;

import mi.ak.auialliance.garviZa.setting.general.CleanupAction;

public final class GeneralSettingCallback implements Callback {

    public static final GeneralSettingCallback INSTANCE =
            new GeneralSettingCallback();

    @Override
    public final void onSuccess() {
        CleanupAction.postCleanup();
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        Callback.super.onError(errorCode, errorMessage);
    }
}
