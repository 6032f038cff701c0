/*
 * Reports whether a string parses as a JSON object; empty input, arrays and anything that throws
 * while parsing all give false.
 */
package credentials

import org.json.JSONObject

internal class JsonValidator {
    companion object {
        fun String.isValidJson(): Boolean =
            if (isEmpty()) false
            else {
                try {
                    JSONObject(this)
                    true
                } catch (e: Exception) {
                    false
                }
            }
    }
}
