/*
 * Shorthands that wrap any value as the Left (error) or Right (result) side of an Arrow Either.
 */
package com.selvozo.extensions

import arrow.core.Either

@Suppress("NOTHING_TO_INLINE")
inline fun <A> A.error(): Either<A, Nothing> = Either.Left(this)

@Suppress("NOTHING_TO_INLINE")
inline fun <B> B.result(): Either<Nothing, B> = Either.Right(this)
