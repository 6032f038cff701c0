/*
 * Base for image readers: subclasses decode one image in read, readObject goes through the shared
 * default object reading, and readList reads a little-endian count followed by that many images.
 */
package app.picture;

import com.microsoft.clarity.models.display.images.Image;

import errors.ReaderException;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import support.Readers;

public abstract class ImageReader implements ObjectReader {
    @Override
    public Object readObject(PictureReader r) throws ReaderException, NoSuchAlgorithmException {
        return (Image) Readers.Defaults.readObject(this, r);
    }

    @Override
    public List readList(PictureReader r) throws NoSuchAlgorithmException {
        // A zero or negative count gives an empty list.
        int count = r.readIntLE();
        ArrayList<Image> ret = new ArrayList();
        for (int i = 0; i < count; i++) {
            ret.add(this.read(r));
        }

        return ret;
    }

    @Override
    public abstract Image read(PictureReader r) throws NoSuchAlgorithmException;
}
