package okhttp3

import app.http.RequestSupport
import kotlin.reflect.KClass
import okhttp3.HttpUrl.Companion.toHttpUrl

class Request(builder: Builder) {
  /**
   * A request cannot exist without a URL, so build() throws IllegalStateException when none was
   * set.
   */
  val url: HttpUrl = builder.url ?: throw IllegalStateException("url == null")
  val method: String = builder.method
  val headers: Headers = builder.headersBuilder.build()
  val body: RequestBody? = builder.body
  /**
   * Copied into a read-only map, so later edits to the builder's tags leave this request
   * unchanged.
   */
  val tags: Map<KClass<*>, Any> = builder.tags.toMap()

  /**
   * Filled on the first cacheControl() call. There is no locking, so concurrent first calls may
   * each parse, and every result reflects the same headers.
   */
  internal var cachedCacheControl: CacheControl? = null

  open fun newBuilder(): Builder = Builder(this@Request)

  open fun isHttps(): Boolean = url.isHttps

  open fun header(name: String): String? = RequestSupport.header(this, name)

  /**
   * Returns null when no tag is stored under this type.
   */
  open fun <T : Any> tag(type: KClass<T>): T? = type.java.cast(tags[type])

  open fun <T : Any> tag(type: Class<out T>): T? = tag(type.kotlin)

  /** Parses the cache control from [headers] on first use and caches it. */
  open fun cacheControl(): CacheControl {
    // The field is read once into a local, so the value returned is the one just checked or
    // stored.
    var result: CacheControl? = cachedCacheControl
    if (result == null) {
      result = CacheControl.parse(headers)
      cachedCacheControl = result
    }
    return result
  }

  override fun toString(): String = RequestSupport.describe(this)

  open class Builder {
    var url: HttpUrl? = null
    var method: String
    var headersBuilder: Headers.Builder
    var body: RequestBody? = null
    /**
     * A mutable map of tags, or an immutable empty map if we don't have any.
     */
    var tags: Map<KClass<*>, Any> = emptyMap()

    constructor() {
      // A new builder defaults to GET with no headers and no body.
      this.method = "GET"
      this.headersBuilder = Headers.Builder()
    }

    constructor(request: Request) {
      this.url = request.url
      this.method = request.method
      this.body = request.body
      // Empty tags keep the shared immutable empty map. Non-empty tags are copied into a mutable
      // map, so edits through this builder never reach the source request.
      this.tags = if (request.tags.isEmpty()) {
        emptyMap()
      } else {
        request.tags.toMutableMap()
      }
      // Headers get their own builder, so header edits here leave the source request untouched.
      this.headersBuilder = request.headers.newBuilder()
    }

    open fun url(url: HttpUrl): Builder = apply {
      this.url = url
    }

    /**
     * Sets the URL target of this request.
     */
    open fun url(url: String): Builder = url(RequestSupport.canonicalUrl(url).toHttpUrl())

    /**
     * Sets the header named `name` to `value`.
     */
    open fun header(name: String, value: String): Builder = RequestSupport.setHeader(this, name, value)

    /**
     * Adds a header with `name` and `value`.
     */
    open fun addHeader(name: String, value: String): Builder = RequestSupport.addHeader(this, name, value)

    open fun removeHeader(name: String): Builder = RequestSupport.removeHeader(this, name)

    /** Sets the headers of this request to `headers`. */
    open fun headers(headers: Headers): Builder = RequestSupport.headers(this, headers)

    /**
     * Sets this request's `Cache-Control` header.
     */
    open fun cacheControl(cacheControl: CacheControl): Builder = RequestSupport.cacheControl(this, cacheControl)

    open fun get(): Builder = RequestSupport.get(this)

    open fun post(body: RequestBody): Builder = RequestSupport.post(this, body)

    open fun method(method: String, body: RequestBody?): Builder = RequestSupport.method(this, method, body)

    /** Attaches `tag` to the request using `type` as a key. Tags can be read from a
     * request using [Request.tag].
     */
    open fun <T> tag(type: Class<in T>, tag: T?): Builder = RequestSupport.tag(this, type.kotlin, tag)

    // Throws IllegalStateException if url was never set.
    open fun build(): Request = Request(this)
  }
}
