package app.function

/**
 * 6参数
 */
interface Function6<in P1, in P2, in P3, in P4, in P5, in P6, out R> : kotlin.Function<R>
