package com.selvozo.crow.home.products.evdavo

/**
 * Two states a smart plug load can report: LOADING or FINISHED.
 */
enum class SmartplugLoadingStatus {
        LOADING,
        FINISHED
}
