/*
 * Base for readers that decode vertex meshes from a picture byte stream. Subclasses supply read
 * for one mesh, readObject goes through the shared default object reading, and readList decodes a
 * count-prefixed run of meshes.
 */
package app.picture;

import com.microsoft.clarity.models.display.common.Vertices;

import errors.ReaderException;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import support.Readers;

public abstract class AbstractVerticesReader implements ObjectReader {

    @Override
    public Object readObject(PictureReader reader) throws ReaderException, NoSuchAlgorithmException {
        return (Vertices) Readers.Defaults.readObject(this, reader);
    }

    @Override
    public List readList(PictureReader reader) {
        // The count is a little-endian int; zero or a negative value leaves the loop unrun and
        // gives an empty list.
        int count = reader.readIntLE();
        ArrayList<Vertices> ret = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ret.add(read(reader));
        }
        return ret;
    }

    @Override
    public abstract Vertices read(PictureReader reader);

}
