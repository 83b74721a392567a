/*
 * Supplies RandomProvider with the calling thread's ThreadLocalRandom, fetched anew on each read.
 */
package platform

import random.RandomProvider
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/** Uses the platform's per-thread Random. */
class PlatformRandomProvider : RandomProvider() {
    override val random: Random
        get() = ThreadLocalRandom.current()
}
