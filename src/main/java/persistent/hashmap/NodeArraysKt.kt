/*
 * Copy-on-write edits of a trie node's array, where each entry is a key slot followed by its value
 * slot and child nodes come after the entries. Each function builds a new array and leaves its
 * input unchanged, and the Array-named functions only forward to the generic ones.
 */
package persistent.hashmap

internal fun insertEntryIntoArray(array: Array<Any?>, keyIndex: Int, key: Any?, value: Any?): Array<Any?> = insertEntry(array, keyIndex, key, value)

internal fun removeEntryFromArray(array: Array<Any?>, keyIndex: Int): Array<Any?> = removeEntry(array, keyIndex)

internal fun removeNodeFromArray(array: Array<Any?>, nodeIndex: Int): Array<Any?> = removeNode(array, nodeIndex)

internal fun replaceEntryWithNodeInArray(array: Array<Any?>, keyIndex: Int, nodeIndex: Int, newNode: TrieNode<*, *>): Array<Any?> = replaceEntryWithNode(array, keyIndex, nodeIndex, newNode)

internal fun insertEntryIntoNodeArray(array: Array<Any?>, nodeIndex: Int, keyIndex: Int, key: Any?, value: Any?): Array<Any?> = insertEntryIntoNode(array, nodeIndex, keyIndex, key, value)

/**
 * Picks 5 bits of the hash, starting at shift, giving a value from 0 to 31: for 100 with shift 5,
 * 100 shr 5 is 3 and 3 and 31 is 3.
 */
internal fun extractBits(index: Int, shift: Int): Int {
    return (index shr shift) and 0x1f
}

/**
 * Opens a two-slot gap at keyIndex, so [k0,v0,k1,v1] with keyIndex 2 becomes
 * [k0,v0,key,value,k1,v1].
 */
internal fun <K, V> insertEntry(array: Array<Any?>, keyIndex: Int, key: K, value: V): Array<Any?> {
    val newArray = arrayOfNulls<Any>(array.size + 2)
    array.copyInto(newArray, 0, 0, keyIndex)
    array.copyInto(newArray, keyIndex + 2, keyIndex, array.size)
    newArray[keyIndex] = key
    newArray[keyIndex + 1] = value
    return newArray
}

internal fun removeEntry(array: Array<Any?>, keyIndex: Int): Array<Any?> {
    val newArray = arrayOfNulls<Any>(array.size - 2)
    array.copyInto(newArray, 0, 0, keyIndex)
    array.copyInto(newArray, keyIndex, keyIndex + 2, array.size)
    return newArray
}

internal fun removeNode(array: Array<Any?>, nodeIndex: Int): Array<Any?> {
    val newArray = arrayOfNulls<Any>(array.size - 1)
    array.copyInto(newArray, 0, 0, nodeIndex)
    array.copyInto(newArray, nodeIndex, nodeIndex + 1, array.size)
    return newArray
}

/**
 * Drops the pair at keyIndex and puts newNode just before the old slot at nodeIndex, so the array
 * shrinks by one: [k0,v0,k1,v1,N] with keyIndex 0 and nodeIndex 4 becomes [k1,v1,newNode,N].
 */
internal fun replaceEntryWithNode(array: Array<Any?>, keyIndex: Int, nodeIndex: Int, newNode: TrieNode<*, *>): Array<Any?> {
    val newArray = arrayOfNulls<Any>(array.size - 1)
    array.copyInto(newArray, 0, 0, keyIndex)
    array.copyInto(newArray, keyIndex, keyIndex + 2, nodeIndex)
    newArray[nodeIndex - 2] = newNode
    array.copyInto(newArray, nodeIndex - 1, nodeIndex, array.size)
    return newArray
}

/**
 * Drops the node at nodeIndex and inserts a pair at keyIndex, so the array grows by one. The tail
 * shift must run first because the second copy overwrites slot nodeIndex + 1. For example,
 * [k0,v0,N0,N1] with both indexes 2 becomes [k0,v0,key,value,N1].
 */
internal fun <K, V> insertEntryIntoNode(array: Array<Any?>, nodeIndex: Int, keyIndex: Int, key: K, value: V): Array<Any?> {
    val newArray = array.copyOf(array.size + 1)
    newArray.copyInto(newArray, nodeIndex + 2, nodeIndex + 1, array.size)
    newArray.copyInto(newArray, keyIndex + 2, keyIndex, nodeIndex)
    newArray[keyIndex] = key
    newArray[keyIndex + 1] = value
    return newArray
}
