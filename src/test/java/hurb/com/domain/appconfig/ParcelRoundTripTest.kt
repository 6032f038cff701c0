/*
 * Writes a StoreContentConfig and a Hotel into an Android Parcel under Robolectric and reads each
 * back from position zero with its creator. The result is compared for equality with the original,
 * so any read that drifts out of step with its write shows up as a mismatch.
 */
package hurb.com.domain.appconfig

import android.os.Parcel
import hurb.com.domain.appconfig.model.BarItem
import hurb.com.domain.appconfig.model.Currency
import hurb.com.domain.appconfig.model.Feature
import hurb.com.domain.appconfig.model.Language
import hurb.com.domain.appconfig.model.Navigation
import hurb.com.domain.appconfig.model.StoreContentConfig
import hurb.com.domain.hotel.model.Hotel
import hurb.com.domain.hotel.model.HotelAddress
import hurb.com.domain.hotel.model.HotelAmenities
import hurb.com.domain.hotel.model.HotelGeoLocation
import hurb.com.domain.hotel.model.HotelRooms
import hurb.com.domain.hotel.model.HotelSchedule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The hand-written parcels read nested values back in the order they were written; one slip
 * shifts every later field.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ParcelRoundTripTest {

    /**
     * Writing leaves the parcel positioned at its end, so setDataPosition(0) must come before
     * reading. recycle runs in finally, so the parcel is returned to its pool even when a read
     * throws.
     */
    private fun <T> roundTrip(write: (Parcel) -> Unit, read: (Parcel) -> T): T {
        val parcel = Parcel.obtain()
        try {
            write(parcel)
            parcel.setDataPosition(0)
            return read(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun storeContentKeepsLanguageCurrenciesFeaturesAndNavigation() {
        val brl = Currency("BRL", "R$", "Real")
        // Nested lists, a repeated currency and null fields such as flag and tabBar sit among
        // filled values, so a misplaced null marker or list length would shift every later field.
        val store = StoreContentConfig(
            id = "br", name = "Brasil", locale = "pt-BR", flag = null,
            language = Language("pt", "Português"),
            currency = brl,
            availableCurrencies = listOf(brl, Currency("USD", "$", "Dollar")),
            availableFeatures = listOf(Feature("favorites")),
            navigation = Navigation(topBar = listOf(BarItem(0, "Hotéis", "hotel")), tabBar = null)
        )

        assertEquals(store, roundTrip({ store.writeToParcel(it, 0) }, { StoreContentConfig.createFromParcel(it) }))
    }

    @Test
    fun hotelKeepsLocationAddressRoomsAndSchedule() {
        // Only some Hotel fields are set here; the rest keep their defaults, which must survive
        // the round trip as well.
        val hotel = Hotel(
            geoLocation = HotelGeoLocation("-43.17", "-22.90"),
            id = "42",
            address = HotelAddress(city = "Rio de Janeiro", countryAcronym = "BR"),
            rooms = listOf(HotelRooms(sku = "R1", amenities = listOf(HotelAmenities(1, true, "Wi-Fi")))),
            schedule = HotelSchedule("14:00", "12:00"),
            freeCancellation = true
        )

        assertEquals(hotel, roundTrip({ hotel.writeToParcel(it, 0) }, { Hotel.CREATOR.createFromParcel(it) }))
    }
}
