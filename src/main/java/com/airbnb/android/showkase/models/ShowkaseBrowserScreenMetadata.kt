package com.airbnb.android.showkase.models

/**
 * This will contain the metadata regarding the currently active screen.
 */
data class ShowkaseBrowserScreenMetadata(
    val currentGroup: String? = null,
    val currentComponentName: String? = null,
    val currentComponentStyleName: String? = null,
    val currentComponentKey: String? = null,
    val isSearchActive: Boolean = false,
    val searchQuery: String? = null
)
