package weltatec.metadata

internal object ClearMetadataAction : (WeltatecBrowserScreenMetadata) -> WeltatecBrowserScreenMetadata {
    /**
     * Ignores the incoming metadata. Every field is reset to its constructor default, null or
     * false.
     */
    override fun invoke(metadata: WeltatecBrowserScreenMetadata): WeltatecBrowserScreenMetadata {
        return WeltatecBrowserScreenMetadata(
            currentGroup = null,
            currentComponentName = null,
            currentComponentKey = null,
            currentComponentStyleName = null,
            isSearchActive = false,
            searchQuery = null
        )
    }

}
