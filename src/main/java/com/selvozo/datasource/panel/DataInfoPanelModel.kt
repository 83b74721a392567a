/*
 * Moshi-serialized pair of a panel identifier and its panel type, both required.
 */
package com.selvozo.datasource.panel

import com.squareup.moshi.JsonClass
import com.selvozo.trackingutils.TrackingPanelData.PanelType

@JsonClass(generateAdapter = true)
data class DataInfoPanelModel(val panelId: String, val panelType: PanelType)
