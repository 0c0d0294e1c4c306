package app.fetch

import app.model.ValueHolder
import app.request.FetchContext

/**
 * Unwraps a ValueHolder to its stored value; other input throws ClassCastException.
 */
class ValueExtractor : FetchMapper {
    override fun map(data: Any, context: FetchContext): Any = (data as ValueHolder<*>).value
}
