/*
 * Empty abstract generic base class with no members or behavior.
 */
package app.reactive;

public abstract class Processor<T> {
}
