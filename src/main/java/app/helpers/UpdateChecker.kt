/*
 * Decides whether a dotted app version must, may or need not update, by checking it against
 * UpdateAppModel's bricked list and minimum version.
 */
package app.helpers

import br.com.drarerio.model.UpdateAppModel

object UpdateChecker {
    private fun isBrickedVersion(
        model: UpdateAppModel,
        version: String,
    ): Boolean {
        return model.bricked_versions.any { bv -> (bv == version) }
    }

    /**
     * Returns "force", "optional" or "none" by comparing the version with the minimum version
     */
    fun checkUpdateType(
        version: String,
        model: UpdateAppModel,
    ): String {
        val current = version.split(".")
        val minimum = model.minimum_version.split(".")

        if (minimum.size >= 2 && current.size >= 2) {
            // An exact string match forces the update even when the version is above the minimum.
            if (isBrickedVersion(model, version)) {
                return "force"
            }

            val currentMajor = current[0].toInt()
            val minimumMajor = minimum[0].toInt()
            val majorVersionDiff = minimumMajor.compareTo(currentMajor)

            val currentMinor = current[1].toInt()
            val minimumMinor = minimum[1].toInt()
            val minorVersionDiff = minimumMinor.compareTo(currentMinor)

            // Version "3.4.1" against minimum "3.5" gives a minor diff of 1, which returns
            // "force".
            if (majorVersionDiff > 0 || majorVersionDiff == 0 && minorVersionDiff > 0) {
                return "force"
            }
            if (majorVersionDiff == 0 && minorVersionDiff == 0) {
                if (minimum.size > 2 && current.size > 2) {
                    // The patch counts only when both versions have a third segment. Text after
                    // "-" is dropped, so "3.4.1-beta" against "3.4.2" returns "optional".
                    val currentPatch = current[2].substringBefore("-").toInt()
                    val minimumPatch = minimum[2].toInt()
                    val patchDiff = minimumPatch.compareTo(currentPatch)
                    if (patchDiff > 0) {
                        return "optional"
                    }
                }
            }
        }
        return "none"
    }
}
