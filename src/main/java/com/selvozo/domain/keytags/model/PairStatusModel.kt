package com.selvozo.domain.keytags.model

/**
 * Domain model for the pairing status of a key tag.
 */
data class PairStatusModel (
    val paired: Boolean
)
