/*
 * Computes a validation level for a value. validateField runs the field's rule over the value and
 * returns NONE. validateAll walks the given items and keeps the highest level reported, starting
 * from NONE.
 */
package ui.feedback;

import androidx.appcompat.app.f0_2;

import forms.FormField;

import java.util.List;

import validation.FieldValidation;

public abstract class FormValidator {

    public enum ValidationLevel {
        NONE,
        REQUIRED,
        OPTIONAL;

        /**
         * Compares by declaration order, so OPTIONAL ranks above REQUIRED and REQUIRED above NONE.
         */
        private boolean isStricterThan(ValidationLevel other) {
            return ordinal() > other.ordinal();
        }
    }

    public static ValidationLevel validateField(String value, FormField required) {
        FieldValidation.validate(required.getValidationRule(), value);
        return ValidationLevel.NONE;
    }

    public static ValidationLevel validateAll(String value, List companions) {
        ValidationLevel max = ValidationLevel.NONE;

        // A null list returns NONE without looping.
        if (companions != null) {
            for (Object item : companions) {
                f0_2.a(item);
                ValidationLevel level = validateField(value, null);

                if (level.isStricterThan(max)) {
                    max = level;
                }
            }
        }

        return max;
    }
}
