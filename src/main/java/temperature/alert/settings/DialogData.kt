/*
 * Bundles what a confirm dialog shows and does; by default it is hidden with no-op callbacks.
 */
package temperature.alert.settings

data class DialogData(
    val showDialog: Boolean = false,
    val dialogTitle: String = "",
    val dialogDescription: String? = null,
    val dialogDismissMessage: String? = null,
    val dialogConfirmMessage: String = "",
    val onDismiss: () -> Unit = {},
    val onConfirm: () -> Unit = {},
)
