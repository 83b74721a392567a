/*
 * Customer metadata handed to the chat backend; Moshi maps each property to its app_metadata_ key,
 * and all three are required.
 */
package com.selvozo.chatbot.presentation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChatMetaData(
    @Json(name = "app_metadata_customer_cell_phone_number")
    val phoneNumber: String,
    @Json(name = "app_metadata_customer_email")
    val email: String,
    @Json(name = "app_metadata_panel_id")
    val panelId: String,
)
