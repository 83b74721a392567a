/*
 * Provides its Random by asking a RandomHolder on every read.
 */
package random

import java.util.Random

class ThreadLocalRandomProvider : RandomProvider() {
    private val holder = RandomHolder()
    override val random: Random
        get() = holder.get()
}
