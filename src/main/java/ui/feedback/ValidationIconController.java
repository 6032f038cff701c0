/*
 * Keeps an icon at the end of a TextView, tinted with the icon attribute, that is swapped and
 * animated when the validator's answer changes. The constructor installs the icon for the starting
 * flag, which is false, and then checks the validator. refresh repeats that check.
 */
package ui.feedback;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import compat.DrawableLoader;

import theme.Attrs;
import theme.Icons;

public final class ValidationIconController {
    private boolean valid;
    private final TextView textView;
    private final Validator validator;

    public interface Validator {
        boolean isValid();
    }

    public ValidationIconController(TextView textView, Validator validator) {
        this.textView = textView;
        this.validator = validator;

        applyIcon();
        updateState();
    }

    private void updateState() {
        boolean isValid = this.validator.isValid();
        // Nothing happens while the answer is unchanged, so repeated refresh calls leave a running
        // animation alone.
        if (isValid != this.valid) {
            applyIcon();

            this.valid = isValid;
            Drawable drawable = this.textView.getCompoundDrawables()[2];
            // Only an Animatable drawable is started; a plain drawable is simply shown.
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).start();
            }
        }
    }

    private void applyIcon() {
        Context context = this.textView.getContext();

        if (this.valid) {
            // mutate gives this view its own drawable state, so tinting it does not change other
            // users of the same icon.
            Drawable drawable = DrawableLoader.getDrawable(context, Icons.valid).mutate();
            ThemeUtils.tintDrawable(context, drawable, Attrs.iconTint);

            TextViewUtils.setEndDrawable(this.textView, drawable);
        } else {
            Drawable drawable = DrawableLoader.getDrawable(context, Icons.invalid).mutate();
            ThemeUtils.tintDrawable(context, drawable, Attrs.iconTint);

            TextViewUtils.setEndDrawable(this.textView, drawable);
        }
    }

    public void refresh() {
        updateState();
    }
}
