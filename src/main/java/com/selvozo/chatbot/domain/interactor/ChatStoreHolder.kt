/*
 * Wraps the FeatureStore whose flavor ChatConfigInteractor reads for filters.
 */
package com.selvozo.chatbot.domain.interactor

import features.FeatureStore

class ChatStoreHolder(
    val store: FeatureStore,
)
