package app.function

/**
 * 3参数
 */
interface Function3<in P1, in P2, in P3, out R> : kotlin.Function<R> {
    /** 执行方法 */
    operator fun invoke(p1: P1, p2: P2, p3: P3): R
}
