package com.selvozo.jupiter.theme

/**
 * The panel vendor whose look a themed screen takes: SAS or TC panels, or the default look where
 * no panel is known.
 */
enum class PanelVendor {
    Default,
    SAS,
    TC
}
