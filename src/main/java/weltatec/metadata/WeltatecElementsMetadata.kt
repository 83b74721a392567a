package weltatec.metadata

/**
 * A data holder for containing all the elements used for displaying the Weltatec
 * Browser UI.
 */
data class WeltatecElementsMetadata(
    val componentList: List<WeltatecBrowserComponent> = emptyList(),
    val colorList: List<WeltatecBrowserColor> = emptyList(),
    val typographyList: List<WeltatecBrowserTypography> = emptyList()
)
