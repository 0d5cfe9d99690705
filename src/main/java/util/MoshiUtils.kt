package util

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

/**
 * The helpers the generated Moshi adapters call, under the one name they import
 * (util, moshiutil, jsonutil and others pointed here); each forwards to Moshi's own internal Util.
 */
object MoshiUtils {

    /** The marker type that ends the parameter list of a Kotlin default-arguments constructor. */
    @JvmField
    val DEFAULT_CONSTRUCTOR_MARKER: Class<*> = Util.DEFAULT_CONSTRUCTOR_MARKER!!

    @JvmField
    val defaultConstructorMarker: Class<*> = Util.DEFAULT_CONSTRUCTOR_MARKER!!

    @JvmField
    val defaultConstructorMarkerClass: Class<*> = Util.DEFAULT_CONSTRUCTOR_MARKER!!

    @JvmField
    val markerClass: Class<*> = Util.DEFAULT_CONSTRUCTOR_MARKER!!

    /** A non-null property read an explicit JSON null. */
    @JvmStatic
    fun unexpectedNull(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        Util.unexpectedNull(propertyName, jsonName, reader)

    /** The same failure as [unexpectedNull], under the name some adapters call. */
    @JvmStatic
    fun nullFieldError(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        Util.unexpectedNull(propertyName, jsonName, reader)

    /** A required property was absent from the JSON object. */
    @JvmStatic
    fun missingProperty(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        Util.missingProperty(propertyName, jsonName, reader)
}
