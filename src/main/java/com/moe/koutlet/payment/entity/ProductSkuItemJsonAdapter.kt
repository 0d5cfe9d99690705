/*
 * Converts ProductSkuItem objects to and from JSON objects through Moshi, handling 35 keys. The
 * constructor looks up delegate adapters once from the given Moshi; both directions then reuse
 * them. fromJson matches each key against the options table, parses its value with the matching
 * delegate into a local variable, and only after the object closes builds a ProductSkuItem and
 * copies in what was read. Non-null fields reject an explicit JSON null. Nullable fields use a Set
 * flag so that an absent key keeps the object's default while an explicit null overwrites it.
 * toJson writes every key back in the same alphabetical order.
 */
package com.moe.koutlet.payment.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress(
  "DEPRECATION",
  "ArrayInDataClass",
  "EnumEntryName",
  "RedundantVisibilityModifier",
  "UnusedImport"
)
/**
 * The Moshi instance is used only while the property initializers run; after that the adapter
 * keeps no mutable fields, so each fromJson or toJson call is independent.
 */
public class ProductSkuItemJsonAdapter(moshi: Moshi) : JsonAdapter<ProductSkuItem>() {
  /**
   * selectName returns a key's position in this list, and the when branches in fromJson are keyed
   * on those positions. For example "cid" is at index 4 and "yprice" at 34. Inserting or
   * reordering a name shifts every later branch and would route values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amountAfterDiscount", "brandId",
      "bundledFreeNum", "cartId", "cid", "coinPrice", "coinSellingPrice", "couponId", "freight",
      "freightPrice", "hasBundled", "height", "img", "isDistribution", "length", "limitPrice",
      "limitPurchase", "mchId", "membershipPrice", "num", "pid", "price", "productClass",
      "productTitle", "shipperWeight", "size", "storeId", "unit", "useType", "volume", "weight",
      "welfarePrice", "wid", "width", "yprice")

  /**
   * This adapter is shared by amountAfterDiscount, membershipPrice, price and yprice; the name
   * passed as the last argument is simply the first of them.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "amountAfterDiscount")

  /**
   * This adapter is shared by every non-null Int field, from brandId through width; a null result
   * is turned into an exception by the caller.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "brandId")

  /**
   * Uses the boxed Int type so a JSON null can come back as Kotlin null. It serves bundledFreeNum,
   * cartId, coinPrice, coinSellingPrice and limitPrice.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "bundledFreeNum")

  /**
   * Serves couponId, freight, hasBundled, img, productClass, productTitle, size and unit, all of
   * which may hold null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "couponId")

  /**
   * Nested limitPurchase objects are handed whole to whatever adapter Moshi resolves for
   * LimitPurchase.
   */
  private val nullableLimitPurchaseAdapter: JsonAdapter<LimitPurchase?> =
      moshi.adapter(LimitPurchase::class.java, emptySet(), "limitPurchase")

