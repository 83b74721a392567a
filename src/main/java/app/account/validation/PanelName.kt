package app.account.validation

/**
 * A panel name string.
 *
 * @property value The panel name string.
 */
@JvmInline
value class PanelName( val value: String )
