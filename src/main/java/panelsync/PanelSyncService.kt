package panelsync

/**
 * Synchronises the panels; the app component picks the demo or the real one.
 */
interface PanelSyncService
