/*
 * Holds an optional title, body and link for a dialog; any of them may be null.
 */
package app.notification

data class NotificationDialogData(
    val title: String?,
    val body: String?,
    val link: String?
)
