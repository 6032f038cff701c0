/*
 * Converts the package form payload into the domain PackageForm, replacing each missing flag with
 * false and each missing URL with an empty string.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.profile.model.PackageForm

data class PackageFormResponse(
    val isRequired: Boolean?,
    val canEdit: Boolean?,
    val isOperated: Boolean?,
    val canShowReschedulingFormButton: Boolean?,
    val canShowSchedulingFormButton: Boolean?,
    val url: String?,
    val editUrl: String?
) {
    /**
     * Example: a payload with only url set yields all four flags false and editUrl as an empty
     * string.
     */
    fun toPackageForm() = PackageForm(
        isRequired = isRequired ?: false,
        isOperated = isOperated ?: false,
        canShowReschedulingFormButton = canShowReschedulingFormButton ?: false,
        canShowSchedulingFormButton = canShowSchedulingFormButton ?: false,
        url = url.orEmpty(),
        editUrl = editUrl.orEmpty()
    )
}
