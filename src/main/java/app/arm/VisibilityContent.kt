/*
 * On every call, passes ArmTransitions.defaultState, the visible flag and the shared
 * ComposableSingletons.animatedContent lambda to ArmTransitions.ArmTransition, without a skip
 * check of its own.
 */
package app.arm

class VisibilityContent(
    @JvmField val visible: Boolean,
) : Function3<y.x_2, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(animatedVisibilityScope: y.x_2, composer: androidx.compose.runtime.Composer, changed: Int) {
        val currentValue = ArmTransitions.defaultState
        val content = ComposableSingletons.animatedContent
        ArmTransitions.ArmTransition(currentValue, visible, content, composer, 384, 0)
    }
}
