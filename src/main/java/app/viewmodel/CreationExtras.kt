package app.viewmodel

abstract class CreationExtras {

    /**
     * Backing store shared by subclasses; LinkedHashMap keeps insertion order when entries are
     * copied.
     */
    val map: MutableMap<Key<*>, Any?> = LinkedHashMap()

    /**
     * Key for an entry of [CreationExtras]
     */
    interface Key<T>

    abstract operator fun <T> get(key: Key<T>): T?

    /**
     * An implementation of [CreationExtras] that can be used when you don't have any
     * extra information to pass to [ViewModelProvider.Factory.create].
     */
    object EmptyCreationExtras : CreationExtras() {
        // Every key resolves to null here, including keys that other extras hold.
        override fun <T> get(key: Key<T>): T? = null
    }
}
