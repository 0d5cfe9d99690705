/*
 * Links are immutable: withNext and withPrevious return copies with one neighbour replaced, and
 * the set stores these copies.
 */
package app.persistent

import sentinel.Unset

// Neighbours of an element in insertion order; Unset marks a missing neighbour.
internal class PersistentSetLinks(val previous: Any?, val next: Any?) {
   constructor() : this(Unset, Unset)

   constructor(previous: Any?) : this(previous, Unset)

   fun hasNext(): Boolean {
      // Compares by identity with Unset, so a null neighbour still counts as present.
      return this.next !== Unset
   }

   fun hasPrevious(): Boolean {
      return this.previous !== Unset
   }

   fun withNext(newNext: Any?): PersistentSetLinks {
      return PersistentSetLinks(this.previous, newNext)
   }

   fun withPrevious(newPrevious: Any?): PersistentSetLinks {
      return PersistentSetLinks(newPrevious, this.next)
   }
}
