/*
 * Extra trip options pairing a numeric code with an icon; fromCode returns null for unmatched
 * codes.
 */
package app.constants

import androidx.annotation.DrawableRes
import br.com.drarerio.R

enum class ExtraOption(val code: Int, @DrawableRes val iconRes: Int) {
    TRAVEL_WITHOUT_COMPANION(1, R.drawable.ic_extra_no_company)
    ;

    companion object {
        fun fromCode(code: Int) = values().find { it.code == code }
    }

}
