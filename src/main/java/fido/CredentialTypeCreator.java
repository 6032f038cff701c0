/*
 * Rebuilds a CredentialType from the string stored in a parcel by handing that string to
 * CredentialType.a.
 */
package fido;

import android.os.Parcel;
import android.os.Parcelable;

final class CredentialTypeCreator
implements Parcelable.Creator<CredentialType> {
    @Override
    public final CredentialType createFromParcel(Parcel parcel) {
        String string = parcel.readString();
        try {
            return CredentialType.a(string);
        }
        catch (CredentialType.UnsupportedCredentialTypeException unsupportedCredentialTypeException) {
            // createFromParcel cannot declare checked exceptions, so an unsupported string
            // surfaces as a RuntimeException with the original exception as its cause.
            throw new RuntimeException((Throwable)unsupportedCredentialTypeException);
        }
    }

    @Override
    public final CredentialType[] newArray(int n) {
        return new CredentialType[n];
    }
}
