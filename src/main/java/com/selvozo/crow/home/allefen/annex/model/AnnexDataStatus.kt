/*
 * Tracks whether annex data is still loading or already loaded.
 */
package com.selvozo.crow.home.allefen.annex.model

enum class AnnexDataStatus {
    Loading,
    Loaded,
}
