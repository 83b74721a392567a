package app.arm

class VisibilityContent(
    @JvmField val visible: Boolean,
) : Function3<y.x_2, Z.i_2, Int, Unit> {
    override fun invoke(animatedVisibilityScope: y.x_2, composer: Z.i_2, changed: Int) {
        val currentValue = ArmTransitions.defaultState
        val content = ComposableSingletons.animatedContent
        // Only visible varies per instance, while state and content are shared.
        ArmTransitions.ArmTransition(currentValue, visible, content, composer, 384, 0)
    }
}
