/*
 * Declares an empty singleton object that extension properties such as app attach to.
 */
package appext

object AppHolder
