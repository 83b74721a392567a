package app.arm

/**
 * Each new instance starts at false, 0 and 0.
 */
class ScreenState {
    @JvmField
    val isExpanded: Z.v0_2 = Eg.a_2.q(false)

    @JvmField
    val pageIndex = Z.s0_2(0)

    @JvmField
    val scrollIndex = Z.s0_2(0)
}
