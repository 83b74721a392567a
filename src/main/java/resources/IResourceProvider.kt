package resources

/**
 * The string look-ups the locks screens use (getStringById, getStringByName); served by the app's
 * translation service, like every other resourceProvider in the tree.
 */
typealias IResourceProvider = localization.StringProvider
