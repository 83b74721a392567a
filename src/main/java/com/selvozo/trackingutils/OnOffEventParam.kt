/*
 * Two switch states, each carrying its own name as text.
 */
package com.selvozo.trackingutils

enum class OnOffEventParam(val state: String) {
    ON("ON"),
    OFF("OFF"),
}
