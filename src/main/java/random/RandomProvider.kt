/*
 * Base for random sources that expose a java.util.Random instance.
 */
package random

import java.util.Random

abstract class RandomProvider : RandomSource() {
    abstract val random: Random
}
