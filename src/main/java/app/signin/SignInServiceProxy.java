/*
 * Sends a sign-in request over a binder: requestSignIn writes a zai and then the callbacks
 * interface into a parcel and sends it as transaction code 12.
 */
package app.signin;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.signin.internal.zai;

import binder.BinderProxy;
import binder.ParcelHelper;

public final class SignInServiceProxy extends BinderProxy implements IInterface {
    public SignInServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.signin.internal.ISignInService");
    }

    public final void requestSignIn(zai zai, SignInCallbacks signInCallbacks) throws RemoteException {
        Parcel parcel = obtainParcel();
        // The receiver must read the zai before the callbacks, matching this write order.
        ParcelHelper.writeParcelable(parcel, zai);
        ParcelHelper.writeInterface(parcel, signInCallbacks);
        sendTransaction(12, parcel);
    }
}
