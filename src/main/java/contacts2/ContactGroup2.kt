/*
 * Sealed group kinds, each a data class holding a count and a limit, so equality and copy cover
 * the subtype and both values.
 */
package contacts2

sealed class ContactGroup2(
    open val count: Int,
    open val limit: Int
) {
    data class Permanent(
        override val count: Int,
        override val limit: Int
    ) : ContactGroup2(count, limit)

    data class Neighbour(
        override val count: Int,
        override val limit: Int
    ) : ContactGroup2(count, limit)

    data class Emergency(
        override val count: Int,
        override val limit: Int
    ) : ContactGroup2(count, limit)
}
