/*
 * Names four easing curves as singleton objects, each overriding toString to drop the Easing
 * suffix, so Linear prints instead of LinearEasing.
 */
package app.notification2

sealed class Easing {
    data object LinearEasing : Easing() {
        override fun toString(): String = "Linear"
    }

    data object FastOutSlowInEasing : Easing() {
        override fun toString(): String = "FastOutSlowIn"
    }

    data object LinearOutSlowInEasing : Easing() {
        override fun toString(): String = "LinearOutSlowIn"
    }

    data object FastOutLinearInEasing : Easing() {
        override fun toString(): String = "FastOutLinearIn"
    }
}
