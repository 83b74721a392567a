/*
 * Sealed set of three failure cases, so a when expression over it needs no else branch.
 */
package com.selvozo.data.evdavo.dto

sealed class GetEvdaVoErrorDto {

    data object NoInternet : GetEvdaVoErrorDto()
    data object SystemsNotResponding : GetEvdaVoErrorDto()
    data object Error : GetEvdaVoErrorDto()
}
