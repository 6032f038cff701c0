/*
 * Decodes strings from a picture: one string is a compact-int length followed by that many bytes,
 * and a list is a skipped little-endian word, a native-order count, then that many strings each
 * read through readObject.
 */
package app.picture;

import errors.ReaderException;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import support.Readers;

import types.ValueType;

public final class StringReader implements ObjectReader {
    public final ValueType type;

    @Override
    public Object read(PictureReader r) {
        int length = r.readCompactInt();
        return r.readString(length);
    }

    @Override
    public List<String> readList(PictureReader r) throws ReaderException, NoSuchAlgorithmException {
        r.readIntLE();
        int count = r.readNativeInt();

        ArrayList<String> list = new ArrayList<>();

        for (int i = 0; i < count; i++) {
            list.add((String) this.readObject(r));
        }

        return list;
    }


    @Override
    public Object readObject(PictureReader r) throws ReaderException, NoSuchAlgorithmException {
        return (String) Readers.Defaults.readObject(this, r);

    }

    /**
     * resolveHandle is not stored.
     */
    public StringReader(long resolveHandle, ValueType type) {
        this.type = type;
    }
}
