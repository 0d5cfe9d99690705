/*
 * Error-only callback; its nested NoOp implementation ignores every error passed to it.
 */
package app.callback;

public interface ErrorCallback {
    void onError(final Exception error);
    
    public static class NoOp implements ErrorCallback
    {
        @Override
        public void onError(final Exception ex) {
        }
    }
}
