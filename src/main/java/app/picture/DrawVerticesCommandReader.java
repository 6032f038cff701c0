/*
 * Decodes a draw-vertices command header in a fixed order: paint and shader handles stored one
 * above their value, so a stored 0 becomes -1, a count that is read and dropped, then a
 * little-endian mode word carried as an unsigned long, with no instance data.
 */
package app.picture;

import com.microsoft.clarity.models.display.commands.DrawVertices;

import types.ValueType;

public final class DrawVerticesCommandReader extends CommandReader {
    public final ValueType type;

    @Override
    public DrawVertices readDrawVertices(PictureReader r) {
        int paintHandle = r.readNativeInt() - 1;
        int shaderHandle = r.readNativeInt() - 1;
        r.readNativeInt(); // count, not used here
        int mode = r.readIntLE();
        long userId = mode & 0xffffffffL;

        return new DrawVertices((int) shaderHandle, userId, paintHandle, null);

    }

    public DrawVerticesCommandReader(long resolveHandle, ValueType type) {
        this.type = type;
    }

    @Override
    public ValueType getType() {
        return this.type;
    }
}
