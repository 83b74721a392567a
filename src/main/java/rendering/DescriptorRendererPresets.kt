/*
 * Builds a fixed set of renderer presets once, when the companion is first initialised. It also
 * defines the hooks that write a parenthesised parameter list. Each preset comes from build, which
 * hands a fresh options object to a configuring lambda and sets its read-only flag before wrapping
 * it. The Default parentheses step writes only round brackets and comma separators.
 */
package rendering

import oh.V_2

abstract class DescriptorRendererPresets {

    companion object {
        val defaultPreset: Ih.p_2

        val debugPreset: Ih.p_2

        val htmlPreset: Ih.p_2

        init {
            // Every preset is built, only some of them are kept.
            build(Ih.b_2.t)
            build(Ih.d_2.t)
            build(Ih.e_2.t)
            build(Ih.f_2.t)
            build(Ih.g_2.t)
            build(Ih.h_2.t)
            defaultPreset = build(Ih.i_2.t)
            build(Ih.j_2.t)
            debugPreset = build(Ih.k.t)
            htmlPreset = build(Ih.l_2.t)
            build(Ih.c_2.t)
        }

        /**
         * The order matters here: changeOptions must run before the flag is set, because the check
         * in ReadOnlyOptionsGuard throws once options.a is true.
         */
        fun build(changeOptions: (Ih.u_2) -> Unit): Ih.p_2 {
            val options: Ih.u_2 =
                Ih.u_2()
            changeOptions(options)
            // Makes the options read-only.
            options.a = true
            return Ih.p_2(options)
        }
    }

    interface ParenthesesStep {
        fun appendOpening(res: StringBuilder)

        fun appendClosing(res: StringBuilder)

        fun appendParameter(parameter: V_2, res: StringBuilder)

        fun appendSeparator(parameter: V_2, index: Int, size: Int, res: StringBuilder)

        /**
         * Writes brackets and separators, but appendParameter writes nothing for the parameter
         * itself.
         */
        object Default : ParenthesesStep {
            @Override

            override fun appendOpening(res: StringBuilder) {
                res.append("(")
            }

            @Override
            override fun appendClosing(res: StringBuilder) {
                res.append(")")
            }

            @Override

            override fun appendParameter(
                parameter: V_2,
                res: StringBuilder,
            ) {
            }

            @Override

            override fun appendSeparator(
                parameter: V_2,
                index: Int,
                size: Int,
                res: StringBuilder,
            ) {
                // A separator follows every parameter except the last. For size 3, indices 0 and 1
                // get ", " and index 2 gets nothing.
                if (index != size - 1) {
                    res.append(", ")
                }
            }
        }
    }
}
