package app.net;

import com.koushikdutta.async.http.AsyncHttpResponse;

public interface ResponseCallback {
    /**
     * Receives the failure's exception together with the AsyncHttpResponse handed over alongside it.
     */
    void onFailure(Exception exc, AsyncHttpResponse response);
}
