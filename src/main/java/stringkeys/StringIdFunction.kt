/*
 * Wraps a ResourceStringResolver as a function adapter whose delegate is a one-argument reference
 * to getStringIdByKey, bound to that resolver. equals and hashCode both go through that delegate,
 * so instances compare by their references and not by identity. lookupStringId calls the resolver
 * directly.
 */
package stringkeys

import app.localstore.ResourceStringResolver
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import app.data.api.TextResolver

class StringIdFunction(context: ResourceStringResolver) : FunctionAdapter {

    val stringIds: ResourceStringResolver

    override fun getFunctionDelegate(): Function<*> {
        // The reference has arity 1, stringIds as its bound receiver and TextResolver as its
        // owner, and its JVM signature takes a String and returns an Integer.
        return FunctionReferenceImpl(
            1,
            stringIds,
            TextResolver::class.java,
            "getStringIdByKey",
            "getStringIdByKey(Ljava/lang/String;)Ljava/lang/Integer;",
            0
        )
    }

    override fun equals(other: Any?): Boolean {
        if (other is StringIdFunction && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    fun lookupStringId(key: String): Int? {
        val stringId: Int? = stringIds.getStringIdByKey(key)
        return stringId
    }

    init {
        stringIds = context
    }
}
