/*
 * Two pure checks over fixed sets, matched exactly and case-sensitively.
 */
package filters

/**
 * Which notifications NLService hands on: those of the two chat apps, titled by a chat rather
 * than by the app itself.
 */
object NotificationFilter {
    private val monitoredPackages = setOf("com.whatsapp", "com.whatsapp.w4b")
    private val appTitles = setOf("WhatsApp", "WhatsApp Business")

    /**
     * A null package is never monitored.
     */
    fun isMonitoredPackage(packageName: String?): Boolean = packageName in monitoredPackages

    /**
     * An app's own name or a blank title fails; any other title, such as a contact's name, passes.
     */
    fun isRecoveryTitle(title: String): Boolean = title.isNotBlank() && title !in appTitles
}
