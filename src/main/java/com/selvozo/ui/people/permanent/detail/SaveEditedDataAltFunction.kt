/*
 * Hands the SMS code to saveEditedData, which launches the save in viewModelScope.
 */
package com.selvozo.ui.people.permanent.detail

import kotlin.jvm.internal.FunctionReference

/**
 * Bound reference to [PermanentUserDetailViewModel.saveEditedData].
 */
class SaveEditedDataAltFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : Function1<String, Any?>, FunctionReference(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
) {
    /**
     * Returns Unit straight away, before the request completes; a receiver of the wrong type
     * throws ClassCastException.
     */
    override fun invoke(smsCode: String) =
        (receiver as PermanentUserDetailViewModel).saveEditedData(smsCode)
}
