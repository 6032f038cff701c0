/*
 * Runs the home screen's search tab: it inflates the view binding, opens the suggestion screen
 * when the search placeholder is tapped, and applies whatever that screen returns. The shared
 * unifiedSearch object holds the current product type, dates and quick link. Its type is seeded
 * from the first top-navigation entry and later updated from results, which startForResult sorts
 * by the integer REQUEST_CODE extra.
 */
package br.com.drarerio.features.home.fragment

import android.app.Activity
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.EcommerceAnalytics
import br.com.drarerio.R
import br.com.drarerio.databinding.FragmentHomeBinding
import br.com.drarerio.features.suggestion.activity.SuggestionActivity
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartForResultContract
import hurb.com.domain.search.model.Product
import hurb.com.domain.search.model.UnifiedSearch
import java.util.Calendar
import app.prefs.PreferenceStore
import tabs.SearchTabListener
import app.helpers.AnalyticsTracker
import app.util.ObjectUtils
import app.util.UnifiedSearchUtils

abstract class HomeTabFragment : BaseCMSPageFragment(), SearchTabListener {

    companion object {
        const val TAG = "HomeFragment"
    }

    private var _binding: FragmentHomeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    protected val binding: FragmentHomeBinding get() = _binding!!

    /**
     * Computed on first access; if the fragment has no context then, the null is cached and later
     * reads stay null.
     */
    val prefManager: PreferenceStore? by lazy { context?.let { PreferenceStore(it) } }

    val unifiedSearch = UnifiedSearch().apply {
        // Any featureName other than "hotels" or "tickets", including a missing or empty
        // navigation list, falls back to Product.Offer.
        type = when(contentManager.topNavigation?.firstOrNull()?.featureName) {
            "hotels" -> Product.Hotel
            "tickets" -> Product.Ticket
            else -> Product.Offer
        }
    }

    abstract override fun onTabChanged(type: Product)

    abstract override fun updateUnifiedSearchByType(type: Product)

    internal fun buildClickListeners() {
        binding.searchTab.placeholder.setOnClickListener {
            // Records the placeholder's current text before navigating.
            AnalyticsTracker.trackContentView(
                binding.searchTab.placeholder.text.toString(),
                cmp = firebaseScreenName,
                contentType = hashSetOf(ObjectUtils.getSimpleClassName(EcommerceAnalytics))
            )
            openSuggestionActivity()
        }
    }

    fun openSuggestionActivity() {
        // The guard keeps requireContext from throwing when detached; in that case the tap does
        // nothing.
        if (context != null) {
            SuggestionActivity.openForResult(requireContext(), unifiedSearch.type, startForResult)
            activity?.overridePendingTransition(R.anim.slide_in_up, R.anim.no_slide)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not retained while the fragment instance
        // lives on.
        _binding = null
    }

    /**
     * Registered in a property initializer, so registration happens before the fragment is
     * created, as the Activity Result API requires.
     */
    val startForResult = registerForActivityResult(
        StartForResultContract()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            // A missing extra gives null, which matches no branch, so the result is ignored;
            // non-OK results are ignored too.
            when (it.data?.extras?.getInt("REQUEST_CODE")) {
                // product type picked on the suggestion screen
                123 -> {
                    val type =
                        if (SDK_INT >= TIRAMISU) {
                            it.data?.getSerializableExtra("extra.suggestion.type", Product::class.java)
                        } else {
                            it.data?.getSerializableExtra("extra.suggestion.type") as? Product
                        }

                    type?.asString()?.let { typeName ->
                        binding.searchTab.selectTab(typeName)
                    }
                }
                // check-in / check-out dates and quick link
                150 -> {
                    // Each field is assigned even when its extra is absent, so a missing extra
                    // resets the earlier value to null.
                    unifiedSearch.checkin =
                        if (SDK_INT >= TIRAMISU) {
                            it.data?.getSerializableExtra("KEY_POSITION_START", Calendar::class.java)
                        } else {
                            it.data?.getSerializableExtra("KEY_POSITION_START") as? Calendar
                        }
                    unifiedSearch.checkout =
                        if (SDK_INT >= TIRAMISU) {
                            it.data?.getSerializableExtra("KEY_POSITION_END", Calendar::class.java)
                        } else {
                            it.data?.getSerializableExtra("KEY_POSITION_END") as? Calendar
                        }
                    unifiedSearch.quickLink =
                        if (SDK_INT >= TIRAMISU) {
                            it.data?.getSerializableExtra("ENABLED_QUICK_LINK", String::class.java)
                        } else {
                            it.data?.getSerializableExtra("ENABLED_QUICK_LINK") as? String
                        }
                }
                198 -> {
                    UnifiedSearchUtils.restoreFromSuggestion(unifiedSearch, requireContext())
                }
            }
        }
    }
}
