/*
 * Callbacks for AccountActionDialog, one per button.
 */
package app.login2

import app.loading.LoadingDialog

interface AccountActionListener {
    fun onPrimaryAction()
    fun onSecondaryAction()
    fun onAccountSelected(dialog: LoadingDialog?)
}
