package app.panel.ui

/**
 * A placeholder value built from an int (app.compose2.CancelLogSupplier's case 1 builds it from 0).
 */
class PanelPlaceholder(val value: Int)
