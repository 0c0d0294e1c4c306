/*
 * Returns a random Int across the full Int range on every call.
 */
package app.workout.content

import kotlin.random.Random

internal class GenerateRandomIntFunction : () -> Int {
    override fun invoke(): Int = Random.nextInt()

    companion object {
        val INSTANCE = GenerateRandomIntFunction()
    }
}
