/*
 * Four-argument function type: invoke maps P1 through P4 to R.
 */
package app.function

/**
 * 4参数
 */
interface Function4<in P1, in P2, in P3, in P4, out R> : kotlin.Function<R> {
    operator fun invoke(p1: P1, p2: P2, p3: P3, p4: P4): R
}
