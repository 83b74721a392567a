package smartplug.ui

/**
 * Navigation routes of the smart plug screens.
 */
sealed class Route(val route: String) {
    /**
     * Route strings identify destinations and must stay distinct from one another.
     */
    data object EvdaVoList : Route("smart_plugs_list")
    data object SmartPlugSettings : Route("smart_plug_settings")
}
