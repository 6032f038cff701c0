/*
 * Shows a hotel's guest ratings as one scrolling list. The Tripadvisor object passed in the
 * launching intent under KEY_TRIP_REVIEWS is flattened into a mixed list. That list holds the
 * object itself, a title string for each section and then that section's items. TripAdvisorAdapter
 * renders the list together with the rating count.
 */
package br.com.drarerio.features.hotel.activity

import app.tripadvisor.adapter.TripAdvisorAdapter
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.drarerio.R
import br.com.drarerio.base.activity.BaseActivity
import br.com.drarerio.databinding.KotlinBaseRecycleviewActivityBinding
import hurb.com.domain.hotel.model.Tripadvisor

class HotelTripReviewActivity : BaseActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        KotlinBaseRecycleviewActivityBinding.inflate(layoutInflater)
    }

    /**
     * Read on first access. It is null when the extra is missing, and the cast throws if the extra
     * holds a different type.
     */
    private val tripReviews by lazy {
        intent.extras?.get(KEY_TRIP_REVIEWS) as Tripadvisor?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbarLayout.toolbar.title = getString(R.string.guests_rating)
        setSupportActionBar(binding.toolbarLayout.toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // Order matters here: the whole object comes first, then each non-null section adds its
        // title followed by its items. A null section adds nothing, not even its title, while an
        // empty non-null section adds a title with no items.
        val list = arrayListOf<Any>()

        tripReviews?.let { list.add(it) }
        tripReviews?.rating?.composite?.let {
            list.add(getString(R.string.traveler_points))
            for (item in it) list.add(item)
        }
        tripReviews?.rating?.tripTypes?.let {
            list.add(getString(R.string.traveler_profile))
            for (item in it) list.add(item)
        }
        tripReviews?.rating?.attributes?.let {
            list.add(getString(R.string.traveler_resume))
            for (item in it) list.add(item)
        }
        tripReviews?.reviews?.let {
            list.add(getString(R.string.read_tripadvisor_reviews))
            for (item in it) list.add(item)
        }

        // Null when there are no reviews or no rating, and passed to the adapter as it is.
        val total = tripReviews?.rating?.count
        val adapter = TripAdvisorAdapter(this, list, total)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    companion object {
        const val KEY_TRIP_REVIEWS = "KEY_TRIP_REVIEWS"
    }
}
