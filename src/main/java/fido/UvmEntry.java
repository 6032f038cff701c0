/*
 * Immutable parcelable triple of a user verification method and two short protection values.
 * equals, hashCode and the parceled form all use the same three fields, so entries can serve as
 * set members in UvmEntries.
 */
package fido;

import android.os.Parcel;
import android.os.Parcelable;

import mh.ObjectHelper;
import nh.AbstractSafeParcelable;
import nh.SafeParcelWriter;

public class UvmEntry extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UvmEntry> CREATOR = new UvmEntryCreator();
    private final int userVerificationMethod;
    /**
     * Both protection values are shorts, so each ranges from -32768 to 32767; writeToParcel writes
     * them through u, while the int goes through n.
     */
    private final short keyProtection;
    private final short matcherProtection;

    UvmEntry(int userVerificationMethod, short keyProtection, short matcherProtection) {
        this.userVerificationMethod = userVerificationMethod;
        this.keyProtection = keyProtection;
        this.matcherProtection = matcherProtection;
    }

    public short getKeyProtection() {
        return this.keyProtection;
    }

    public short getMatcherProtection() {
        return this.matcherProtection;
    }

    public int getUserVerificationMethod() {
        return this.userVerificationMethod;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof UvmEntry)) {
            return false;
        }
        object = (UvmEntry)object;
        // All three fields must match: the entries (1, 2, 3) and (1, 2, 4) differ only in
        // matcherProtection and are unequal.
        if (this.userVerificationMethod != ((UvmEntry)object).userVerificationMethod) return false;
        if (this.keyProtection != ((UvmEntry)object).keyProtection) return false;
        if (this.matcherProtection != ((UvmEntry)object).matcherProtection) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return ObjectHelper.b(this.userVerificationMethod, this.keyProtection, this.matcherProtection);
    }

    @Override
    public void writeToParcel(Parcel parcel, int n) {
        n = SafeParcelWriter.a(parcel);
        // Field ids 1 to 3 follow constructor order (method, key protection, matcher protection);
        // the incoming flags argument is overwritten and never used.
        SafeParcelWriter.n(parcel, 1, this.getUserVerificationMethod());
        SafeParcelWriter.u(parcel, 2, this.getKeyProtection());
        SafeParcelWriter.u(parcel, 3, this.getMatcherProtection());
        SafeParcelWriter.b(parcel, n);
    }
}
