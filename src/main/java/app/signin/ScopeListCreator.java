/*
 * Rebuilds a zag from a parcel in the header-and-field layout that SafeParcelReader reads: a
 * string list under field id 1 and a string under field id 2. The fields may come in any order,
 * and reading stops at the object's end position.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.signin.internal.zag;

import java.util.ArrayList;

public final class ScopeListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the position where this object's data ends; the loop reads fields until it gets
        // there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel stay null; if an id appears twice, the later value wins.
        ArrayList<String> arrayList = null;
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    // Ids other than 1 and 2 go to skipUnknownField and are not stored.
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    str = SafeParcelReader.createString(parcel, header);
                }
            } else {
                arrayList = SafeParcelReader.createStringList(parcel, header);
            }
        }
        // Checks that reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zag(arrayList, str);
    }

    @Override
    public final Object[] newArray(int i) {
        // An array of i null slots typed as zag.
        return new zag[i];
    }
}
