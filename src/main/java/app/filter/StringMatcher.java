/*
 * Single-method predicate deciding whether a given string matches.
 */
package app.filter;

public interface StringMatcher {
    boolean matches(String value);
}
