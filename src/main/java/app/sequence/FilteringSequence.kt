/*
 * Lazily yields the items of sequence that satisfy predicate; each iterator() call starts a new
 * pass over sequence.
 */
package app.sequence

class FilteringSequence<T>(val sequence: Sequence<T>, val predicate: (T) -> Boolean) : Sequence<T> {
    override operator fun iterator(): Iterator<T> {
        return FilteringIterator()
    }

    inner class FilteringIterator : Iterator<T> {
        private val iterator: Iterator<T> = sequence.iterator()
        /**
         * -1 means the next match has not been searched for, 1 means nextItem holds a match, 0
         * means the source is exhausted.
         */
        private var state = -1
        private var nextItem: T? = null

        // Yields only items that pass the predicate; rejected items are skipped.
        private fun calcNext() {
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (predicate(item)) {
                    state = 1
                    nextItem = item
                    return
                }
            }
            state = 0
        }

        override operator fun hasNext(): Boolean {
            if (state == -1) calcNext()
            return state == 1
        }

        override operator fun next(): T {

            if (state == -1) calcNext()
            if (state == 0) throw NoSuchElementException()
            val result = nextItem
            nextItem = null
            // Resetting to -1 makes the following hasNext or next search again, so predicate runs
            // once per source item.
            state = -1
            @Suppress("UNCHECKED_CAST")
            return result as T
        }
    }
}
