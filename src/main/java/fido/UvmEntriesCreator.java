/*
 * Reads a UvmEntries back from a parcel by walking field headers until the data position reaches
 * the value returned by SafeParcelReader.D.
 */
package fido;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import nh.SafeParcelReader;

public final class UvmEntriesCreator
implements Parcelable.Creator<UvmEntries> {
    @Override
    public final UvmEntries createFromParcel(Parcel parcel) {
        int n = SafeParcelReader.D(parcel);
        ArrayList list = null;
        while (parcel.dataPosition() < n) {
            ArrayList<UvmEntry> readList;
            int header = SafeParcelReader.u(parcel);
            // A header whose m value is 1 is read as a list through UvmEntry.CREATOR and replaces
            // any earlier list, so a repeated header keeps the last list; other headers go to C
            // and leave the list unchanged. With no such header, the result holds a null list.
            if (SafeParcelReader.m(header) != 1) {
                SafeParcelReader.C(parcel, header);
                readList = list;
            } else {
                readList = SafeParcelReader.k(parcel, header, UvmEntry.CREATOR);
            }
            list = readList;
        }
        SafeParcelReader.l(parcel, n);
        return new UvmEntries(list);
    }

    @Override
    public final UvmEntries[] newArray(int n) {
        return new UvmEntries[n];
    }
}
