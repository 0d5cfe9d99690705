/*
 * Binder interface with one method that receives a zak; calls may throw RemoteException.
 */
package app.signin;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.signin.internal.zak;

public interface SignInCallbacks extends IInterface {
    void onSignInResult(zak zakVar) throws RemoteException;
}
