/*
 * Feeds the map pager from a set of search results. Each page is a HotelMapFragment for the item
 * at that position in set order, and its marker sits at the item's geolocation. The formatted
 * price serves as the title for both the page and its marker.
 */
package br.com.drarerio.features.mapManager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import br.com.drarerio.features.hotel.fragment.HotelMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import hurb.com.domain.profile.model.UnifiedItem
import hurb.com.domain.search.model.UnifiedSearch
import java.math.BigDecimal
import app.util.formatCurrency as formatPrice

class SearchMapAdapter(
    fragmentManager: FragmentManager,
    private val search: UnifiedSearch,
    items: MutableSet<UnifiedItem>,
) : HotelMapView.MapItemAdapter(
        fragmentManager,
    ) {

    init {
        this.items = items
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Fragment {
        return HotelMapFragment.newInstance(
            items.elementAt(
                position,
            ),
            search,
            position,
        )
    }

    /**
     * Items without a geolocation get (0.0, 0.0), which HotelMapView treats as no location,
     * fitting all markers instead. Zoom 14 is the page's own target zoom.
     */
    override fun getCameraPosition(page: Int): CameraPosition {
        val geoLocation = items.elementAt(page).address?.geoLocation

        return if (geoLocation != null) {
            CameraPosition
                .fromLatLngZoom(
                    LatLng(geoLocation.lat, geoLocation.lon),
                    14f,
                )
        } else {
            CameraPosition
                .fromLatLngZoom(
                    LatLng(0.0, 0.0),
                    14f,
                )
        }
    }

    /**
     * The price amount passes through toString into a BigDecimal before formatCurrency formats it.
     */
    override fun getPageTitle(position: Int): CharSequence =
        BigDecimal(
            items.elementAt(
                position,
            ).price.amount.toString(),
        ).formatPrice()
}
