/*
 * Contract for turning a DataEmitter's stream into a Promise of T, together with a name and the
 * Type it produces.
 */
package net.rentarex;

import com.koushikdutta.async.DataEmitter;

import java.lang.reflect.Type;

import promise.Promise;

public interface Converter<T> {

    Promise<T> convert(DataEmitter source);

    String getName();

    Type getType();

}
