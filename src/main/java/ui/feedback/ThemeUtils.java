/*
 * Resolves colors from the theme and applies them as drawable tints, and picks the context that
 * carries the action bar's theme. resolveColor reads one attribute through obtainStyledAttributes.
 * tintDrawables and tintDrawable tint through DrawableCompat with a resolved color.
 */
package ui.feedback;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.DrawableCompat;

import theme.Attrs;

public abstract class ThemeUtils {
    public static void tintDrawables(Context context, Drawable... drawableArr) {
        int tintColor = resolveTintColor(context);

        for (Drawable drawable : drawableArr) {
            // Null entries are skipped, so callers can pass unset compound drawables.
            if (drawable != null) {
                setTint(drawable, tintColor);
            }
        }
    }

    public static int resolveColor(Context context, int attr) {
        // new TypedValue().data is 0, so 0 is passed as the style resource and the attribute is
        // read from the context's theme.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(new TypedValue().data, new int[]{attr});

        // An unresolved attribute yields 0, a fully transparent color. recycle hands the array
        // back for reuse, so it must not be read afterwards.
        int color = obtainStyledAttributes.getColor(0, 0);
        obtainStyledAttributes.recycle();
        return color;
    }

    public static int resolveTintColor(Context context) {
        return resolveColor(context, Attrs.tintColor);
    }

    public static Context getThemedContext(Activity activity) {
        if (activity instanceof AppCompatActivity) {
            androidx.appcompat.app.ActionBar supportActionBar = ((AppCompatActivity) activity).getSupportActionBar();

            // Falls back to the activity itself when there is no action bar or it has no themed
            // context. AppCompat activities use the support action bar instead of the platform
            // one.
            Context supportThemedContext = supportActionBar != null ? supportActionBar.getThemedContext() : null;
            return supportThemedContext != null ? supportThemedContext : activity;
        }

        ActionBar actionBar = activity.getActionBar();
        Context themedContext = actionBar != null ? actionBar.getThemedContext() : null;
        return themedContext != null ? themedContext : activity;
    }

    private static void setTint(Drawable drawable, int color) {
        DrawableCompat.setTint(drawable, color);
    }

    public static void tintDrawable(Context context, Drawable drawable, int colorAttr) {
        setTint(drawable, resolveColor(context, colorAttr));
    }
}
