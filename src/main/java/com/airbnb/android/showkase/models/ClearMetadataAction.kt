/*
 * Resets browser screen metadata to a blank state and ignores the incoming value, so group,
 * component, key, style and search are all cleared at once.
 */
package com.airbnb.android.showkase.models

internal object ClearMetadataAction : (ShowkaseBrowserScreenMetadata) -> ShowkaseBrowserScreenMetadata {
    override fun invoke(metadata: ShowkaseBrowserScreenMetadata): ShowkaseBrowserScreenMetadata {
        // Builds a fresh instance instead of copying, whereas ClearComponentSelectionAction keeps
        // the selection.
        return ShowkaseBrowserScreenMetadata(
            currentGroup = null,
            currentComponentName = null,
            currentComponentKey = null,
            currentComponentStyleName = null,
            isSearchActive = false,
            searchQuery = null
        )
    }

}
