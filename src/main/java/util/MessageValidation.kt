package util

/**
 * A notification text worth storing: not blank, and not the "null" that a notification without
 * text turns into.
 */
fun isValidMessage(message: String?): Boolean = !message.isNullOrBlank() && message != "null"
