/*
 * Single callback that delivers an error and a socket together.
 */
package app.callback;

import com.koushikdutta.async.AsyncSocket;

public interface ErrorDataCallback
{
    void onResult(final Exception error, final AsyncSocket socket);
}
