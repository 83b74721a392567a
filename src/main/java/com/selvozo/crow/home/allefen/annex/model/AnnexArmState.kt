/*
 * Arm state shown on the annex card; Unknown covers unresolved status.
 */
package com.selvozo.crow.home.allefen.annex.model

enum class AnnexArmState {
    Unknown,
    Disarmed,
    Armed,
}
