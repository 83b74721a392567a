/*
 * Optional list of locks, null by default, with no generated Moshi adapter.
 */
package com.selvozo.data.ixrivia.dto

import com.selvozo.models.LockDto

data class LockOrderingRequestDto(
    val lockList: List<LockDto>? = null,
)
