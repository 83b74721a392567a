package app.ui.widget

/**
 * Redraws the home-screen widgets from the stored widget state (WidgetRefresher).
 */
interface WidgetActions {
    /** Refreshes the plug widgets. */
    fun onStart()

    /** Refreshes the status widgets. */
    fun onFailure()

    /** Refreshes both kinds of widget. */
    fun onFinish()
}
