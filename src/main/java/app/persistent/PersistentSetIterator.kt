/*
 * Walks a persistent set's chain in insertion order, starting at a given element and following
 * each entry's next link through the map.
 */
package app.persistent

import java.util.ConcurrentModificationException

@Suppress("UNCHECKED_CAST")
internal open class PersistentSetIterator<E>(nextElement: Any?, map: Map<E, PersistentSetLinks>) : Iterator<E> {
   var nextElement: Any? = nextElement
      internal set

   val map: Map<E, PersistentSetLinks> = map

   var index: Int = 0
      internal set

   override operator fun hasNext(): Boolean {
      // Stops after map.size steps instead of looking for a missing next link.
      return this.index < this.map.size
   }

   override operator fun next(): E {
      this.ensureHasNext()
      // If the current element is missing from the map, its hash changed after it was added, and
      // this is reported as ConcurrentModificationException.
      val current: Any? = this.nextElement
      this.index++
      val links: PersistentSetLinks = this.map[current as E]
         ?: throw ConcurrentModificationException(
            "Hash code of an element (" + current + ") has changed after it was added to the persistent set."
         )
      // After the last element this holds Unset, which is never read because index then equals
      // size.
      this.nextElement = links.next
      return current
   }

   private fun ensureHasNext() {
      if (!this.hasNext()) {
         throw NoSuchElementException()
      }
   }
}
