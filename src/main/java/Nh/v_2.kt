package Nh

/** Collection helpers that the shrinker gathered here: [P] is firstOrNull. */
object v_2 {
    fun <T> P(items: Iterable<T>): T? = items.firstOrNull()
}
