/*
 * AlertBuilder.show passes its dialog to each callback; onNegative can only come from an IOS
 * alert's Cancel button.
 */
package dialogs

import android.app.Dialog

/** What an alert reports; each callback does nothing unless overridden. */
open class BaseDialogListener {
    open fun onShown(dialog: Dialog) {}

    open fun onPositive(dialog: Dialog) {}

    open fun onNegative(dialog: Dialog) {}

    open fun onDismiss(dialog: Dialog) {}
}
