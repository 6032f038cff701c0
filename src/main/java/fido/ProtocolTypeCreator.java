/*
 * Turns the string read from a parcel back into a ProtocolType via ProtocolType.a. Unsupported
 * values are rethrown unchecked, with the original exception kept as the cause, because
 * createFromParcel may not throw checked ones.
 */
package fido;

import android.os.Parcel;
import android.os.Parcelable;

final class ProtocolTypeCreator
implements Parcelable.Creator<ProtocolType> {
    @Override
    public final ProtocolType createFromParcel(Parcel parcel) {
        String string = parcel.readString();
        try {
            return ProtocolType.a(string);
        }
        catch (ProtocolType.UnsupportedProtocolTypeException unsupportedProtocolTypeException) {
            throw new RuntimeException((Throwable)unsupportedProtocolTypeException);
        }
    }

    @Override
    public final ProtocolType[] newArray(int n) {
        return new ProtocolType[n];
    }
}
