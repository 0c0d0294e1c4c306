/*
 * Keeps cache values in a string-keyed HashMap that is only created on the first put, so earlier
 * reads return null or an empty list.
 */
package app.cache

class MapCache<T> : Cache<T> {

    // Created on the first put
    private var map: HashMap<String, T>? = null

    override fun put(value: T ,key:String) {
        val map = map ?: HashMap<String, T>().also { map = it }
        map[key] = value
    }

    override fun values(): List<T> = map?.values?.toList() ?: emptyList()

    /**
     * Clearing before any put does nothing, and after a put the emptied map stays allocated.
     */
    override fun clear() { map?.clear() }

    override operator fun get(key: String): T? = map?.get(key)

}
