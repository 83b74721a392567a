/*
 * Outcome of an annex arming attempt: succeeded, failed, or cancelled.
 */
package com.selvozo.crow.home.allefen.annex.model

enum class AnnexArmingEventStatus {
    Success,
    Failure,
    Cancel,
}
