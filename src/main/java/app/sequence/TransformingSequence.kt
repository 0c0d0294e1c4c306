/*
 * Lazily applies transformer to each item of source as it is read; every iterator() call starts a
 * new source iterator, so transformer runs again on each pass.
 */
package app.sequence

class TransformingSequence<T, R>(val source: Sequence<T>, val transformer: (T) -> R) : Sequence<R> {
    override operator fun iterator(): Iterator<R> {
        return TransformingIterator()
    }

    inner class TransformingIterator : Iterator<R> {
        private val iterator: Iterator<T>

        init {
            iterator = source.iterator()
        }

        override operator fun hasNext(): Boolean {
            return iterator.hasNext()
        }

        override operator fun next(): R {
            val node: T = iterator.next()
            return transformer(node)
        }
    }
}
