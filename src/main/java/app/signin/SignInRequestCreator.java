/*
 * Rebuilds a zai from a parcel in the header-and-field layout that SafeParcelReader reads, taking
 * an int from field id 1 and a zat from field id 2.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.signin.internal.zai;

public final class SignInRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        zat zat = null;
        // Defaults used when a field is absent: 0 for the int and null for zat.
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Fields may arrive in any order; each header's id picks the reader, and a repeated id
            // overwrites the earlier value.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    // Ids other than 1 and 2 go to skipUnknownField and are not stored.
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    zat = SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.common.internal.zat.CREATOR);
                }
            } else {
                i = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Checks that reading ended exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments are passed in field order: field 1, then field 2.
        return new zai(i, zat);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zai[i];
    }
}
