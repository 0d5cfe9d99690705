/*
 * Serializes a value to JSON bytes with a preconfigured ObjectWriter and wraps them in a UTF-8
 * JSON request body.
 */
package com.moe.net.converter;

import com.fasterxml.jackson.databind.ObjectWriter;

import com.moe.uibase.utils.AppLogger;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

public final class JacksonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    public static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    public final ObjectWriter writer;

    public JacksonRequestBodyConverter(ObjectWriter writer) {
        this.writer = writer;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        try {
            // The whole body is buffered in memory as one byte array.
            byte[] bytes = writer.writeValueAsBytes(value);
            return RequestBody.create(MEDIA_TYPE, bytes);
        } catch (Exception e) {
            AppLogger.info("request body convert error->" + e.getMessage());
            // Logs, then rethrows the same exception, so Retrofit still sees the serialization
            // failure.
            throw e;
        }
    }
}
