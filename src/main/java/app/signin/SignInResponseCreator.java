/*
 * Rebuilds a zak from a parcel in the header-and-field layout that SafeParcelReader reads. It
 * takes an int from field id 1, a ConnectionResult from field id 2 and a zav from field id 3, each
 * read when its header comes up.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;

public final class SignInResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The loop reads headers until dataPosition reaches this end offset.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A missing field keeps its default: null for ConnectionResult and zav, 0 for the int.
        ConnectionResult connectionResult = null;
        int i = 0;
        zav zav = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        // Ids other than 1, 2 and 3 go to skipUnknownField and are not stored.
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // Nested objects are built by their own CREATOR from the bytes under this
                        // header.
                        zav = SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.common.internal.zav.CREATOR);
                    }
                } else {
                    connectionResult = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                }
            } else {
                i = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Checks that reading ended exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Built in field order 1, 2, 3.
        return new zak(i, connectionResult, zav);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zak[i];
    }
}
