/*
 * Receives incoming binder transactions for the sign-in callbacks interface and routes them by
 * code in dispatchTransact. Codes 3, 4, 6, 7 and 9 read their parcelables and drop them. Only code
 * 8 builds a zak and passes it to onSignInResult, which subclasses implement.
 */
package app.signin;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;

import binder.BinderStub;
import binder.ParcelHelper;

public abstract class SignInCallbacksStub extends BinderStub implements SignInCallbacks {
    public SignInCallbacksStub() {
        // Passes the interface descriptor to the BinderStub constructor.
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Handled codes end at writeNoException and return true; any other code returns false with
        // nothing written to reply.
        switch (code) {
            case 3:
                // The results are not kept; these codes only consume the parcel.
                ParcelHelper.createParcelable(parcel, ConnectionResult.CREATOR);
                ParcelHelper.createParcelable(parcel, zaa.CREATOR);
                ParcelHelper.finishReading(parcel);
                break;
            case 4:
                ParcelHelper.createParcelable(parcel, Status.CREATOR);
                ParcelHelper.finishReading(parcel);
                break;
            case 6:
                ParcelHelper.createParcelable(parcel, Status.CREATOR);
                ParcelHelper.finishReading(parcel);
                break;
            case 7:
                ParcelHelper.createParcelable(parcel, Status.CREATOR);
                ParcelHelper.createParcelable(parcel, GoogleSignInAccount.CREATOR);
                ParcelHelper.finishReading(parcel);
                break;
            case 8:
                // The result is fully read before the callback runs. If onSignInResult throws,
                // writeNoException is skipped and the exception leaves dispatchTransact.
                zak response = (zak) ParcelHelper.createParcelable(parcel, zak.CREATOR);
                ParcelHelper.finishReading(parcel);
                onSignInResult(response);
                break;
            case 9:
                ParcelHelper.createParcelable(parcel, zag.CREATOR);
                ParcelHelper.finishReading(parcel);
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
