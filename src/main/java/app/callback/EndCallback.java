/*
 * Callback that receives a socket and reports errors through the inherited onError.
 */
package app.callback;

import com.koushikdutta.async.AsyncSocket;

public interface EndCallback extends ErrorCallback
{
    void onSocket(final AsyncSocket socket);
}
