/*
 * Lists the three possible video states: none, ordered or installed.
 */
package com.selvozo.domain.panel.model

enum class VideoStatusModel {
    None,
    Ordered,
    Installed,
}
