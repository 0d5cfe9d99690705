/*
 * Converts SignData to and from JSON with Moshi. fromJson matches each key by its position in
 * options and reads it through a delegate adapter for its type. Each key that is read clears one
 * bit of a mask. If all six keys appeared, it calls the primary constructor. Otherwise it calls,
 * by reflection, Kotlin's default-filling constructor, which is cached in constructorRef. toJson
 * writes all six keys in a fixed order.
 */
package com.moe.koutlet.index.me.checkin.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class SignDataJsonAdapter(moshi: Moshi) : JsonAdapter<SignData>() {
   /**
    * The index of each name here must match the branch numbers 0 to 5 in fromJson's when.
    */
   private val options: JsonReader.Options = JsonReader.Options.of(
      "signCoins",
      "dataStr",
      "signStatus",
      "makeUpCoin",
      "currentContinueSign",
      "dateStr"
   )
   /**
    * The boxed Integer type is used, and this adapter is shared by signCoins, makeUpCoin and
    * currentContinueSign.
    */
   private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "signCoins")
   private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "dataStr")
   /**
    * This uses primitive int; the null result check at its call site turns a missing value into an
    * exception.
    */
   private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "signStatus")
   private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "dateStr")

   /**
    * The field is volatile so a constructor found by one thread is seen by others; if two threads
    * race, both just repeat the lookup.
    */
   @Volatile
   private var constructorRef: Constructor<SignData>? = null

   public override fun toString(): String = "GeneratedJsonAdapter(SignData)"

   public override fun fromJson(reader: JsonReader): SignData {
      // This starts at 0 rather than null because the reflective call passes it to a primitive int
      // parameter, which cannot take null.
      var signStatus: Int? = 0
      reader.beginObject()
      // Each bit of the mask stays set while its field is absent from the JSON
      var mask0 = -1
      var signCoins: Int? = null
      var dataStr: String? = null
      var makeUpCoin: Int? = null
      var currentContinueSign: Int? = null
      var dateStr: String? = null
      while (reader.hasNext()) {
         // selectName returns the key's index in options, or -1 for an unknown key.
         when (reader.selectName(options)) {
            -1 -> {
               // An unknown key is skipped together with its value, so extra fields do not break
               // parsing.
               reader.skipName()
               reader.skipValue()
            }
            0 -> {
               signCoins = nullableIntAdapter.fromJson(reader)
               // -2 is the bitwise NOT of 1 and clears bit 0. Likewise -3, -5, -9, -17 and -33
               // clear bits 1 to 5, matching the option index.
               mask0 = mask0 and -2
            }
            1 -> {
               // An explicit JSON null here throws rather than falling back to the "" default.
               dataStr = stringAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("dataStr", "dataStr", reader)
               mask0 = mask0 and -3
            }
            2 -> {
               signStatus =
                  intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("signStatus", "signStatus", reader)
               mask0 = mask0 and -5
            }
            3 -> {
               makeUpCoin = nullableIntAdapter.fromJson(reader)
               mask0 = mask0 and -9
            }
            4 -> {
               currentContinueSign = nullableIntAdapter.fromJson(reader)
               mask0 = mask0 and -17
            }
            5 -> {
               dateStr = nullableStringAdapter.fromJson(reader)
               mask0 = mask0 and -33
            }
            else -> continue
         }
      }

      reader.endObject()
      // With all six keys read, -1 with bits 0 to 5 cleared gives -64. With only signStatus
      // missing, bit 2 stays set, giving -60, so the else branch runs.
      if (mask0 == -64) {
         return SignData(
            signCoins,
            dataStr as String,
            signStatus!!,
            makeUpCoin,
            currentContinueSign,
            dateStr
         )
      } else {
         // Some fields were missing: use the synthetic constructor that fills in defaults
         var localConstructor: Constructor<SignData>? = constructorRef
         if (localConstructor == null) {
            // The parameters are the six property types, an Int bitmask and the marker; set bits
            // tell the constructor to use the declared default for that parameter.
            val newConstructor = SignData::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java, Int::class.java, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, Int::class.java, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = newConstructor
            localConstructor = newConstructor
         }

         // Absent fields carry their initial local values here, which the constructor replaces
         // because their bits are still set; the trailing null fills the marker slot.
         val args: Array<Any?> = arrayOf(signCoins, dataStr, signStatus, makeUpCoin, currentContinueSign, dateStr, mask0, null)
         return localConstructor!!.newInstance(*args)
      }
   }

   /**
    * A null value is rejected. A non-null value is written as one object with every property in
    * declaration order.
    */
   public override fun toJson(writer: JsonWriter, value_: SignData?) {
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      } else {
         writer.beginObject()
         writer.name("signCoins")
         nullableIntAdapter.toJson(writer, value_.signCoins)
         writer.name("dataStr")
         stringAdapter.toJson(writer, value_.dataStr)
         writer.name("signStatus")
         intAdapter.toJson(writer, value_.signStatus)
         writer.name("makeUpCoin")
         nullableIntAdapter.toJson(writer, value_.makeUpCoin)
         writer.name("currentContinueSign")
         nullableIntAdapter.toJson(writer, value_.currentContinueSign)
         writer.name("dateStr")
         nullableStringAdapter.toJson(writer, value_.dateStr)
         writer.endObject()
      }
   }
}
