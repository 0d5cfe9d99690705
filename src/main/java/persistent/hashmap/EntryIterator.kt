/*
 * Advances two buffer slots per call and returns the key and value just passed as a MapEntry bound
 * to the parent iterator, after a modification-count check.
 */
package persistent.hashmap

import checks.ModificationGuard

internal class EntryIterator<K, V>(
    private val parentIterator: MapIterator<K, V>
) : TrieIterator<K, V, Map.Entry<K, V>>() {

    override fun next(): Map.Entry<K, V> {
        ModificationGuard.checkModCount(modCount)
        index += 2
        return MapEntry(parentIterator, buffer[index - 2] as K, buffer[index - 1] as V)
    }
}
