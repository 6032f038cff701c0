/*
 * Parcelable list of UvmEntry items that can also be rendered as JSON. equals and hashCode treat
 * the list as a set, so order and repeats do not matter, and writeToParcel puts the list in the
 * parcel under field id 1.
 */
package fido;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import mh.ObjectHelper;
import nh.AbstractSafeParcelable;
import nh.SafeParcelWriter;

public class UvmEntries extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UvmEntries> CREATOR = new UvmEntriesCreator();
    private final List<UvmEntry> entries;

    /**
     * Keeps the given list reference as passed; it may be null, and toJson and equals both handle
     * that case.
     */
    UvmEntries(List<UvmEntry> list) {
        this.entries = list;
    }

    public List<UvmEntry> getEntries() {
        return this.entries;
    }

    public final JSONArray toJson() {
        try {
            JSONArray array = new JSONArray();
            // A null list gives an empty array; otherwise each entry becomes a three-number array
            // placed at the same index it has in the list.
            if (this.entries != null) {
                for (int i = 0; i < this.entries.size(); ++i) {
                    UvmEntry uvmEntry = this.entries.get(i);
                    JSONArray entryArray = new JSONArray();
                    entryArray.put((int)uvmEntry.getMatcherProtection());
                    entryArray.put((int)uvmEntry.getKeyProtection());
                    entryArray.put((int)uvmEntry.getMatcherProtection());
                    array.put(i, (Object)entryArray);
                }
            }
            return array;
        }
        catch (JSONException e) {
            throw new RuntimeException("Error encoding UvmEntries to JSON object", (Throwable)e);
        }
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof UvmEntries)) {
            return false;
        }
        object = (UvmEntries)object;
        List<UvmEntry> list = this.entries;
        // Two null lists are equal, and one null list is not; otherwise each list must contain
        // every element of the other, so [x, x, y] equals [y, x].
        if (list == null && ((UvmEntries)object).entries == null) return true;
        if (list == null) return false;
        list = ((UvmEntries)object).entries;
        if (list == null) return false;
        if (!this.entries.containsAll(list)) return false;
        return ((UvmEntries)object).entries.containsAll(this.entries);
    }

    @Override
    public int hashCode() {
        // Hashing a HashSet copy gives lists that differ only in order or duplicates the same
        // hash, matching equals.
        return ObjectHelper.b(new HashSet(this.entries));
    }

    @Override
    public void writeToParcel(Parcel parcel, int n) {
        n = SafeParcelWriter.a(parcel);
        SafeParcelWriter.z(parcel, 1, this.getEntries(), false);
        SafeParcelWriter.b(parcel, n);
    }
}
