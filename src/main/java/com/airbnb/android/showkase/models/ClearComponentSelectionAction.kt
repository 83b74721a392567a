package com.airbnb.android.showkase.models

// Leaves the selection as it is and only ends the active search.
internal object ClearComponentSelectionAction : (ShowkaseBrowserScreenMetadata) -> ShowkaseBrowserScreenMetadata {
    override fun invoke(metadata: ShowkaseBrowserScreenMetadata): ShowkaseBrowserScreenMetadata {
        // The search flag and query are reset together, and all other fields are kept.
        return metadata.copy(
            isSearchActive = false,
            searchQuery = null
        )
    }
}
