package app.storage2

import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue as NotNullValueProvider
import kotlin.reflect.jvm.internal.impl.storage.NullableLazyValue as NullableValueProvider

/**
 * Lets a provider back a `by` property; each read calls invoke() again.
 */
operator fun <T : Any> NotNullValueProvider<T>.getValue(thisRef: Any?, p: KProperty<*>): T = invoke()

operator fun <T> NullableValueProvider<T>.getValue(thisRef: Any?, p: KProperty<*>): T = invoke()
