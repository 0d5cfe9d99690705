/*
 * Converts SignDataResponse to and from JSON using the same mask scheme as the SignData adapter.
 * Four keys each clear one bit when read. The primary constructor is used only when all four keys
 * appear; otherwise the cached reflective default constructor is used. The list field goes through
 * a parameterized List<SignData> adapter from moshi, which reads each element with moshi's
 * SignData adapter.
 */
package com.moe.koutlet.index.me.checkin.entity

import util.MoshiUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class SignDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SignDataResponse>() {
   /**
    * The order of these names must match the branch numbers 0 to 3 in fromJson.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("signCoins", "signStatus", "continueSignNum", "signDataList")
   /**
    * One int adapter is shared by all three Int fields.
    */
   private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "signCoins")
   /**
    * Types.newParameterizedType builds the List<SignData> type, so moshi returns a list adapter
    * and not one for a raw List.
    */
   private val listOfSignDataAdapter: JsonAdapter<List<SignData>> = moshi.adapter(
      Types.newParameterizedType(`java`.util.List::class.java, SignData::class.java),
      emptySet(),
      "signDataList"
   )

   @Volatile
   private var constructorRef: Constructor<SignDataResponse>? = null

   public override fun toString(): String = "GeneratedJsonAdapter(SignDataResponse)"

   public override fun fromJson(reader: JsonReader): SignDataResponse {
      var signCoins: Int? = 0
      reader.beginObject()
      // The chain leaves all three Int locals at 0, not null, because the reflective call passes
      // them to primitive int parameters.
      var signStatus: Int? = signCoins
      var continueSignNum: Int? = signStatus
      // This may stay null when the key is absent; bit 3 then makes the constructor substitute
      // emptyList().
      var signDataList: List<SignData>? = null
      // Each bit of the mask stays set while its field is absent from the JSON
      var mask0 = -1
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            -1 -> {
               reader.skipName()
               reader.skipValue()
            }
            0 -> {
               // For any of the four fields, an explicit JSON null throws via unexpectedNull
               // instead of using the default.
               signCoins = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("signCoins", "signCoins", reader)
               // -2, -3, -5 and -9 clear bits 0 to 3, one for each option index.
               mask0 = mask0 and -2
            }
            1 -> {
               signStatus = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("signStatus", "signStatus", reader)
               mask0 = mask0 and -3
            }
            2 -> {
               continueSignNum = intAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("continueSignNum", "continueSignNum", reader)
               mask0 = mask0 and -5
            }
            3 -> {
               signDataList = listOfSignDataAdapter.fromJson(reader) ?: throw MoshiUtils.unexpectedNull("signDataList", "signDataList", reader)
               mask0 = mask0 and -9
            }
         }
      }

      reader.endObject()
      // With all four keys read, -1 with bits 0 to 3 cleared gives -16. With signDataList missing,
      // bit 3 stays set, giving -8, so the else branch runs.
      if (mask0 == -16) {
         return SignDataResponse(
            signCoins!!,
            signStatus!!,
            continueSignNum!!,
            signDataList as List<SignData>
         )
      } else {
         // Some fields were missing: use the synthetic constructor that fills in defaults
         var localConstructor: Constructor<SignDataResponse>? = constructorRef
         if (localConstructor == null) {
            // The parameters are the four property types, then the Int mask, then the marker type.
            val newConstructor = SignDataResponse::class.java.getDeclaredConstructor(Int::class.java, Int::class.java, Int::class.java, `java`.util.List::class.java, Int::class.java, MoshiUtils.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = newConstructor
            localConstructor = newConstructor
         }

         // The mask goes in as computed; the final null fills the marker parameter.
         val args: Array<Any?> = arrayOf(signCoins, signStatus, continueSignNum, signDataList, mask0, null)
         return localConstructor!!.newInstance(*args)
      }
   }

   /**
    * A null value is rejected; otherwise the four keys are written in declaration order.
    */
   public override fun toJson(writer: JsonWriter, value_: SignDataResponse?) {
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      } else {
         writer.beginObject()
         writer.name("signCoins")
         intAdapter.toJson(
            writer, value_.signCoins
         )
         writer.name("signStatus")
         intAdapter.toJson(
            writer, value_.signStatus
         )
         writer.name("continueSignNum")
         intAdapter.toJson(
            writer, value_.continueSignNum
         )
         writer.name("signDataList")
         // Each list element is written through moshi's SignData adapter inside the list adapter.
         listOfSignDataAdapter.toJson(writer, value_.signDataList)
         writer.endObject()
      }
   }
}
