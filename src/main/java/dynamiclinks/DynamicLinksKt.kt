package dynamiclinks

/**
 * Extension that ignores its receiver and simply returns com.google.firebase.dynamiclinks.FirebaseDynamicLinks.getInstance().
 */
fun com.google.firebase.ktx.Firebase.getDynamicLinks(): com.google.firebase.dynamiclinks.FirebaseDynamicLinks {
    return com.google.firebase.dynamiclinks.FirebaseDynamicLinks.getInstance()
}
