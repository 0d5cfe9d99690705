/*
 * Lets both lazy value kinds act as read-only property delegates. Each read calls invoke() to
 * obtain the value.
 */
package app.storage2

import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue
import kotlin.reflect.jvm.internal.impl.storage.NullableLazyValue

operator fun <T : Any> NotNullLazyValue<T>.getValue(thisRef: Any?, p: KProperty<*>): T = invoke()

operator fun <T> NullableLazyValue<T>.getValue(thisRef: Any?, p: KProperty<*>): T = invoke()
