package common

import androidx.compose.runtime.Immutable

/** A list that Compose may take as unchanging: it is never changed after it is made. */
@Immutable
class StableList<T>(private val items: List<T>) : List<T> by items {
    override fun equals(other: Any?) = other is List<*> && items == other
    override fun hashCode() = items.hashCode()
    override fun toString() = items.toString()
}

fun <T> List<T>.toStableList(): StableList<T> = StableList(toList())
