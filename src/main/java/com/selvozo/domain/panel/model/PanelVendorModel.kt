package com.selvozo.domain.panel.model

/**
 * Vendor of a panel
 */
enum class PanelVendorModel {
    /**
     * perVendor branches on these constants, so each new constant needs a branch there.
     */
    SAS,
    TC,
}
