package app.login.akey;

import dialog.ActionCallback;
import app.loading.LoadingDialog;

import mi.ak.auimain.login.fragments.loginByAkey.AUILoginByAkeyInputInfoFragment;

/**
 * onCancel keeps the default. onConfirm passes the held fragment and the dialog to
 * onMainFlowConfirmed, where AkeyLoginInputCallback calls onClearStateConfirmed instead.
 */
public final class AkeyLoginInputHandler implements ActionCallback {

  public final AUILoginByAkeyInputInfoFragment loginFragment;

  public AkeyLoginInputHandler(AUILoginByAkeyInputInfoFragment loginFragment) {
    this.loginFragment = loginFragment;
  }

  @Override
  public void onCancel(LoadingDialog loadingDialog) {
    ActionCallback.super.onCancel(loadingDialog);
  }

  @Override
  public final void onConfirm(LoadingDialog loadingDialog) {
    this.loginFragment.onMainFlowConfirmed(loadingDialog);
  }
}
