/*
 * Narrows a flow of Either values down to one side's payloads.
 */
package com.selvozo.crow.extensions

import arrow.core.Either
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull

/**
 * R is non-null, so a null from orNull can only come from a Left, and mapNotNull drops exactly
 * those.
 */
internal fun <L, R : Any> Flow<Either<L, R>>.takeRight(): Flow<R> = mapLatest { it.orNull() }.mapNotNull { it }

internal fun <L : Any, R> Flow<Either<L, R>>.takeLeft(): Flow<L> =
    mapLatest { it.swap().orNull() }.mapNotNull { it }
