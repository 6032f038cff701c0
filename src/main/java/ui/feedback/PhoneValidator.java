/*
 * Classifies phone input against Android's PHONE pattern as VALID, PARTIAL or INVALID, returning
 * the trimmed number with the status. The input must not be null.
 */
package ui.feedback;

import android.text.TextUtils;
import android.util.Patterns;

import java.util.regex.Matcher;

public abstract class PhoneValidator {

    public enum PhoneStatus {
        VALID,
        PARTIAL,
        INVALID
    }

    public static final class PhoneResult {
        private final PhoneStatus status;
        private final String phone;

        public PhoneStatus getStatus() {
            return this.status;
        }

        private PhoneResult(PhoneStatus status, String phone) {
            this.status = status;
            this.phone = phone;
        }
    }

    public static PhoneResult validatePhone(String phone, boolean required) {
        String trim = phone.trim();
        Matcher matcher = Patterns.PHONE.matcher(trim);

        if (matcher.matches()) {
            return new PhoneResult(PhoneStatus.VALID, trim);
        }
        // When matching ran to the end of the input, the text is treated as a possible start of a
        // phone number rather than rejected.
        if (matcher.hitEnd()) {
            PhoneStatus status;
            // Blank input is PARTIAL when the field is required; otherwise it is VALID with a null
            // phone.
            if (TextUtils.isEmpty(trim)) {
                if (required) {
                    status = PhoneStatus.PARTIAL;
                } else {
                    trim = null;
                    status = PhoneStatus.VALID;
                }
            } else {
                status = PhoneStatus.PARTIAL;
            }

            return new PhoneResult(status, trim);
        }
        // Input that failed before reaching its end cannot match by adding characters, so it is
        // INVALID with no phone.
        return new PhoneResult(PhoneStatus.INVALID, null);
    }
}
