/*
 * Pairs a timestamp string with the events shown under one header.
 */
package tc.history

import com.selvozo.domain.history.model.HistoryEventModel

class HistoryGroup(val time: String, val events: List<HistoryEventModel>)
