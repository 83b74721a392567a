package app.ui2

/**
 * An item of a header-and-content grid: either a section header or a content cell.
 */
sealed interface JupiterHeaderContentItemModel<T> {
    interface Header<T> : JupiterHeaderContentItemModel<T>

    interface Content<T> : JupiterHeaderContentItemModel<T>
}
