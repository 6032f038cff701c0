/*
 * Extends the byte cursor with decoders for geometric and drawing records used in pictures, plus
 * four-character codes and variable-width integers. Each decoder consumes its fields in a fixed
 * sequence from the shared position, so structured values are built from consecutive float or
 * native-int reads.
 */
package app.picture;

import com.microsoft.clarity.models.display.common.IRect;
import com.microsoft.clarity.models.display.common.Point;
import com.microsoft.clarity.models.display.common.RRect;
import com.microsoft.clarity.models.display.common.Rect;
import com.microsoft.clarity.models.display.images.CubicSampling;
import com.microsoft.clarity.models.display.images.NonCubicSampling;
import com.microsoft.clarity.models.display.images.Sampling;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unsigned.UnsignedByte;
import unsigned.UnsignedInt;

import util.ArrayExtensions;

@SuppressWarnings({"UnnecessaryLocalVariable", "MagicNumber"})
public
final class PictureReader extends ByteReader {
    public PictureReader(byte[] data) {
        super(data);
    }

    public final String readFourCC() {
        byte[] buffer = ArrayExtensions.copyOfRange(this.data, this.position, this.position + 4);
        // The four bytes come out in reverse, so stored bytes a b c d read back as the string
        // dcba.
        String ret = ("" + (char) buffer[3]) + (char) buffer[2] + (char) buffer[1] + (char) buffer[0];
        this.position += 4;
        return ret;
    }

    public final Point readPoint() {
        // Java evaluates arguments left to right, so the first float stored is passed first; the
        // rectangle readers rely on the same rule.
        return new Point(
                this.readFloat(),
                this.readFloat());
    }

    public final Rect readRect() {
        return new Rect(
                this.readFloat(),
                this.readFloat(),
                this.readFloat(),
                this.readFloat()
        );
    }

    public final IRect readIRect() {
        return new IRect(
                this.readNativeInt(),
                this.readNativeInt(),
                this.readNativeInt(),
                this.readNativeInt()
        );
    }

    public final RRect readRRect() {
        float left = this.readFloat();
        float top = this.readFloat();
        float right = this.readFloat();
        float bottom = this.readFloat();

        // After the four edges come four pairs of floats, read pair by pair into the nested list.
        ArrayList<List<Float>> list = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            ArrayList<Float> inner = new ArrayList<>();
            for (int j = 0; j < 2; j++) {
                inner.add(this.readFloat());
            }
            list.add(inner);
        }

        return new RRect(
                left,
                top,
                right,
                bottom,
                list);

    }

    public final ArrayList<Float> readMatrix9() {
        ArrayList<Float> ret = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            ret.add(this.readFloat());
        }

        return ret;
    }

    public final ArrayList<Float> readMatrix16() {
        ArrayList<Float> ret = new ArrayList<>();
        for (int i = 0; i < 16; i++) {
            ret.add(this.readFloat());
        }

        // transpose in place
        double size = Math.rint(Math.sqrt(ret.size()));
        // dim is the square root of the 16 entries, which is 4; swapping each entry below the
        // diagonal with its mirror turns row order into column order, so index 1 (row 0, column 1)
        // trades with index 4.
        int dim = (int)size;
        for (int y = 0; y < dim; y++) {
            for (int x = 0; x < y; x++) {
                Collections.swap(ret, (x * dim) + y, (y * dim) + x);
            }
        }

        return ret;
    }

    public final Sampling readSampling() {
        // A nonzero native int selects two floats for the cubic form; zero selects two native ints
        // for the other form.
        boolean isCubic = this.readNativeInt() != 0;
        return isCubic ? new CubicSampling(
                this.readFloat(),
                this.readFloat())
                : new NonCubicSampling(
                this.readNativeInt(),
                this.readNativeInt());

    }

    public final int readCompactInt() {
        // A leading byte below 0xFE is the value itself; 0xFE means a 16-bit little-endian value
        // follows and 0xFF a 32-bit one, so FE 00 01 yields 256 using three bytes.
        int b = UnsignedByte.create(this.data[this.position]) & 0xFF;
        this.position++;

        int ret;
        switch (b) {

            case 0xFF:
                ret = this.readIntLE();
                break;
            case 0xFE:
                ret = this.readShortLE();
                break;
            default:
                ret = UnsignedInt.create(b);
        }
        return ret;
    }


}
