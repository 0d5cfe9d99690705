package reflect

// These names stand for the one class under the package named here.
typealias GenericType<T> = com.google.gson.reflect.TypeToken<T>
typealias Property1<T, V> = kotlin.reflect.KProperty1<T, V>
