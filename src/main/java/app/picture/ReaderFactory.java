/*
 * Supplies the reader for each kind of picture value. Every creator takes the value's type and all
 * but the typeface reader also take a resolve handle; list values get a ListReader, the rest an
 * ObjectReader or TypefaceReader.
 */
package app.picture;

import types.ValueType;

public
interface ReaderFactory {
     ObjectReader createVerticesReader(long resolveHandle, ValueType type);

     TypefaceReader createTypefaceReader(ValueType type);

     ObjectReader createTextBlobReader(long resolveHandle, ValueType type);

     ObjectReader createShaderReader(long resolveHandle, ValueType type);

     ObjectReader createPictureReader(long resolveHandle, ValueType type);

     ObjectReader createPathReader(long resolveHandle, ValueType type);

     ObjectReader createPaintReader(long resolveHandle, ValueType type);

     ListReader createListReader(long resolveHandle, ValueType type);

     ObjectReader createImageReader(long resolveHandle, ValueType type);

     ObjectReader createColorFilterReader(long resolveHandle, ValueType type);
}
