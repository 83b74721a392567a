/*
 * Enumerates two camera rule action types, OPEN_VIDEO_APP and CALL_SUPPORT.
 */
package com.selvozo.crow.home.products.video.rules

enum class CameraRuleActionType {
    OPEN_VIDEO_APP,
    CALL_SUPPORT
}
