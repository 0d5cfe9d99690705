package reflection

// These names stand for the one class under the package named here.
typealias TypeHolder<T> = com.google.gson.reflect.TypeToken<T>
