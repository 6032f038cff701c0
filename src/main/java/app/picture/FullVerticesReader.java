/*
 * Decodes one vertex mesh whose optional parts are announced by flag bits. After an ignored word
 * and the flags come native-order vertex and index counts, then whole blocks of positions, texture
 * coordinates, colors, four bone indices and four weights per vertex, then 16-bit indices and
 * padding to a 4-byte boundary. The per-vertex size implied by the flags is checked against the
 * remaining data before reading, and unsigned values are widened to longs for the returned
 * Vertices.
 */
package app.picture;

import com.microsoft.clarity.models.display.common.Point;
import com.microsoft.clarity.models.display.common.Vertices;

import java.util.ArrayList;
import java.util.List;

import types.ValueType;

import unsigned.UnsignedInt;

import util.CollectionExtensions;

public final class FullVerticesReader extends AbstractVerticesReader {
    public final ValueType type;

    /**
     * resolveHandle is accepted but not kept.
     */
    public FullVerticesReader(long resolveHandle, ValueType type) {
        this.type = type;
    }

    @Override
    public Vertices read(PictureReader reader) {
        boolean isTriangles;

        reader.readIntLE(); // ignored
        int flags = reader.readIntLE();
        int vertexCount = reader.readNativeInt();
        int indexCount = reader.readNativeInt();

        boolean hasTexs = UnsignedInt.create(flags & 0x100) != 0;
        boolean hasColors = UnsignedInt.create(flags & 0x200) != 0;
        // Flag layout: the low 8 bits are the mode, 0x100 marks texture coordinates, 0x200 colors,
        // 0x400 bones and weights, and a clear 0x800 means triangles; flags 0x0700 give mode 0,
        // all three optional blocks and triangles.
        int mode = UnsignedInt.create(flags & 0xff);
        boolean hasBones = UnsignedInt.create(flags & 0x400) != 0;
        isTriangles = UnsignedInt.create(flags & 0x800) == 0L;

        // Bytes per vertex: 8 for the position, 8 for a texture coordinate, 4 for a color and 32
        // for four bone ints plus four weight floats, so flags 0x0300 give 20.
        long vertexBytes = 8L +
                (hasTexs ? 8L : 0L) +
                (hasColors ? 4L : 0L) +
                (hasBones ? 32L : 0L);
        checkCounts(reader, vertexCount, vertexBytes, indexCount);

        ArrayList<Point> verts = new ArrayList<>();
        ArrayList<UnsignedInt> indices = new ArrayList<>();
        ArrayList<Point> texs = null;
        ArrayList<UnsignedInt> colors = null;
        ArrayList<ArrayList<UnsignedInt>> bones = null;
        ArrayList<ArrayList<Float>> weights = null;

        // Blocks are read whole in this order, so every position comes before any texture
        // coordinate; reordering these loops would misread the stream.
        for (int i = 0; i < vertexCount; i++) {
            verts.add(reader.readPoint());
        }

        if (hasTexs) {
            texs = new ArrayList<>();
            for (int i = 0; i < vertexCount; i++) {
                texs.add(reader.readPoint());
            }
        }

        if (hasColors) {
            colors = new ArrayList<>();
            for (int i = 0; i < vertexCount; i++) {
                colors.add(UnsignedInt.box(reader.readIntLE()));
            }
        }

        if (hasBones) {
            bones = new ArrayList<>();
            weights = new ArrayList<>();

            // All bone-index quadruples come first, then all weight quadruples, matching the two
            // 16-byte terms in the padding sum.
            for (int i = 0; i < vertexCount; i++) {
                bones.add(CollectionExtensions.arrayListOf(UnsignedInt.box(reader.readIntLE()), UnsignedInt.box(reader.readIntLE()), UnsignedInt.box(reader.readIntLE()), UnsignedInt.box(reader.readIntLE())));
            }

            for (int i = 0; i < vertexCount; i++) {
                weights.add(CollectionExtensions.arrayListOf(
                        reader.readFloat(),
                        reader.readFloat(),
                        reader.readFloat(),
                        reader.readFloat()));
            }
        }

        for (int i = 0; i < indexCount; i++) {
            indices.add(UnsignedInt.box(reader.readShortLE()));
        }

        // align to 4.
        int pos = UnsignedInt.create(UnsignedInt.create(UnsignedInt.create(UnsignedInt.create(
                vertexCount * 8 +
                        (hasTexs ? vertexCount * 8 : 0) +
                        (hasColors ? vertexCount * 4 : 0) +
                        (hasBones ? vertexCount * 4 * 4 : 0) +
                        (hasBones ? vertexCount * 4 * 4 : 0) +
                        indexCount * 2 +
                        3) >>> 2) << 2) -
                vertexCount * 8 -
                (hasTexs ? vertexCount * 8 : 0) -
                (hasColors ? vertexCount * 4 : 0) -
                (hasBones ? vertexCount * 4 * 4 : 0) -
                (hasBones ? vertexCount * 4 * 4 : 0) -
                (indexCount * 2))
                ;
        // With bones the padding sum adds 32 bytes per vertex: 2 vertices with bones and 3 indices
        // take 16 + 64 + 6 = 86 bytes, rounded up to 88, so 2 bytes are skipped.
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

        List<List<Long>> finalBones;
        if (bones != null) {
            finalBones = new ArrayList<>(CollectionExtensions.sizeOrDefault(bones, 10));
            for (ArrayList<UnsignedInt> bone : bones) {
                // Each bone index is masked to its unsigned 32-bit value, so a stored -1 becomes
                // 4294967295.
                List<Long> boneValues = new ArrayList<>(CollectionExtensions.sizeOrDefault(bone, 10));
                for (UnsignedInt value : bone) {
                    boneValues.add(value.unbox() & 0xffffffffL);
                }
                finalBones.add(boneValues);
            }
        } else {
            finalBones = null;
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
                finalBones,
                weights,
                finalIndices);
    }

    private static void checkCounts(PictureReader reader, int vertexCount, long vertexBytes, int indexCount) {
        long remaining = (long) reader.data.length - reader.position;
        // Long arithmetic keeps vertexCount * vertexBytes from overflowing; negative counts are
        // rejected outright.
        if (vertexCount < 0 || indexCount < 0 || vertexCount * vertexBytes + indexCount * 2L > remaining) {
            throw new IndexOutOfBoundsException("Vertex data exceeds the remaining picture data");
        }
    }
}
