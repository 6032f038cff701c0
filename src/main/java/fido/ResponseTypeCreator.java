/*
 * Restores a ResponseType from the parcel's string through ResponseType.a, and wraps
 * UnsupportedVerificationException in a RuntimeException because createFromParcel allows no
 * checked exceptions.
 */
package fido;

import android.os.Parcel;
import android.os.Parcelable;

final class ResponseTypeCreator implements Parcelable.Creator<ResponseType> {
    @Override
    public final ResponseType createFromParcel(Parcel parcel) {
        String string = parcel.readString();
        try {
            return ResponseType.a(string);
        } catch (UnsupportedVerificationException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final ResponseType[] newArray(int size) {
        return new ResponseType[size];
    }
}
