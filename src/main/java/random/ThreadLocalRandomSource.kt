/*
 * Each call fetches ThreadLocalRandom.current() instead of caching a generator, so every thread
 * draws from its own generator; bounds are lower-inclusive and upper-exclusive.
 */
package random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import randombase.AbstractRandom

class ThreadLocalRandomSource : AbstractRandom() {

    override val random: Random
        get() = ThreadLocalRandom.current()

    override fun nextDouble(until: Double): Double {
        return ThreadLocalRandom.current().nextDouble(until)
    }

    override fun nextLong(until: Long): Long {
        return ThreadLocalRandom.current().nextLong( until)
    }

    override fun nextLong(from: Long, until: Long): Long {
        return ThreadLocalRandom.current().nextLong(from, until)
    }

    override fun nextInt(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }

}
