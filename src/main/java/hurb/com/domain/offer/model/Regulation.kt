/*
 * Holds a regulation's title, subtitle and description as private fields, exposed only through the
 * Rule accessors it overrides; the two-argument constructor leaves subtitle null.
 */
package hurb.com.domain.offer.model

import hurb.com.domain.Rule

data class Regulation(
    private var title: String? = null,
    private var subtitle: String? = null,
    private var description: String? = null
) : Rule() {
    /** The form the offer remote data builds: context names the section's title string resource. */
    constructor(context: String?, description: String?) : this(title = context, description = description)


    /**
     * Always one element, the description, which is null when unset.
     */
    override fun getChildList(): List<String?> = listOf(getDescription())

    /**
     * Every regulation reports itself collapsed.
     */
    override fun isInitiallyExpanded() = false

    override fun getTitle() = title

    override fun setTitle(title: String?) {
        this.title = title
    }

    override fun getSubtitle() = subtitle

    override fun setSubtitle(subtitle: String?) {
        this.subtitle = subtitle
    }

    override fun getDescription() = description

    override fun setDescription(description: String?) {
        this.description = description
    }
}
