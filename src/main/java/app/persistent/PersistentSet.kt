/*
 * Keeps a set in insertion order without changing it in place: a hash map ties each element to its
 * previous and next neighbours, while first and last hold the chain's ends. Each add or remove
 * builds a new set from the maps that put and remove return. Iteration starts at first and follows
 * the next links through the map.
 */
package app.persistent

import collection.PersistentCollection
import persistent.hashmap.PersistentHashMap
import sentinel.Unset

@Suppress("UNCHECKED_CAST")
internal class PersistentSet<E>(
   val first: Any?,
   val last: Any?,
   val map: PersistentHashMap<E, PersistentSetLinks>
) : AbstractSet<E>(), PersistentCollection<E> {

   override val size: Int
      get() {
         return this.map.size
      }

   override operator fun contains(element: E): Boolean {
      return this.map.containsKey(element)
   }

   override operator fun iterator(): Iterator<E> {
      return PersistentSetIterator(this.first, this.map)
   }

   override fun add(element: E): PersistentCollection<E> {
      // A present element returns this unchanged, so a duplicate keeps its first position.
      if (this.map.containsKey(element)) {
         return this
      }
      // An empty set has no last element to link from, so the new element becomes both first and
      // last with no neighbours.
      if (this.isEmpty()) {
         val newMap = this.map.put(element, PersistentSetLinks())
         return PersistentSet(element, element, newMap)
      }
      val lastElement = this.last
      val lastLinks = this.map[lastElement as E]!!
      // Two updates: the old last gains a next link, and the new entry points back to it. For
      // example, adding c to [a, b] sets b's next to c and c's previous to b.
      val newMap = this.map.put(lastElement, lastLinks.withNext(element)).put(element, PersistentSetLinks(lastElement))
      return PersistentSet(this.first, element, newMap)
   }

   override fun remove(element: E): PersistentCollection<E> {
      // An absent element returns this; otherwise its neighbours are joined to each other around
      // it.
      val links = this.map[element] ?: return this
      var newMap = this.map.remove(element)
      if (links.hasPrevious()) {
         val previousLinks = newMap[links.previous as E]!!
         newMap = newMap.put(links.previous as E, previousLinks.withNext(links.next))
      }

      if (links.hasNext()) {
         val nextLinks = newMap[links.next as E]!!
         newMap = newMap.put(links.next as E, nextLinks.withPrevious(links.previous))
      }

      // Removing the head makes its next the new first. Removing the only element leaves Unset at
      // both ends, as in EMPTY.
      val newFirst: Any? = if (!links.hasPrevious()) links.next else this.first
      val newLast: Any? = if (!links.hasNext()) links.previous else this.last
      return PersistentSet(newFirst, newLast, newMap)
   }

   public companion object {
      /**
       * One empty instance with Unset ends, which getEmpty casts to any element type.
       */
      val EMPTY: PersistentSet<Nothing> = PersistentSet(Unset, Unset, PersistentHashMap.emptyOf())

      fun <E> getEmpty(): PersistentCollection<E> {
         return EMPTY as PersistentCollection<E>
      }
   }
}
