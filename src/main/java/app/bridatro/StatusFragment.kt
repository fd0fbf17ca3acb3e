package app.bridatro

/**
 * WhatsApp's statuses, shown by [BusinessStatusesFragment] for the WhatsApp app and its folder.
 * The picked folder is saved under its own key, apart from the business one.
 */
class StatusFragment : BusinessStatusesFragment("com.whatsapp", "WhatsApp", "SimpleWhatsApp")
