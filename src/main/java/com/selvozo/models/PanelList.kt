/*
 * A list of panels; defaultPanel picks one of them on demand.
 */
package com.selvozo.models

class PanelList : ListResult<PanelListItem>() {
    /**
     * Scans the list on each read and returns the first panel flagged as default, or null when
     * none is flagged or the list is empty.
     */
    val defaultPanel: PanelListItem?
        get() = firstOrNull { it.isDefaultPanel }
}
