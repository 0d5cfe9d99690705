package app.net;

import com.koushikdutta.async.http.f_2;

public interface ResponseCallback {
    /**
     * Receives the failure's exception together with the f_2 handed over alongside it.
     */
    void onFailure(Exception exc, f_2 response);
}
