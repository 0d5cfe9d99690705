package references

// Fresco's reference-counted handle under the name the image code imports.
typealias CloseableReference<T> = com.facebook.common.references.CloseableReference<T>
