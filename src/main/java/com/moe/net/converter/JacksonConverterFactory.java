/*
 * Retrofit converter factory that turns request and response bodies into and out of JSON with a
 * Jackson ObjectMapper. Both converter methods return null, which lets Retrofit try the next
 * registered factory, when an annotation on the method is @Async or when Jackson cannot build a
 * writer or reader for the type. Otherwise they wrap a type-specific ObjectWriter or ObjectReader
 * in the matching converter class.
 */
package com.moe.net.converter;

import annotations.Async;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.databind.ObjectWriter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class JacksonConverterFactory extends Converter.Factory {

    public final ObjectMapper mapper;

    public JacksonConverterFactory(ObjectMapper mapper) {
        this.mapper = mapper;
    }

    public static JacksonConverterFactory createDefault() {
        ObjectMapper mapper = new ObjectMapper();
        // Unknown JSON fields are skipped instead of failing the whole response.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        return create(mapper);
    }

    public static JacksonConverterFactory create(ObjectMapper mapper) {
        // Rejects null early so a factory never holds a null mapper.
        if (mapper == null) throw new NullPointerException("mapper == null");
        return new JacksonConverterFactory(mapper);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        //check async
        for (Annotation a : methodAnnotations) {
            if (a instanceof Async) return null;
        }
        try {
            JavaType javaType = mapper.getTypeFactory().constructType(type);
            ObjectWriter writer = mapper.writerFor(javaType);

            return new JacksonRequestBodyConverter<>(writer);
        } catch (Exception ignored) {
            // Returning null on any build failure hands the type to the next converter factory,
            // which is Moshi in HttpService.
            return null;
        }

    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Fails fast with NullPointerException if no annotation array is passed.
        Objects.requireNonNull(annotations);
        //check async
        for (Annotation a : annotations) {
            if (a instanceof Async) return null;
        }
        try {
            JavaType javaType = mapper.getTypeFactory().constructType(type);
            ObjectReader reader = mapper.readerFor(javaType);

            return new JacksonResponseBodyConverter<>(reader);
        } catch (Exception ignored) {
            return null;
        }
    }
}
