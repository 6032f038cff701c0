/*
 * Decodes one vertex mesh in a compact layout: a flags word, native-order vertex and index counts,
 * then position, optional texture-coordinate and color blocks and a 16-bit index block, each
 * introduced by a 4-byte word, followed by padding to a 4-byte boundary. Counts are checked
 * against the bytes left before any array is filled, and unsigned values are widened to longs
 * before the Vertices is built.
 */
package app.picture;

import com.microsoft.clarity.models.display.common.Point;
import com.microsoft.clarity.models.display.common.Vertices;

import java.util.ArrayList;
import java.util.List;

import types.ValueType;

import unsigned.UnsignedInt;

import util.CollectionExtensions;

public final class CompactVerticesReader extends AbstractVerticesReader {
    public final ValueType type;

    /**
     * resolveHandle is accepted but not kept.
     */
    public CompactVerticesReader(long resolveHandle, ValueType type) {
        this.type = type;
    }

    @Override
    public Vertices read(PictureReader reader) {
        boolean isTriangles;

        int flags = reader.readIntLE();
        int vertexCount = reader.readNativeInt();
        int indexCount = reader.readNativeInt();

        boolean hasTexs = UnsignedInt.create(flags & 0x100) != 0;
        boolean hasColors = UnsignedInt.create(flags & 0x200) != 0;
        // The low 8 bits of flags become the mesh's first constructor value, while bits 0x100 and
        // 0x200 feed only the padding sum below; flags 0x0304 give mode 4 with both bits set.
        int mode = UnsignedInt.create(flags & 0xff);
        // This layout never marks the mesh as triangles.
        isTriangles = false;

        checkCounts(reader, vertexCount, indexCount);

        ArrayList<Point> verts = new ArrayList<>();
        ArrayList<UnsignedInt> indices = new ArrayList<>();
        ArrayList<Point> texs = null;
        ArrayList<UnsignedInt> colors = null;

        reader.readIntLE(); // ignored
        for (int i = 0; i < vertexCount; i++) {
            verts.add(reader.readPoint());
        }

        // A nonzero 4-byte word, not the 0x100 flag, decides whether a texture-coordinate block
        // follows; colors are handled the same way.
        if (reader.readIntLE() != 0) {
            texs = new ArrayList<>();
            for (int i = 0; i < vertexCount; i++) {
                texs.add(reader.readPoint());
            }
        }

        if (reader.readIntLE() != 0) {
            colors = new ArrayList<>();
            for (int i = 0; i < vertexCount; i++) {
                colors.add(UnsignedInt.box(reader.readIntLE()));
            }
        }

        reader.readIntLE(); // ignored
        for (int i = 0; i < indexCount; i++) {
            // Indices are stored as unsigned 16-bit values.
            indices.add(UnsignedInt.box(reader.readShortLE()));
        }

        // align to 4.
        int pos = UnsignedInt.create(UnsignedInt.create(UnsignedInt.create(UnsignedInt.create(
                vertexCount * 8 +
                        (hasTexs ? vertexCount * 8 : 0) +
                        (hasColors ? vertexCount * 4 : 0) +
                        indexCount * 2 +
                        3) >>> 2) << 2) -
                vertexCount * 8 -
                (hasTexs ? vertexCount * 8 : 0) -
                (hasColors ? vertexCount * 4 : 0) -
                (indexCount * 2))
                ;

        // Padding is the distance from the data size to the next multiple of 4: 3 vertices and 3
        // indices take 24 + 6 = 30 bytes, (30 + 3) >>> 2 << 2 = 32, so 2 bytes are skipped.
        reader.skip(pos);

        long userId = mode & 0xffffffffL;

        List<Long> finalColors;
        if (colors != null) {
            finalColors = new ArrayList<>(CollectionExtensions.sizeOrDefault(colors, 10));
            for (UnsignedInt color : colors) {
                finalColors.add(color.unbox() & 0xffffffffL);
            }
        } else {
            finalColors = null;
        }

        List<Long> finalIndices = new ArrayList<>(CollectionExtensions.sizeOrDefault(indices, 10));
        for (UnsignedInt index : indices) {
            finalIndices.add(index.unbox() & 0xffffffffL);
        }

        return new Vertices(
                userId,
                isTriangles,
                verts,
                texs,
                finalColors,
                null,
                null,
                finalIndices);
    }

    private static void checkCounts(PictureReader reader, int vertexCount, int indexCount) {
        long remaining = (long) reader.data.length - reader.position;
        // Long arithmetic keeps the products from overflowing; only position and index bytes are
        // counted, so 10 vertices and 12 indices need 80 + 24 = 104 bytes and throw when 100
        // remain.
        if (vertexCount < 0 || indexCount < 0 || vertexCount * 8L + indexCount * 2L > remaining) {
            throw new IndexOutOfBoundsException("Vertex data exceeds the remaining picture data");
        }
    }
}
