/*
 * Wraps one panel ID under the JSON key PanelId, the same shape as DoorsAndWindowsRequestDto.
 */
package com.selvozo.dto

import com.google.gson.annotations.SerializedName

data class PanelIDWrapper(@SerializedName("PanelId") private val panelId: String)
