/*
 * Parcelable wrapper around one boolean; equality, hashing and the parceled form all depend on
 * that single value.
 */
package fido;

import android.os.Parcel;
import android.os.Parcelable;

import mh.ObjectHelper;
import mh.Preconditions;
import nh.AbstractSafeParcelable;
import nh.SafeParcelWriter;

public final class CredentialFlag extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CredentialFlag> CREATOR = new CredentialFlagCreator();
    private final boolean flag;

    public CredentialFlag(boolean flag) {
        // The boolean is boxed for Preconditions.j and unboxed again on return.
        this.flag = (Boolean)Preconditions.j(flag);
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof CredentialFlag)) {
            return false;
        }
        object = (CredentialFlag)object;
        return this.flag == ((CredentialFlag)object).flag;
    }

    @Override
    public final int hashCode() {
        return ObjectHelper.b(this.flag);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // The incoming flags argument is overwritten by the result of SafeParcelWriter.a and is
        // never used; the boolean goes out under field id 1.
        n = SafeParcelWriter.a(parcel);
        SafeParcelWriter.c(parcel, 1, this.flag);
        SafeParcelWriter.b(parcel, n);
    }
}
