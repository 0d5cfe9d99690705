/*
 * Deserializes a JSON response body into T with a preconfigured ObjectReader, logging and
 * rethrowing read failures.
 */
package com.moe.net.converter;

import com.fasterxml.jackson.databind.ObjectReader;

import com.moe.uibase.utils.AppLogger;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class JacksonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final ObjectReader reader;

    public JacksonResponseBodyConverter(ObjectReader reader) {
        this.reader = reader;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            return reader.readValue(value.charStream());
        } catch (IOException e) {
            AppLogger.info("response convert error->" + e.getMessage());
            throw e;
        } finally {
            // Runs on success and on failure alike, so the response body is always closed once
            // conversion ends.
            value.close();
        }
    }
}
