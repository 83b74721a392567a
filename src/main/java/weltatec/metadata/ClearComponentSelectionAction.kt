package weltatec.metadata

// Leaves the selection as it is and only ends the active search.
internal object ClearComponentSelectionAction : (WeltatecBrowserScreenMetadata) -> WeltatecBrowserScreenMetadata {
    override fun invoke(metadata: WeltatecBrowserScreenMetadata): WeltatecBrowserScreenMetadata {
        // The search flag and query are reset together, and all other fields are kept.
        return metadata.copy(
            isSearchActive = false,
            searchQuery = null
        )
    }
}
