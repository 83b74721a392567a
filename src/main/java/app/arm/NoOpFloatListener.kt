package app.arm

/**
 * Satisfies a (Float) -> Unit parameter without any effect.
 */
object NoOpFloatListener : (Float) -> Unit {
    override fun invoke(value: Float) {
        // Ignores the value
    }
}
