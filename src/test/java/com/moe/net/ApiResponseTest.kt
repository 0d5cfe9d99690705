/*
 * Deserializes ApiResponse<String> with Jackson, where the anonymous TypeReference keeps the
 * String type argument. It checks that isSuccessful holds only for code 200.
 */
package com.moe.net

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiResponseTest {

    private val mapper = ObjectMapper()

    private fun parse(json: String): ApiResponse<String> =
        mapper.readValue(json, object : TypeReference<ApiResponse<String>>() {})

    @Test
    fun onlyCode200IsASuccess() {
        val ok = parse("""{"code":200,"message":"ok","data":"x","md5":"m"}""")
        assertTrue(ok.isSuccessful)
        assertEquals("x", ok.data)
        assertFalse(parse("""{"code":201,"message":"created"}""").isSuccessful)
        // A body with no code still parses but is not a success.
        assertFalse(parse("""{"message":"no code"}""").isSuccessful)
    }
}
