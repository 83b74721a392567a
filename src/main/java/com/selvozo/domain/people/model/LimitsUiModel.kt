/*
 * Per-group contact limits for residents, neighbours and other contacts.
 */
package com.selvozo.domain.people.model

data class LimitsUiModel(val resident: Int, val neighbour: Int, val other: Int)
