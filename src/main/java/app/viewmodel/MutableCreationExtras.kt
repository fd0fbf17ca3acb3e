package app.viewmodel

class MutableCreationExtras
/**
 * Creates a [MutableCreationExtras] from [initialExtras].
 */
constructor(
    initialExtras: CreationExtras = CreationExtras.EmptyCreationExtras
) : CreationExtras() {

    // Entries are copied once, so later changes to initialExtras are not seen here, and the
    // reverse.
    init {
        // apply each element to map
        map.putAll(initialExtras.map)
    }

    override operator fun <T> get(key: Key<T>): T? {
        // Returns null both for an absent key and for a key stored with a null value.
        @Suppress("UNCHECKED_CAST")
        return map[key] as? T
    }

    /**
     * Associates [value] with [key]
     *
     * @param key [Key] to set
     * @param value value to set
     */
    operator fun <T> set(key: Key<T>, value: T) {
        map[key] = value
    }
}
