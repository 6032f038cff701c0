/*
 * Decodes an image shader: two little-endian ints, a sampling record, a nine-float matrix, then a
 * nested image read by an image reader the factory builds from this reader's shader handle and
 * type. The fields must be read in exactly this order, since each read advances the shared cursor.
 */
package app.picture;

import com.microsoft.clarity.models.display.images.Image;
import com.microsoft.clarity.models.display.images.Sampling;
import com.microsoft.clarity.models.display.paints.shaders.ImageShader;

import errors.ReaderException;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import types.ValueType;

public class ImageShaderReader extends ShaderReader {
    public final long shaderHandle;

    public final ReaderFactory factory;

    @Override
    public ImageShader readShader(PictureReader r) throws ReaderException, NoSuchAlgorithmException {
        int tmx = r.readIntLE();
        int tmy = r.readIntLE();
        Sampling sampling = r.readSampling();
        ArrayList<Float> matrix = r.readMatrix9();
        Image pic = (Image) this.factory.createImageReader(this.getShaderHandle(), this.type).readObject(r);

        // Both ints are widened to unsigned longs, so -1 becomes 4294967295.
        return new ImageShader(tmx & 0xffffffffL, tmy & 0xffffffffL, matrix, false, pic, sampling);
    }

    @Override
    public boolean isOpaque() {
        return false;
    }

    @Override
    public boolean isDithered() {
        return true;
    }

    public ImageShaderReader(long shaderHandle, ReaderFactory factory, ValueType type) {
        super(type);

        this.shaderHandle = shaderHandle;
        this.factory = factory;
    }

    public long getShaderHandle() {
        return this.shaderHandle;
    }
}
