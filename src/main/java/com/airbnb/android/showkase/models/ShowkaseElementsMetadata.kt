package com.airbnb.android.showkase.models

/**
 * A data holder for containing all the elements used for displaying the Showkase
 * Browser UI.
 */
data class ShowkaseElementsMetadata(
    val componentList: List<ShowkaseBrowserComponent> = emptyList(),
    val colorList: List<ShowkaseBrowserColor> = emptyList(),
    val typographyList: List<ShowkaseBrowserTypography> = emptyList()
)
