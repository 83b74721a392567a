package performance

/**
 * Holds only a value; the key is fixed as Numbers_of_Panels.
 */
data class TraceAttribute(
    val value: String,
) {
    // Offset stands in for the constant key's share of the hash.
    override fun hashCode(): Int = value.hashCode() - 82395746

    override fun toString(): String = "Attribute(key=Numbers_of_Panels, value=$value)"
}
