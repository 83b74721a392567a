/*
 * Values ChatConfigInteractor gathers and the chat activity uses to configure the backend and
 * fragment.
 */
package com.selvozo.chatbot.domain.model

data class ChatConfigData(
    val domain: String,
    val language: String,
    val filter: List<String>,
    val phoneNumber: String,
    val shouldClearChat: Boolean,
    val email: String,
    val token: String?,
    val panelId: String,
)
