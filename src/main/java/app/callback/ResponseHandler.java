/*
 * Callback for incoming chunks of bytes.
 */
package app.callback;

import com.koushikdutta.async.ByteBufferList;
import com.koushikdutta.async.DataEmitter;

public interface ResponseHandler
{
    void onData(final DataEmitter emitter, final ByteBufferList data);
    
    public static class DefaultHandler implements ResponseHandler
    {
        @Override
        public void onData(final DataEmitter emitter, final ByteBufferList data) {
            // The default handler hands each chunk back through recycle without reading it, so the
            // data is discarded.
            data.recycle();
        }
    }
}
