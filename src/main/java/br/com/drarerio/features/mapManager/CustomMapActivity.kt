/*
 * Shows one location on a full-screen map for a product detail. The static starter puts the
 * coordinates, optional title, description, pin drawable id and product type into the intent, and
 * lazy properties read them back on first access. onCreate picks the screen name, inflates the
 * layout and adds a MySupportMapFragment that calls back into onMapReady, where the marker is
 * placed and the controls are enabled a second later.
 */
package br.com.drarerio.features.mapManager

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import br.com.drarerio.R
import br.com.drarerio.databinding.BaseActivityFragmentBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import hurb.com.domain.search.model.Product
import logging.Logger

class CustomMapActivity : BaseMapActivity(), MySupportMapFragment.MapCallback {

    companion object {
        private const val PRODUCT_TYPE = "PRODUCT_TYPE"
        fun startActivity(
            context: Context,
            latLng: LatLng,
            addressTitle: String? = null,
            addressDescription: String? = null,
            pin: Int? = null,
            product: Product
        ){
            val intent = Intent(context, CustomMapActivity::class.java)
            intent.putExtra("KEY_LAT_LNG", latLng)
            intent.putExtra("KEY_ADDRESS_TITLE", addressTitle)
            intent.putExtra("KEY_ADDRESS_DESCRIPTION", addressDescription)
            intent.putExtra("br.com.drarerio.LATITUDE", latLng.latitude)
            intent.putExtra("br.com.drarerio.LONGITUDE", latLng.longitude)
            intent.putExtra(MySupportMapFragment.KEY_PIN, pin)
            // The product is sent as its string form so that onCreate can compare it against the
            // Offer and Hotel strings.
            intent.putExtra(PRODUCT_TYPE, product.asString())
            context.startActivity(intent)
        }
    }
 
    /**
     * Each extra is read once, on first access; missing extras or a missing key give null.
     */
    val latLng: LatLng? by lazy {
        intent.extras?.get("KEY_LAT_LNG") as LatLng?
    }

    val addressTitle: String? by lazy {
        intent.extras?.get("KEY_ADDRESS_TITLE") as String?
    }

    private val addressDescription: String? by lazy {
        intent.extras?.get("KEY_ADDRESS_DESCRIPTION") as String?
    }

    private val pin: Int? by lazy {
        intent.extras?.get(MySupportMapFragment.KEY_PIN) as Int?
    }
    private val productType: String? by lazy {
        intent.extras?.get(PRODUCT_TYPE) as String?
    }

    /**
     * Unsynchronized lazy, first touched by setContentView on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        BaseActivityFragmentBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Offer selects the package screen and Hotel the hotel screen; any other value, including
        // a missing extra, falls back to the ticket screen.
        when(productType){
            Product.Offer.asString()->screenName = "map-package-detail"
            Product.Hotel.asString()->screenName = "map-hotel-detail"
            else -> screenName = "map-ticket-detail"
        }

        setContentView(binding.root)

        binding.toolbarLayout.toolbar.title = getString(R.string.map)
        setSupportActionBar(binding.toolbarLayout.toolbar)

        try {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            // Controls are on and the camera does not jump to the user's location, so it stays on
            // the marker placed in onMapReady. The callback is set before the commit, ahead of the
            // map becoming ready.
            mapFragment = MySupportMapFragment.newInstance(true, false, pin)
            mapFragment.setMapCallback(this@CustomMapActivity)
            fragmentTransaction.add(R.id.content_frame, mapFragment)
            fragmentTransaction.commit()
        } catch (t: Throwable) {
            Logger.instance.tag("Failed to ${CustomMapActivity::class.java}").error(t)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_route, menu)
        return super.onCreateOptionsMenu(menu)
    }

    private fun showControlsDelayed() {
        try {
            // Posted to the main looper, so the UI settings change on the main thread one second
            // after the map is ready.
            Handler(Looper.getMainLooper()).postDelayed({
                mapFragment.showControls(true)
            }, 1000)
        } catch (t: Throwable) {
            Logger.instance.tag("Failed to ${CustomMapActivity::class.java}").error(t)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        try {
            // Set before the marker call because addMarkerAndAnimateCamera zooms to the fragment's
            // current zoom: 15 here instead of the default 12.
            mapFragment.zoom = 15.0f
            latLng?.let { mapFragment.addMarkerAndAnimateCamera(it, addressTitle, addressDescription) }
            showControlsDelayed()
            // Each marker tap points the map's navigation buttons at that marker. Returning false
            // keeps the map's default marker-click behavior.
            googleMap.setOnMarkerClickListener {
                mapFragment.changeGoogleMapsButtonsClickListener(marker = it)
                return@setOnMarkerClickListener false
            }
        } catch (t: Throwable) {
            Logger.instance.tag("Failed to ${CustomMapActivity::class.java}").error(t)
        }
    }
}
