/*
 * Helpers for TextViews: append or remove input filters, place a drawable in the right compound
 * slot, and set the text color from theme attributes through ThemeUtils.
 */
package ui.feedback;

import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.widget.TextView;

import java.util.Arrays;

import theme.Attrs;

public abstract class TextViewUtils {
    public static void addInputFilters(TextView textView, InputFilter... inputFilterArr) {
        InputFilter[] filters = textView.getFilters();

        // When filters already exist, a new array holds them followed by the added ones; for
        // example, [a] plus (b, c) gives [a, b, c]. With no existing array, the added filters are
        // set as given.
        if (filters != null) {
            int filtersLen = filters.length;
            int newFiltersLen = inputFilterArr.length;

            InputFilter[] newFilters = Arrays.copyOf(filters, filtersLen + newFiltersLen);
            System.arraycopy(inputFilterArr, 0, newFilters, filtersLen, newFiltersLen);

            inputFilterArr = newFilters;
        }

        textView.setFilters(inputFilterArr);
    }

    private static void ensureBounds(Drawable drawable) {
        // Drawables passed to setCompoundDrawables draw within their bounds, so empty bounds are
        // filled with the drawable's intrinsic size.
        if (drawable != null && drawable.getBounds().isEmpty()) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    public static void removeInputFilters(TextView textView, InputFilter... inputFilterArr) {
        InputFilter[] filters = textView.getFilters();

        if (filters != null) {
            for (InputFilter inputFilter : inputFilterArr) {
                filters = removeFilter(filters, inputFilter);
            }

            textView.setFilters(filters);
        }
    }

    private static InputFilter[] removeFilter(InputFilter[] filters, InputFilter filterToRemove) {
        int filterIndex = -1;

        for (int i = 0; i < filters.length; i++) {
            // Filters are matched by identity, and only the first occurrence is removed, so a
            // filter added twice needs two removals.
            if (filters[i] == filterToRemove) {
                filterIndex = i;
                break;
            }
        }

        if (filterIndex != -1) {
            InputFilter[] newFilters = new InputFilter[filters.length - 1];
            System.arraycopy(filters, 0, newFilters, 0, filterIndex);
            // The second copy shifts the tail left by one; for example, removing index 1 from [a,
            // b, c] copies a and then c into a length-2 array.
            System.arraycopy(filters, filterIndex + 1, newFilters, filterIndex, (newFilters.length - filterIndex));
            return newFilters;
        }

        return filters;
    }

    public static void setEndDrawable(TextView textView, Drawable drawable) {
        ensureBounds(drawable);

        Drawable[] compoundDrawables = textView.getCompoundDrawables();
        // Slots run left, top, right, bottom, so only the right drawable is replaced.
        textView.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], drawable, compoundDrawables[3]);
    }

    public static void setPrimaryTextColor(TextView textView) {
        textView.setTextColor(ThemeUtils.resolveColor(textView.getContext(), android.R.attr.textColorPrimary));
    }

    public static void setAccentTextColor(TextView textView) {
        textView.setTextColor(ThemeUtils.resolveColor(textView.getContext(), Attrs.accentColor));
    }
}
