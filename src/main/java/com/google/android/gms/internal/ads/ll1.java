/*
 * Collects values for an nl1 through chained calls: each setter stores one value and returns this
 * same builder, while c adds keyed entries to the two maps f and g. g passes the builder itself to
 * the nl1 constructor; no setter is required first, so any unset field is still null there.
 */
package com.google.android.gms.internal.ads;

public final class ll1 {
    l30 a;
    h30 b;
    y30 c;
    v30 d;
    e80 e;
    final androidx.collection.g_2 f = new androidx.collection.g_2();
    final androidx.collection.g_2 g = new androidx.collection.g_2();

    public final ll1 a(h30 value) {
        this.b = value;
        return this;
    }

    public final ll1 b(l30 value) {
        this.a = value;
        return this;
    }

    // Registers an entry under the key; the secondary entry is stored only when present.
    public final ll1 c(String key, r30 primary, o30 secondary) {
        this.f.put(key, primary);
        if (secondary != null) {
            this.g.put(key, secondary);
        }
        return this;
    }

    public final ll1 d(e80 value) {
        this.e = value;
        return this;
    }

    public final ll1 e(v30 value) {
        this.d = value;
        return this;
    }

    public final ll1 f(y30 value) {
        this.c = value;
        return this;
    }

    public final nl1 g() {
        return new nl1(this);
    }
}
