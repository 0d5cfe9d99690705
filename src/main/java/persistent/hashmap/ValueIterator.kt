/*
 * Advances two slots of the key/value buffer per call and returns only the value, after a
 * modification-count check.
 */
package persistent.hashmap

import checks.ModificationGuard

internal class ValueIterator<K, V> : TrieIterator<K, V, V>() {
    override fun next(): V {
        ModificationGuard.checkModCount(modCount)
        index += 2
        return buffer[index - 1] as V
    }
}
