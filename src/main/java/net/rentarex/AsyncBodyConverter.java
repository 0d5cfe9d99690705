/*
 * Reads a whole asynchronous response body into one ByteBufferList and hands it out as a Promise
 * through the Converter contract.
 */
package net.rentarex;

import com.koushikdutta.async.ByteBufferList;
import com.koushikdutta.async.DataEmitter;

import java.lang.reflect.Type;

import app.callback.ErrorCallback;
import app.callback.ResponseHandler;

import promise.DeferredPromise;
import promise.Promise;

public class AsyncBodyConverter implements Converter<ByteBufferList> {
    // Collects every emitted chunk into one buffer and resolves once the source ends.
    @Override
    public Promise<ByteBufferList> convert(DataEmitter source) {
        var result = new ByteBufferList();
        var deferred = new DeferredPromise<ByteBufferList>() {
            @Override
            public void cancel() {
                // Cancelling the promise closes the underlying emitter.
                source.close();
            }
        };
        source.setDataCallback(new ResponseHandler() {
            @Override
            public void onResponse(DataEmitter emitter, ByteBufferList data) {
                // Each chunk's buffers are moved into result, so result holds the body in the
                // order the chunks arrived.
                data.get(result);
            }
        });
        source.setEndCallback(new ErrorCallback() {
            @Override
            public void onError(Exception e) {
                // A non-null exception means the stream ended with an error, so the promise is
                // rejected and the bytes gathered so far are not delivered.
                if (e != null) {
                    deferred.reject(e);
                    return;
                }
                // If resolving throws, the promise is rejected with that exception rather than
                // letting it escape into the emitter's callback.
                try {
                    deferred.resolve(result);
                } catch (Exception ex) {
                    deferred.reject(ex);
                }
            }
        });
        return deferred;
    }

    @Override
    public String getName() {
        // This converter reports no name.
        return null;
    }

    @Override
    public Type getType() {
        return ByteBufferList.class;
    }
}
