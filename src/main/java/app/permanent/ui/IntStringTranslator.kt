/*
 * Adapts a bound translate reference so that a boxed text id is sent to the receiving
 * TranslationService and the translated string is returned.
 */
package app.permanent.ui

import com.selvozo.services.TranslationService

class IntStringTranslator(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // A Number of any kind is truncated to Int. A null or non-numeric value makes the cast
        // throw.
        val textId = (value as Number).toInt()
        return (receiver as TranslationService).translate(textId)
    }
}
