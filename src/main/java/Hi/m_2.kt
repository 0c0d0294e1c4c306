package Hi

/** A pair of values that the shrinker renamed: [a] and [b]. */
open class m_2<A, B>(val a: A, val b: B)
