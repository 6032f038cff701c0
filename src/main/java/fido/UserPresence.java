/*
 * Parcelable flag telling whether user presence holds; equality, hashing and the parceled form all
 * depend only on that boolean.
 */
package fido;

import android.os.Parcel;
import android.os.Parcelable;

import mh.ObjectHelper;
import nh.AbstractSafeParcelable;
import nh.SafeParcelWriter;

public class UserPresence extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UserPresence> CREATOR = new UserPresenceCreator();
    private final boolean present;

    public UserPresence(boolean present) {
        this.present = present;
    }

    public boolean isPresent() {
        return this.present;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof UserPresence)) {
            return false;
        }
        object = (UserPresence)object;
        return this.present == ((UserPresence)object).present;
    }

    @Override
    public int hashCode() {
        return ObjectHelper.b(present);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int n = SafeParcelWriter.a(parcel);
        // Written under field id 1 through isPresent, which a subclass may override because
        // neither the method nor the class is final; the flags argument is not used.
        SafeParcelWriter.c(parcel, 1, this.isPresent());
        SafeParcelWriter.b(parcel, n);
    }
}
