package app.history.domain

import app.history.source.HistoryDataSource

/**
 * The client the history use cases read the panel's event history through.
 */
class HistoryApiClient(val dataSource: HistoryDataSource)
