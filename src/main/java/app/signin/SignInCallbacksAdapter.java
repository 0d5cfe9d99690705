/*
 * Callbacks stub whose onSignInResult is empty, so each incoming zak is ignored.
 */
package app.signin;

import android.os.RemoteException;

import com.google.android.gms.signin.internal.zak;

public class SignInCallbacksAdapter extends SignInCallbacksStub {
    @Override
    public void onSignInResult(zak zakVar) throws RemoteException {
    }
}
