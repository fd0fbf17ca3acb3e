/*
 * Callers chain the setters from create and finish with show, which builds the dialog, wires every
 * button and lifecycle event to one BaseDialogListener, shows the dialog and returns it.
 */
package dialogs

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Builds and shows the app's alerts: a title, a message and OK, plus Cancel for [AlertType.IOS].
 */
class AlertBuilder private constructor(private val context: Context) {
    /**
     * Defaults: an ALERT with empty title and message that can be cancelled.
     */
    private var type = AlertType.ALERT
    private var title = ""
    private var message = ""
    private var cancelable = true

    fun type(type: AlertType) = apply { this.type = type }

    fun title(title: String) = apply { this.title = title }

    fun message(message: String) = apply { this.message = message }

    fun cancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

    fun show(listener: BaseDialogListener): Dialog {
        val builder = AlertDialog.Builder(context)
            .setIcon(if (type == AlertType.SUCCESS) android.R.drawable.ic_dialog_info else android.R.drawable.ic_dialog_alert)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(cancelable)
        // lateinit, because the button lambdas capture dialog before create assigns it; they run
        // only after show, when it is set.
        lateinit var dialog: AlertDialog
        builder.setPositiveButton(android.R.string.ok) { _, _ -> listener.onPositive(dialog) }
        if (type == AlertType.IOS) {
            builder.setNegativeButton(android.R.string.cancel) { _, _ -> listener.onNegative(dialog) }
        }
        dialog = builder.create()
        dialog.setOnShowListener { listener.onShown(dialog) }
        dialog.setOnDismissListener { listener.onDismiss(dialog) }
        dialog.show()
        return dialog
    }

    companion object {
        /**
         * A null context fails here with NullPointerException, not later at show.
         */
        fun create(context: Context?) = AlertBuilder(context!!)
    }
}