  /**
   * This adapter is shared by shipperWeight and weight.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "shipperWeight")

  /**
   * The initial capacity of 36 equals the length of the finished text, so the builder does not
   * need to grow.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ProductSkuItem").append(')') }

  /**
   * Reads one JSON object into a new ProductSkuItem. Keys may arrive in any order, and if a key
   * repeats, its last value wins because the local is simply reassigned.
   */
  public override fun fromJson(reader: JsonReader): ProductSkuItem {
    // Each local starts as null, which for non-null fields means the key has not been seen yet.
    var amountAfterDiscount: Long? = null
    var brandId: Int? = null
    var bundledFreeNum: Int? = null
    // Nullable fields need a separate flag because null is a legal value for them and so cannot
    // also mean absent.
    var bundledFreeNumSet: Boolean = false
    var cartId: Int? = null
    var cartIdSet: Boolean = false
    var cid: Int? = null
    var coinPrice: Int? = null
    var coinPriceSet: Boolean = false
    var coinSellingPrice: Int? = null
    var coinSellingPriceSet: Boolean = false
    var couponId: String? = null
    var couponIdSet: Boolean = false
    var freight: String? = null
    var freightSet: Boolean = false
    var freightPrice: Int? = null
    var hasBundled: String? = null
    var hasBundledSet: Boolean = false
    var height: Int? = null
    var img: String? = null
    var imgSet: Boolean = false
    var isDistribution: Int? = null
    var length: Int? = null
    var limitPrice: Int? = null
    var limitPriceSet: Boolean = false
    var limitPurchase: LimitPurchase? = null
    var limitPurchaseSet: Boolean = false
    var mchId: Int? = null
    var membershipPrice: Long? = null
    var num: Int? = null
    var pid: Int? = null
    var price: Long? = null
    var productClass: String? = null
    var productClassSet: Boolean = false
    var productTitle: String? = null
    var productTitleSet: Boolean = false
    var shipperWeight: Double? = null
    var size: String? = null
    var sizeSet: Boolean = false
    var storeId: Int? = null
    var unit: String? = null
    var unitSet: Boolean = false
    var useType: Int? = null
    var volume: Int? = null
    var weight: Double? = null
    var welfarePrice: Int? = null
    var wid: Int? = null
    var width: Int? = null
    var yprice: Long? = null
    // Throws if the next token is not an object start, so arrays or scalars at this position fail
    // before any field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the index of the name in options, or -1 when it is not listed.
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null here is rejected with the exception MoshiUtils.unexpectedNull builds
            // from the property name, JSON name and reader, rather than letting the default stand.
            amountAfterDiscount = longAdapter.fromJson(reader)
                ?: throw MoshiUtils.unexpectedNull("amountAfterDiscount", "amountAfterDiscount", reader)
        }
        1 -> {
            brandId = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("brandId", "brandId",
                reader)
        }
        2 -> {
            // The flag is set even when the parsed value is null, so {"bundledFreeNum": null}
            // clears the field while a missing key leaves it untouched.
            bundledFreeNum = nullableIntAdapter.fromJson(reader)
            bundledFreeNumSet = true
        }
        3 -> {
            cartId = nullableIntAdapter.fromJson(reader)
            cartIdSet = true
        }
        4 -> {
            cid = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("cid", "cid", reader)
        }
        5 -> {
            coinPrice = nullableIntAdapter.fromJson(reader)
            coinPriceSet = true
        }
        6 -> {
            coinSellingPrice = nullableIntAdapter.fromJson(reader)
            coinSellingPriceSet = true
        }
        7 -> {
            couponId = nullableStringAdapter.fromJson(reader)
            couponIdSet = true
        }
        8 -> {
            freight = nullableStringAdapter.fromJson(reader)
            freightSet = true
        }
        9 -> {
            freightPrice = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("freightPrice",
                "freightPrice", reader)
        }
        10 -> {
            hasBundled = nullableStringAdapter.fromJson(reader)
            hasBundledSet = true
        }
        11 -> {
            height = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("height", "height",
                reader)
        }
        12 -> {
            img = nullableStringAdapter.fromJson(reader)
            imgSet = true
        }
        13 -> {
            isDistribution = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("isDistribution", "isDistribution", reader)
        }
        14 -> {
            length = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("length", "length",
                reader)
        }
        15 -> {
            limitPrice = nullableIntAdapter.fromJson(reader)
            limitPriceSet = true
        }
        16 -> {
            limitPurchase = nullableLimitPurchaseAdapter.fromJson(reader)
            limitPurchaseSet = true
        }
        17 -> {
            mchId = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("mchId", "mchId",
                reader)
        }
        18 -> {
            membershipPrice = longAdapter.fromJson(reader)
                ?: throw MoshiUtils.unexpectedNull("membershipPrice", "membershipPrice", reader)
        }
        19 -> {
            num = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("num", "num", reader)
        }
        20 -> {
            pid = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("pid", "pid", reader)
        }
        21 -> {
            price = longAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("price", "price",
                reader)
        }
        22 -> {
            productClass = nullableStringAdapter.fromJson(reader)
            productClassSet = true
        }
        23 -> {
            productTitle = nullableStringAdapter.fromJson(reader)
            productTitleSet = true
        }
        24 -> {
            shipperWeight = doubleAdapter.fromJson(reader)
                ?: throw MoshiUtils.unexpectedNull("shipperWeight", "shipperWeight", reader)
        }
        25 -> {
            size = nullableStringAdapter.fromJson(reader)
            sizeSet = true
        }
        26 -> {
            storeId = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("storeId", "storeId",
                reader)
        }
        27 -> {
            unit = nullableStringAdapter.fromJson(reader)
            unitSet = true
        }
        28 -> {
            useType = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("useType", "useType",
                reader)
        }
        29 -> {
            volume = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("volume", "volume",
                reader)
        }
        30 -> {
            weight = doubleAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("weight", "weight",
                reader)
        }
        31 -> {
            welfarePrice = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("welfarePrice",
                "welfarePrice", reader)
        }
        32 -> {
            wid = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("wid", "wid", reader)
        }
        33 -> {
            width = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("width", "width",
                reader)
        }
        34 -> {
            yprice = longAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("yprice", "yprice",
                reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their whole values, nested objects included, are skipped, so extra
          // keys in the input do not cause a failure.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace; building the object only after this point means a truncated
    // object throws instead of returning a partial item.
    reader.endObject()
    // Relies on ProductSkuItem having a no-argument constructor; its initial property values act
    // as the defaults for keys missing from the JSON.
    return ProductSkuItem().apply {
        // For non-null fields, absence is the only way a local can still be null here. For
        // example, input without "amountAfterDiscount" keeps whatever ProductSkuItem() assigned.
        this.amountAfterDiscount = amountAfterDiscount ?: this.amountAfterDiscount
        this.brandId = brandId ?: this.brandId
        // Assigns only when the key was present: {"bundledFreeNum": 3} sets 3, {"bundledFreeNum":
        // null} sets null, and no key leaves the default.
        if (bundledFreeNumSet) {
            this.bundledFreeNum = bundledFreeNum
        }
        if (cartIdSet) {
            this.cartId = cartId
        }
        this.cid = cid ?: this.cid
        if (coinPriceSet) {
            this.coinPrice = coinPrice
        }
        if (coinSellingPriceSet) {
            this.coinSellingPrice = coinSellingPrice
        }
        if (couponIdSet) {
            this.couponId = couponId
        }
        if (freightSet) {
            this.freight = freight
        }
        this.freightPrice = freightPrice ?: this.freightPrice
        if (hasBundledSet) {
            this.hasBundled = hasBundled
        }
        this.height = height ?: this.height
        if (imgSet) {
            this.img = img
        }
        this.isDistribution = isDistribution ?: this.isDistribution
        this.length = length ?: this.length
        if (limitPriceSet) {
            this.limitPrice = limitPrice
        }
        if (limitPurchaseSet) {
            this.limitPurchase = limitPurchase
        }
        this.mchId = mchId ?: this.mchId
        this.membershipPrice = membershipPrice ?: this.membershipPrice
        this.num = num ?: this.num
        this.pid = pid ?: this.pid
        this.price = price ?: this.price
        if (productClassSet) {
            this.productClass = productClass
        }
        if (productTitleSet) {
            this.productTitle = productTitle
        }
        this.shipperWeight = shipperWeight ?: this.shipperWeight
        if (sizeSet) {
            this.size = size
        }
        this.storeId = storeId ?: this.storeId
        if (unitSet) {
            this.unit = unit
        }
        this.useType = useType ?: this.useType
        this.volume = volume ?: this.volume
        this.weight = weight ?: this.weight
        this.welfarePrice = welfarePrice ?: this.welfarePrice
        this.wid = wid ?: this.wid
        this.width = width ?: this.width
        this.yprice = yprice ?: this.yprice
      }
  }

  /**
   * A null item is refused outright; callers that need to write null should use the nullSafe()
   * wrapper named in the message.
   */
  public override fun toJson(writer: JsonWriter, value_: ProductSkuItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, including nullable ones. Whether a null value appears as a JSON null
    // or the key is dropped depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("amountAfterDiscount")
    longAdapter.toJson(writer, value_.amountAfterDiscount)
    writer.name("brandId")
    intAdapter.toJson(writer, value_.brandId)
    writer.name("bundledFreeNum")
    nullableIntAdapter.toJson(writer, value_.bundledFreeNum)
    writer.name("cartId")
    nullableIntAdapter.toJson(writer, value_.cartId)
    writer.name("cid")
    intAdapter.toJson(writer, value_.cid)
    writer.name("coinPrice")
    nullableIntAdapter.toJson(writer, value_.coinPrice)
    writer.name("coinSellingPrice")
    nullableIntAdapter.toJson(writer, value_.coinSellingPrice)
    writer.name("couponId")
    nullableStringAdapter.toJson(writer, value_.couponId)
    writer.name("freight")
    nullableStringAdapter.toJson(writer, value_.freight)
    writer.name("freightPrice")
    intAdapter.toJson(writer, value_.freightPrice)
    writer.name("hasBundled")
    nullableStringAdapter.toJson(writer, value_.hasBundled)
    writer.name("height")
    intAdapter.toJson(writer, value_.height)
    writer.name("img")
    nullableStringAdapter.toJson(writer, value_.img)
    writer.name("isDistribution")
    intAdapter.toJson(writer, value_.isDistribution)
    writer.name("length")
    intAdapter.toJson(writer, value_.length)
    writer.name("limitPrice")
    nullableIntAdapter.toJson(writer, value_.limitPrice)
    writer.name("limitPurchase")
    // A null limitPurchase is passed to the delegate, so the outcome depends on how Moshi wrapped
    // the LimitPurchase adapter.
    nullableLimitPurchaseAdapter.toJson(writer, value_.limitPurchase)
    writer.name("mchId")
    intAdapter.toJson(writer, value_.mchId)
    writer.name("membershipPrice")
    longAdapter.toJson(writer, value_.membershipPrice)
    writer.name("num")
    intAdapter.toJson(writer, value_.num)
    writer.name("pid")
    intAdapter.toJson(writer, value_.pid)
    writer.name("price")
    longAdapter.toJson(writer, value_.price)
    writer.name("productClass")
    nullableStringAdapter.toJson(writer, value_.productClass)
    writer.name("productTitle")
    nullableStringAdapter.toJson(writer, value_.productTitle)
    writer.name("shipperWeight")
    doubleAdapter.toJson(writer, value_.shipperWeight)
    writer.name("size")
    nullableStringAdapter.toJson(writer, value_.size)
    writer.name("storeId")
    intAdapter.toJson(writer, value_.storeId)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value_.unit)
    writer.name("useType")
    intAdapter.toJson(writer, value_.useType)
    writer.name("volume")
    intAdapter.toJson(writer, value_.volume)
    writer.name("weight")
    doubleAdapter.toJson(writer, value_.weight)
    writer.name("welfarePrice")
    intAdapter.toJson(writer, value_.welfarePrice)
    writer.name("wid")
    intAdapter.toJson(writer, value_.wid)
    writer.name("width")
    intAdapter.toJson(writer, value_.width)
    writer.name("yprice")
    longAdapter.toJson(writer, value_.yprice)
    // Closes the object opened above; the key order written here matches the options table, so
    // output read back by fromJson takes the same branches.
    writer.endObject()
  }
}
