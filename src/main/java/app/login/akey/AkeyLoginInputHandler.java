package app.login.akey;

import dialog.ActionCallback;
import dialog.ActionDispatcher;
import dialog.LoadingDialog;

import mi.ak.auimain.login.fragments.loginByAkey.AUILoginByAkeyInputInfoFragment;
import mi.ak.auimain.login.fragments.loginByAkey.AUILoginByAkeyInputInfoFragment.LoginTask.ResultTask.LoginResultCollector;

/**
 * onEvent goes through ActionDispatcher. onAction passes the held fragment and the dialog to
 * onMainFlowConfirmed, where AkeyLoginInputCallback calls onClearStateConfirmed instead.
 */
public final class AkeyLoginInputHandler implements ActionCallback {

  public final AUILoginByAkeyInputInfoFragment loginFragment;

  public AkeyLoginInputHandler(AUILoginByAkeyInputInfoFragment loginFragment) {
    this.loginFragment = loginFragment;
  }

  @Override
  public void onEvent(LoadingDialog loadingDialog) {
    ActionDispatcher.dispatch(this, loadingDialog);
  }

  @Override
  public final void onAction(LoadingDialog loadingDialog) {
    LoginResultCollector.onMainFlowConfirmed(this.loginFragment, loadingDialog);
  }
}
