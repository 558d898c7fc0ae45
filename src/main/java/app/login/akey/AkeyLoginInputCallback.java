package app.login.akey;

import dialog.ActionCallback;
import dialog.ActionDispatcher;
import dialog.LoadingDialog;

import mi.ak.auimain.login.fragments.loginByAkey.AUILoginByAkeyInputInfoFragment;
import mi.ak.auimain.login.fragments.loginByAkey.AUILoginByAkeyInputInfoFragment.LoginTask.ResultTask.LoginResultCollector;

/**
 * onEvent goes through ActionDispatcher. onAction passes the held fragment and the dialog to
 * onClearStateConfirmed, where AkeyLoginInputHandler calls onMainFlowConfirmed instead.
 */
public final class AkeyLoginInputCallback implements ActionCallback {

  public final AUILoginByAkeyInputInfoFragment loginFragment;

  public AkeyLoginInputCallback(AUILoginByAkeyInputInfoFragment loginFragment) {
    this.loginFragment = loginFragment;
  }

  @Override
  public void onEvent(LoadingDialog loadingDialog) {
    ActionDispatcher.dispatch(this, loadingDialog);
  }

  @Override
  public final void onAction(LoadingDialog loadingDialog) {
    LoginResultCollector.onClearStateConfirmed(this.loginFragment, loadingDialog);
  }
}
