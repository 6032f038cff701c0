/*
 * Decodes a draw-vertices command carrying per-instance data: paint and shader handles stored one
 * above their value, an instance count, that many groups of six native-order floats, then a mode
 * word widened to an unsigned long.
 */
package app.picture;

import com.microsoft.clarity.models.display.commands.DrawVertices;

import java.util.ArrayList;
import java.util.List;

import types.ValueType;

public final class DrawVerticesListReader extends CommandReader {
    public final ValueType type;

    @Override
    public DrawVertices readDrawVertices(PictureReader r) {
        int paintHandle = r.readNativeInt() - 1;
        int shaderHandle = r.readNativeInt() - 1;
        int instanceCount = r.readNativeInt();
        // Each instance takes 24 bytes, so the count is checked against the bytes left before any
        // allocation; a count of 5 needs 120 bytes, and negative counts throw.
        checkInstanceCount(r, instanceCount);

        ArrayList<List<Float>> instances = new ArrayList();

        for (int i = 0; i < instanceCount; i++) {
            ArrayList<Float> vec = new ArrayList();
            for (int j = 0; j < 6; j++) {
                vec.add(r.readFloat());
            }

            instances.add(vec);
        }

        int mode = r.readIntLE();
        long userId = mode & 0xffffffffL;

        return new DrawVertices((int) shaderHandle, userId, paintHandle, instances);

    }

    /**
     * resolveHandle is not stored.
     */
    public DrawVerticesListReader(long resolveHandle, ValueType type) {
        this.type = type;
    }

    private static void checkInstanceCount(PictureReader r, int instanceCount) {
        long remaining = (long) r.data.length - r.position;
        if (instanceCount < 0 || instanceCount * 24L > remaining) {
            throw new IndexOutOfBoundsException("Instance data exceeds the remaining picture data");
        }
    }

    @Override
    public ValueType getType() {
        return this.type;
    }
}
