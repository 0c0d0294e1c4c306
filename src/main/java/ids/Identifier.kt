package ids

/** A typed id that wraps its plain value. */
interface Identifier<T> {
    val value: T
}
