/*
 * Renders a ticket's addresses in a RecyclerView. It uses a detailed voucher card when the list
 * holds exactly one address, and a compact numbered row for each address otherwise. Both holders
 * branch on the address type string. Pick-up entries show only their first instruction and no map.
 * Meeting points and attraction addresses show the address line, a destination label built from
 * the destination and country names, and a map control. Instruction text is joined with HTML line
 * breaks and rendered through HtmlCompat. Map clicks go through the companion openMap, which
 * starts a geo: intent with the coordinates, or with the destination label when the place passed
 * is null.
 */
package app.profile.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import app.util.Placement
import app.util.UiUtils
import app.util.setCompoundDrawables
import app.util.setGone
import app.util.TextViewUtils.setTintedDrawableAt
import br.com.drarerio.R
import com.google.android.gms.maps.model.LatLng
import br.com.drarerio.databinding.ListLocationTicketBinding
import br.com.drarerio.databinding.VoucherTicketAddressLayoutBinding
import hurb.com.domain.ticket.model.TicketAddress

/**
 * Holds the addresses for the adapter's whole lifetime; the list size sets the item count and also
 * decides which of the two layouts every row uses.
 */
class TicketAddressAdapter(private val addresses: List<TicketAddress>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Opens a map app on the place, labelled with its name; without coordinates the address is
         * searched instead.
         */
        fun openMap(place: LatLng?, name: String, address: String?, context: Context) {
            // With coordinates the query is "lat,lng(name)", e.g. (-22.9, -43.2) and name Gate
            // give -22.9,-43.2(Gate), a point labelled with the name. With a null place the
            // address text is searched instead, or an empty query when that is null too.
            val query = place?.let { "${it.latitude},${it.longitude}($name)" } ?: address.orEmpty()
            // The query is URI-encoded so commas, parentheses and spaces in the name survive
            // inside the q parameter; the 0,0 part of the geo URI carries no location of its own
            // here.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(query))))
        }
    }

    override fun getItemCount(): Int {
        return addresses.size
    }

    /**
     * Returns type 0 only when exactly one address exists, so a lone address gets the detailed
     * voucher card. With two or more addresses, e.g. three, every position returns 1 and all rows
     * use the compact layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (addresses.size == 1) 0 else 1
    }

    /**
     * Inflates against the parent without attaching, since RecyclerView attaches the row itself;
     * type 0 gets a VoucherViewHolder and any other value gets a LocationViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = if (viewType == 0) {
            val itemBinding =
                VoucherTicketAddressLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            VoucherViewHolder(itemBinding)
        } else {
            val itemBinding =
                ListLocationTicketBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            LocationViewHolder(itemBinding)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val address = addresses[position]

        // The casts hold because the view type recomputed here is the same one the holder was
        // created for.
        if (getItemViewType(position) == 0) {
            (holder as VoucherViewHolder).bind(address)
        } else {
            (holder as LocationViewHolder).bind(address)
        }
    }

    /**
     * Detailed card for a single address: a titled instruction block plus a map preview, a place
     * name, a destination label and a map button.
     */
    private class VoucherViewHolder(itemBinding: VoucherTicketAddressLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        private val title: TextView = itemBinding.tvVoucherTicketAddressTitle
        private val instructions: TextView = itemBinding.tvVoucherTicketInstructions
        private val mapImage: ImageView = itemBinding.ivVoucherTicketMap
        private val mapName: TextView = itemBinding.tvVoucherTicketMapName
        private val mapAddress: TextView = itemBinding.tvVoucherTicketMapAddress
        private val mapButton: ConstraintLayout = itemBinding.clVoucherMapButton
        private val mapText: TextView = itemBinding.tvVoucherMapText

        /**
         * Styles the map button as unusable when coordinates are missing: grey text, a disabled
         * map icon on the left and an outlined rounded background. No click listener is set on
         * this path.
         */
        private fun showMapDisabled(itemViewContext: Context) {
            mapText.setTextColor(UiUtils.getColor(itemViewContext, R.color.content_state_disabled))
            mapText.setTintedDrawableAt(
                R.drawable.ic_voucher_map_disabled, null, Placement.Left
            )
            mapButton.background = UiUtils.getDrawable(
                itemViewContext,
                R.drawable.border_black_50_rounded_outline
            )
        }

        fun bind(address: TicketAddress?) {
            // Stays empty unless a destination supplies a name, so mapAddress shows blank text
            // rather than null.
            var fullName = ""

            // A null address, or a type other than these three strings, binds nothing and leaves
            // the inflated views as they are.
            when (address?.addressType) {
                "pickUps" -> {
                    var fullInstructions = ""
                    // Each entry is followed by a line-break tag. An empty list is skipped by
                    // takeIf and leaves the string blank.
                    address.pickupInstructions?.takeIf { it.isNotEmpty() }?.forEach {
                        fullInstructions = "$fullInstructions$it<br />"
                    }
                    // Title, icon and instructions are set only when some instruction exists, but
                    // the four map views are hidden either way.
                    if (fullInstructions.isNotBlank()) {
                        title.text = itemView.context.getString(R.string.ticket_pickup_title)
                        title.setCompoundDrawables(
                            UiUtils.getDrawable(itemView.context, R.drawable.ic_building)
                        )
                        // Only the first instruction is shown. For ["Be at lobby", "Bring ID"] the
                        // string is "Be at lobby<br />Bring ID<br />", and the substring up to the
                        // first tag yields "Be at lobby". The tag is present whenever the string
                        // is non-blank, because every appended entry added one.
                        instructions.text = HtmlCompat.fromHtml(
                            fullInstructions.substring(0, fullInstructions.indexOf("<br />")),
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                    }
                    mapImage.setGone()
                    mapName.setGone()
                    mapAddress.setGone()
                    mapButton.setGone()
                }
                "meetingPoints" -> {
                    title.text = itemView.context.getString(R.string.ticket_meeting_title)
                    title.setCompoundDrawables(
                        UiUtils.getDrawable(itemView.context, R.drawable.ic_precisao)
                    )

                    // A blank address line counts as missing; name then decides both whether
                    // mapName is set and whether map clicks do anything.
                    val name = address.addressLine?.takeIf { it.isNotBlank() }

                    if (name != null) {
                        mapName.text = name
                    }

                    // Joins the name, then each pick-up instruction, then the description. For
                    // example, "Gate 2", ["Come early"] and "Blue tent" render as three lines; the
                    // description gets no trailing break.
                    var fullInstructions = if (name != null) "$name<br />" else ""

                    address.pickupInstructions?.takeIf { it.isNotEmpty() }?.forEach {
                        fullInstructions = "$fullInstructions$it<br />"
                    }

                    address.description?.let {
                        fullInstructions = "$fullInstructions$it"
                    }

                    if (fullInstructions.isNotBlank()) {
                        instructions.text = HtmlCompat.fromHtml(
                            fullInstructions,
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                    }

                    // The label is "name, country" when both are non-blank, e.g. "Rio de Janeiro,
                    // Brazil", just the name when only that is set, and empty otherwise. The !! is
                    // covered by the isNullOrBlank check just before it.
                    address.destination?.let {
                        fullName = when {
                            it.name.isNullOrBlank().not() && it.country?.name.isNullOrBlank()
                                .not() -> {
                                "${it.name}, ${it.country?.name}"
                            }
                            it.name.isNullOrBlank().not() -> {
                                it.name!!
                            }
                            else -> {
                                ""
                            }
                        }
                    }

                    mapImage.setImageDrawable(
                        UiUtils.getDrawable(
                            itemView.context,
                            R.drawable.ic_map_voucher
                        )
                    )
                    mapAddress.text = fullName

                    // Both coordinates must be present. They are turned into strings and parsed by
                    // UiUtils.parseLatLng, and the listeners capture the result together with name
                    // and fullName as they stand at bind time.
                    if (address.latitude != null && address.longitude != null) {
                        val geo = UiUtils.parseLatLng(
                            address.latitude.toString(),
                            address.longitude.toString()
                        )

                        // The map only opens when the address has a line to show
                        mapButton.setOnClickListener {
                            if (name != null) {
                                openMap(geo, name, fullName, itemView.context)
                            }
                        }
                        mapImage.setOnClickListener {
                            if (name != null) {
                                openMap(geo, name, fullName, itemView.context)
                            }
                        }
                    } else {
                        // Without coordinates the button is styled as disabled, and neither it nor
                        // the image gets a listener.
                        showMapDisabled(itemView.context)
                    }
                }
                "attractionAddresses" -> {
                    // Works like the meeting-point card, except the instruction block shows only
                    // the address line. It is set as plain text rather than parsed HTML, and no
                    // pick-up instructions or description are added.
                    title.text = itemView.context.getString(R.string.ticket_attraction_title)
                    title.setCompoundDrawables(
                        UiUtils.getDrawable(itemView.context, R.drawable.ic_local)
                    )

                    val name =
                        address.addressLine?.takeIf { it.isNotBlank() }

                    if (name != null) {
                        instructions.text = name
                        mapName.text = name
                    }

                    address.destination?.let {
                        fullName = when {
                            it.name.isNullOrBlank().not() && it.country?.name.isNullOrBlank()
                                .not() -> {
                                "${it.name}, ${it.country?.name}"
                            }
                            it.name.isNullOrBlank().not() -> {
                                it.name!!
                            }
                            else -> {
                                ""
                            }
                        }
                    }

                    mapImage.setImageDrawable(
                        UiUtils.getDrawable(
                            itemView.context,
                            R.drawable.ic_map_voucher
                        )
                    )
                    mapAddress.text = fullName

                    if (address.latitude != null && address.longitude != null) {
                        val geo = UiUtils.parseLatLng(
                            address.latitude.toString(),
                            address.longitude.toString()
                        )

                        mapButton.setOnClickListener {
                            if (name != null) {
                                openMap(geo, name, fullName, itemView.context)
                            }
                        }
                        mapImage.setOnClickListener {
                            if (name != null) {
                                openMap(geo, name, fullName, itemView.context)
                            }
                        }
                    } else {
                        showMapDisabled(itemView.context)
                    }
                }
            }
        }
    }

    /**
     * Compact row used when there are several addresses: an icon, a one-line title that includes a
     * section label, and a map link.
     */
    private class LocationViewHolder(itemBinding: ListLocationTicketBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        private val icon: ImageView = itemBinding.iconLocation
        private val title: TextView = itemBinding.tvTicketAddressTitle
        private val viewMap: TextView = itemBinding.tvTicketViewMap

        fun bind(address: TicketAddress?) {
            // Starts as null here, unlike the voucher card, because the label is only passed to
            // openMap and never shown.
            var fullName: String? = null

            when (address?.addressType) {
                "pickUps" -> {
                    var fullInstructions = ""
                    address.pickupInstructions?.takeIf { it.isNotEmpty() }?.forEach {
                        fullInstructions = "$fullInstructions$it<br />"
                    }
                    if (fullInstructions.isNotBlank()) {
                        val formattedInstructions = HtmlCompat.fromHtml(
                            fullInstructions.substring(0, fullInstructions.indexOf("<br />")),
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                        // Appending the parsed HTML to a String uses its text form, so the markup
                        // is gone and the title reads as the pickup title, ": " and the first
                        // instruction. The "%s" format returns that string unchanged.
                        title.text = String.format(
                            "%s",
                            itemView.context.getString(R.string.ticket_pickup_title)
                                .plus(": ")
                                .plus(formattedInstructions)
                        )
                        icon.setImageDrawable(
                            UiUtils.getDrawable(itemView.context, R.drawable.ic_building)
                        )
                    }

                    // Pick-up rows never offer a map link, whether or not instructions exist.
                    viewMap.setGone()
                }
                "meetingPoints" -> {
                    val name = address.addressLine?.takeIf { it.isNotBlank() }

                    var fullInstructions = ""
                    name?.let {
                        fullInstructions = "$fullInstructions$it<br />"
                    }
                    address.pickupInstructions?.takeIf { it.isNotEmpty() }?.forEach {
                        fullInstructions = "$fullInstructions$it<br />"
                    }
                    address.description?.let {
                        fullInstructions = "$fullInstructions$it"
                    }
                    if (fullInstructions.isNotBlank()) {
                        val formattedInstructions = HtmlCompat.fromHtml(
                            fullInstructions,
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                        // Rows are numbered from the adapter position; e.g. the row at position 1
                        // reads as the meeting title, " 2: " and the instructions. The breaks
                        // parsed from the tags stay as line breaks inside the title text.
                        title.text = String.format(
                            "%s",
                            itemView.context.getString(R.string.ticket_meeting_title)
                                .plus(" ")
                                .plus((bindingAdapterPosition + 1))
                                .plus(": ")
                                .plus(formattedInstructions)
                        )
                    }

                    icon.setImageDrawable(
                        UiUtils.getDrawable(itemView.context, R.drawable.ic_precisao)
                    )

                    // Same label rule as the voucher card, but the fallback case yields null
                    // instead of an empty string.
                    address.destination?.let {
                        fullName = when {
                            it.name.isNullOrBlank().not() && it.country?.name.isNullOrBlank()
                                .not() -> {
                                "${it.name}, ${it.country?.name}"
                            }
                            it.name.isNullOrBlank().not() -> {
                                it.name!!
                            }
                            else -> {
                                null
                            }
                        }
                    }
                    // This is reached with null only when the destination is missing or its name
                    // is null or blank. The fallback can therefore only give null or that blank
                    // name, and openMap searches it only when the parsed place is null.
                    if (fullName == null) {
                        fullName = address.destination?.name
                    }

                    // Without coordinates no listener is set on viewMap here. With coordinates, a
                    // click opens the map only when the address line is non-blank.
                    if (address.latitude != null && address.longitude != null) {
                        val geo = UiUtils.parseLatLng(
                            address.latitude.toString(),
                            address.longitude.toString()
                        )
                        viewMap.setOnClickListener {
                            if (name != null) {
                                openMap(
                                    geo,
                                    name,
                                    fullName,
                                    itemView.context
                                )
                            }
                        }
                    }
                }
                "attractionAddresses" -> {
                    // Attraction rows use the address line alone, parsed as HTML, as their
                    // numbered title; a blank line leaves the title as it was.
                    val name = address.addressLine?.takeIf { it.isNotBlank() }

                    if (name != null) {
                        val formattedInstructions = HtmlCompat.fromHtml(
                            name,
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                        title.text = String.format(
                            "%s",
                            itemView.context.getString(R.string.ticket_attraction_title)
                                .plus(" ")
                                .plus((bindingAdapterPosition + 1))
                                .plus(": ")
                                .plus(formattedInstructions)
                        )
                    }

                    icon.setImageDrawable(
                        UiUtils.getDrawable(itemView.context, R.drawable.ic_local)
                    )

                    address.destination?.let {
                        fullName = when {
                            it.name.isNullOrBlank().not() && it.country?.name.isNullOrBlank()
                                .not() -> {
                                "${it.name}, ${it.country?.name}"
                            }
                            it.name.isNullOrBlank().not() -> {
                                it.name!!
                            }
                            else -> {
                                null
                            }
                        }
                    }
                    if (fullName == null) {
                        fullName = address.destination?.name
                    }

                    if (address.latitude != null && address.longitude != null) {
                        val geo = UiUtils.parseLatLng(
                            address.latitude.toString(),
                            address.longitude.toString()
                        )
                        viewMap.setOnClickListener {
                            if (name != null) {
                                openMap(
                                    geo,
                                    name,
                                    fullName,
                                    itemView.context
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
