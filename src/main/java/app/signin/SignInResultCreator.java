/*
 * Rebuilds a zaa from a parcel in the header-and-field layout that SafeParcelReader reads, taking
 * two ints from field ids 1 and 2 and an Intent from field id 3.
 */
package app.signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.signin.internal.zaa;

public final class SignInResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Unset fields keep 0 for the ints and null for the Intent.
        int i = 0;
        Intent intent = null;
        int i2 = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        // Ids other than 1, 2 and 3 are passed to skipUnknownField and never stored.
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    }
                } else {
                    // Field 2 goes into i2, the second constructor argument, even though intent is
                    // declared before it.
                    i2 = SafeParcelReader.readInt(parcel, header);
                }
            } else {
                i = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Checks that reading ended exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // For a parcel holding only field 1 = 5 and field 3, the result is zaa(5, 0, intent).
        return new zaa(i, i2, intent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zaa[i];
    }
}
