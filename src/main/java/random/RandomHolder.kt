package random

import java.util.Random

/** Gives each thread its own Random, created on first use. */
class RandomHolder : ThreadLocal<Random>() {
    override fun initialValue(): Random = Random()
}
