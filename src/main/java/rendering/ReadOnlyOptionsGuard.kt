/*
 * Its b check throws IllegalStateException whenever the shared options object's read-only flag is
 * set.
 */
package rendering

class ReadOnlyOptionsGuard(initialValue: Any?, options: Ih.u_2) : dh.a_2<Any?>(initialValue) {
    val options: Ih.u_2

    override fun b(property: hh.l_2) {
        if (options.a) {
            throw IllegalStateException("Cannot modify readonly DescriptorRendererOptions")
        }
    }

    init {
        this.options = options
    }
}
