/*
 * Picked through AlertBuilder.type; only SUCCESS changes the icon.
 */
package dialogs

/** The kinds of alert: IOS asks yes or no, the others only inform. */
enum class AlertType {
    SUCCESS, ALERT, FAILED, IOS
}
