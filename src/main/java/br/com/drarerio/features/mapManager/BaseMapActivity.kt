/*
 * Shows one location on a map and offers a route option. onCreate reads the title, address,
 * coordinates and two flags from the intent extras, then adds a MySupportMapFragment built from
 * those flags. onResume places a marker and moves the camera when both coordinates are non-zero.
 * The route menu item hands the coordinates to a map chooser.
 */
package br.com.drarerio.features.mapManager

import android.os.Bundle
import android.view.MenuItem
import br.com.drarerio.R
import br.com.drarerio.base.activity.BaseActivity
import br.com.drarerio.databinding.BaseActivityFragmentBinding
import com.google.android.gms.maps.model.LatLng
import app.util.IntentHelper.openMapChooser

open class BaseMapActivity : BaseActivity() {

    // Data
    lateinit var mapTitle: String

    /**
     * Assigned in onCreate; if that fails, the read in onResume throws and is swallowed there.
     */
    lateinit var mapFragment: MySupportMapFragment

    private var address: String? = null
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0

    private var showNavigation: Boolean = false
    private var showControls: Boolean = true

    private val binding: BaseActivityFragmentBinding by lazy(LazyThreadSafetyMode.NONE) {
        BaseActivityFragmentBinding.inflate(layoutInflater)
    }

    /**
     * Finishes directly, without the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // With no extras, mapTitle stays uninitialised and the flags keep their field values
        // (controls true, navigation false). An extras bundle missing the navigation key yields
        // true instead.
        this.intent.extras?.let {
            showControls = it.getBoolean("br.com.drarerio.BOOLEAN", true)
            showNavigation = it.getBoolean("br.com.drarerio.BOOLEAN_2", true)
            mapTitle = it.getString("br.com.drarerio.TITLE", "")
            address = it.getString("br.com.drarerio.ADDRESS", "")
            latitude = it.getDouble("br.com.drarerio.LATITUDE", 0.0)
            longitude = it.getDouble("br.com.drarerio.LONGITUDE", 0.0)
        }

        try {
            //Put map on the screen
            val transaction = supportFragmentManager.beginTransaction()
            mapFragment = MySupportMapFragment.newInstance(showControls, showNavigation)
            transaction.add(R.id.content_frame, mapFragment)
            transaction.commit()
        } catch (ignored: NullPointerException) {
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Opens the chooser and still returns super's result, so the item isn't reported as
        // consumed here.
        if (item.itemId == R.id.menu_route)
            openMapChooser(LatLng(latitude, longitude))
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // A coordinate of exactly 0.0 on either axis skips the marker; for example, (0.0, -43.2)
        // shows none.
        if (latitude != 0.0 && longitude != 0.0) {
            try {
                val point = LatLng(latitude, longitude)
                mapFragment.addMarkerAndAnimateCamera(point, mapTitle, address)
            }catch (ignored: Exception){}
        }
    }
}
