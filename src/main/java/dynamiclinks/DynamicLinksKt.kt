package dynamiclinks

/**
 * Extension that ignores its receiver and simply returns Z7.a_2.c().
 */
fun r8.a_2.getDynamicLinks(): Z7.a_2 {
    return Z7.a_2.c()
}
