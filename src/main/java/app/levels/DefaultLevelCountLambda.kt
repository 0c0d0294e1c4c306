/*
 * Level-count supplier: nextInt(1) draws from 0 until 1, so it returns 0.
 */
package app.levels

import kotlin.random.Random

object DefaultLevelCountLambda : () -> Int {
    override fun invoke() = Random.nextInt(1)
}
