package panelsync

/**
 * Demo mode has no server to synchronise with.
 */
class DemoPanelSyncService : PanelSyncService
