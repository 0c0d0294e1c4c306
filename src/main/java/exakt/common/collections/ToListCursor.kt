package exakt.common.collections

import exakt.common.ExaktListCursor

/** A cursor over this list, positioned on its first element. */
fun <T> List<T>.toListCursor(): ExaktListCursor<T> = ExaktListCursor(this)
