/*
 * Serializes a single panel ID under the JSON key PanelId.
 */
package com.selvozo.dto

import com.google.gson.annotations.SerializedName

data class DoorsAndWindowsRequestDto(@SerializedName("PanelId") private val panelId: String)
