/*
 * Sets the preferred color space on BitmapFactory decode options before a bitmap is decoded.
 */
package image.decode;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public abstract class BitmapOptionsUtils {
    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }
}
