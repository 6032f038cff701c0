package br.com.drarerio.common.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import br.com.drarerio.features.KotlinMainActivity
import br.com.drarerio.features.destination.activity.DestinationActivity
import br.com.drarerio.features.home.activity.CampaignActivity
import br.com.drarerio.features.profile.activity.ProfileActivity
import br.com.drarerio.features.profile.activity.VoucherActivity
import br.com.drarerio.features.search.activity.UnifiedItemsActivity
import br.com.drarerio.features.splash.activity.SplashActivity
import campaign.CampaignParameter
import app.constants.AccountMenuOption
import app.constants.ApiRequestType
import app.constants.BundleKey
import com.facebook.applinks.AppLinkData as DeferredDeepLink
import app.util.IntentHelper.createWebViewIntent
import app.util.AppStringUtils.extractDepartureCity
import app.util.parseIsoCalendar as parseToIsoCalendar
import app.helpers.AnalyticsTracker
import app.helpers.ErrorReporter as EventLogger
import app.helpers.ParseUtils
import hurb.com.domain.appconfig.model.SupportedFeature
import hurb.com.domain.checkout.model.CheckoutActivityPayload
import hurb.com.domain.home.model.CMSPageInfo
import hurb.com.domain.profile.model.LastViewed
import hurb.com.domain.search.model.Departure
import hurb.com.domain.search.model.Product
import hurb.com.domain.search.model.Suggestion
import hurb.com.domain.search.model.UnifiedSearch
import hurb.com.network.profile.local.database.BilletReminderEntity
import hurb.com.network.remote.IContentManager
import hurb.com.network.remote.IUserManager
import java.io.Serializable
import java.util.Calendar
import logging.Logger
import checkout.nav.CheckoutNavigator
import org.koin.android.ext.android.inject
import app.prefs.PreferenceStore
import io.reactivex.rxjava3.disposables.CompositeDisposable

open class DeepLinkActivity : AppCompatActivity() {

    private var recreateActivity = false

    protected val compositeDisposable = CompositeDisposable()
    protected val cacheManager: PreferenceStore by lazy { PreferenceStore(applicationContext) }
    private var productType: String = ""

    protected val contentManager: IContentManager by inject()
    protected val userManager: IUserManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Logger.tag("DEEPLINK").log("DeepLinkActivity")

        // ÚLTIMO ITEM VISTO VIA PUSH NOTIFICATION
        val sugestaoRecompra = intent.getSerializable("key_push_frequency") as? LastViewed
        sugestaoRecompra?.let {
            AnalyticsTracker.logFrequencyOpened(it.title, it.sku, it.productType)
        }

        // CHECKOUT VIA PUSH NOTIFICATION (HOTEL/OFERTA/INGRESSO)
        val carrinhoAbandonado = intent.getSerializable("key_push_checkout") as? CheckoutActivityPayload
        carrinhoAbandonado?.let {
            productType = "HOTEL"
            when {
                it.offer != null -> {
                    productType = "OFFER"
                    AnalyticsTracker.logLeftCheckoutOpened(it.offer?.title, it.offer?.sku, "OFFER")
                }
                it.ticket != null -> {
                    productType = "TICKET"
                    AnalyticsTracker.logLeftCheckoutOpened(it.ticket?.name, it.ticket?.sku, "TICKET")
                }
                else -> {
                    AnalyticsTracker.logLeftCheckoutOpened(it.hotelName, it.hotelSKU, "HOTEL")
                }
            }
        }

        // LEMBRETE PAGAR BOLETO
        val lembreteBoleto = intent.getSerializable("Push_Notification_Billet_Voucher") as? BilletReminderEntity
        lembreteBoleto?.let {
            AnalyticsTracker.logBilletReminderOpened(it.orderId)
        }

        handleDeepLink()
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    open fun handleDeepLink() {
        if ("${intent.data}".startsWith("hurb://")) {
            routeStoreDeepLink()
        } else {
            DeferredDeepLink.fetchDeferredAppLinkData(this) { resolveAndRoute(this@DeepLinkActivity, it) }
        }
    }

    private fun resolveAndRoute(activity: DeepLinkActivity, deepLink: DeferredDeepLink?) {
        deepLink?.let { activity.intent.data = it.targetUri }
        activity.routeStoreDeepLink()
    }

    open fun routeStoreDeepLink() {
        try {
            if (contentManager.storeContent != null) {
                routeByHost()
            } else {
                applicationContext.startActivity(createSplashDeepLinkIntent())
            }
        } catch (e: Exception) {
            openFallbackScreen()
        }
    }

    private fun routeByHost() {
        val intent = this.intent
        val data = intent?.data
        if (data != null) {
            trackCampaignParams(data)

            when (data.host) {
                "hotel" -> {
                    val sku = data.getQueryParameter("id")
                    if (sku.isNullOrEmpty() || sku.isBlank()) {
                        openFallbackScreen()
                    } else {
                        openHotel(sku)
                    }
                }
                "offer" -> {
                    val sku = data.getQueryParameter("id")
                    if (sku.isNullOrEmpty() || sku.isBlank()) {
                        openFallbackScreen()
                    } else {
                        openPackage(sku)
                    }
                }
                "ticket" -> {
                    val sku = data.getQueryParameter("id")
                    if (sku.isNullOrEmpty() || sku.isBlank()) {
                        openFallbackScreen()
                    } else {
                        openTicket(sku)
                    }
                }
                "web_browser" -> openInChrome(data.getQueryParameter("url"))
                "youtube" -> openInChrome(data.getQueryParameter("url"))
                "instagram" -> openInChrome("https://www.instagram.com/" + data.getQueryParameter("profile"))
                "telegram" -> openInChrome("https://t.me/" + data.getQueryParameter("channel"))
                "travels" -> {
                    val mainIntent = baseMainIntent()
                    val profileIntent = Intent(this, ProfileActivity::class.java)
                    profileIntent.putExtra("extra.suggestion.type", AccountMenuOption.ORDERS)
                    profileIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

                    ContextCompat.startActivities(
                        this,
                        arrayOf(mainIntent, profileIntent),
                    )
                }
                "voucher" -> {
                    val lembreteBoleto = intent.getSerializable("Push_Notification_Billet_Voucher") as? BilletReminderEntity
                    if (lembreteBoleto != null) {
                        val mainIntent = baseMainIntent()
                        val voucherIntent = Intent(this, VoucherActivity::class.java)
                        voucherIntent.putExtra("ORDER_ID", lembreteBoleto.orderId)
                        voucherIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

                        ContextCompat.startActivities(
                            this,
                            arrayOf(mainIntent, voucherIntent),
                        )
                    } else {
                        openFallbackScreen()
                    }
                }
                "breakfriday" -> {
                    val category = data.getQueryParameter("category")
                    val slug = data.getQueryParameter("slug")
                    if (category.isNullOrEmpty() || category.isBlank() || slug.isNullOrEmpty() || slug.isBlank()) {
                        openWebView(data)
                    } else {
                        openCmsPage(CMSPageInfo(category, slug))
                    }
                }
                "search_offers",
                "search_tickets" -> {
                    val query = data.getQueryParameter("q")
                    val departureCities = data.getQueryParameter("departureCities")
                    if (query.isNullOrEmpty()) {
                        openFallbackScreen()
                    } else {
                        openSearch(query, data.host, departureCities)
                    }
                }
                "search_hotels" -> {
                    val placeCode = data.getQueryParameter("q")
                    val locationType = data.getQueryParameter("category")
                    val checkIn = data.getQueryParameter("checkin")
                    val checkOut = data.getQueryParameter("checkout")
                    val rooms = data.getQueryParameter("rooms")
                    val adults = data.getQueryParameter("adults")
                    val children = data.getQueryParameter("children")
                    val childrenAge = data.getQueryParameter("childrenAge")
                    if (placeCode != null) {
                        openHotelSearch(placeCode, locationType, checkIn, checkOut, rooms, adults, children, childrenAge)
                    } else {
                        openFallbackScreen()
                    }
                }
                "home" -> {
                    val selectedTabName = data.getQueryParameter("state")
                    openHome(selectedTabName)
                }
                "cms_page" -> {
                    val category = data.getQueryParameter("category")
                    val slug = data.getQueryParameter("slug")
                    val customTabName = data.getQueryParameter("tabSelected")

                    if (!customTabName.isNullOrEmpty()) {
                        val indexOfHomePage = contentManager.bottomNavigation
                            ?.indexOfFirst { it.featureName == SupportedFeature.HOME.value }
                            ?.takeIf { it != -1 }
                            ?: if (contentManager.isBrazilStore) 1 else 0

                        val mainIntent = baseMainIntent()
                            .putExtra("MenuPosition", indexOfHomePage)
                            .putExtra("SelectedTabPosition", customTabName)

                        startActivity(mainIntent)
                    } else if (!category.isNullOrEmpty() && !category.isBlank() && !slug.isNullOrEmpty() && !slug.isBlank()) {
                        openCmsPage(CMSPageInfo(category, slug))
                    } else {
                        openFallbackScreen()
                    }
                }
                "checkout" -> {
                    val checkoutPayload = intent.getSerializable("key_push_checkout")
                    val carrinhoAbandonado = checkoutPayload as? CheckoutActivityPayload
                    carrinhoAbandonado?.let {
                        when (productType) {
                            "OFFER" -> {
                                CheckoutNavigator.startOfferCheckout(
                                    this,
                                    it,
                                    true,
                                    it.getOption()?.quantityDescriptors?.people ?: 1,
                                )
                            }
                            "TICKET" -> {
                                CheckoutNavigator.startTicketCheckout(this, it, true)
                            }
                            else -> {
                                CheckoutNavigator.startHotelCheckout(this, it, true)
                            }
                        }
                    } ?: openFallbackScreen()
                }
                else -> openFallbackScreen()
            }
        } else {
            openFallbackScreen()
        }
    }

    fun baseMainIntent(activityClass: Class<*> = KotlinMainActivity::class.java): Intent {
        val intent = Intent(this, activityClass)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("RecreateActivity", recreateActivity)

        return intent
    }

    private fun createSplashDeepLinkIntent(): Intent {
        val intent = baseMainIntent(SplashActivity::class.java)
        intent.putExtra("deeplink", this.intent.data)

        return intent
    }

    fun openTicket(sku: String) {
        if (!ParseUtils.isEmptyOrNull(sku)) {
            val mainIntent = baseMainIntent()
                .putExtra("br.com.drarerio.TICKET_SKU", sku)
            applicationContext.startActivity(mainIntent)
        }
    }

    open fun openHotel(sku: String) {
        if (!ParseUtils.isEmptyOrNull(sku)) {
            val mainIntent = baseMainIntent()
                .putExtra("br.com.drarerio.INDEX", 0)
                .putExtra("br.com.drarerio.HOTEL_SKU", sku)
            applicationContext.startActivity(mainIntent)
        }
    }

    fun openPackage(sku: String) {
        if (!ParseUtils.isEmptyOrNull(sku)) {
            val mainIntent = baseMainIntent()
                .putExtra("br.com.drarerio.PACKAGE_SKU", sku)
            applicationContext.startActivity(mainIntent)
        }
    }

    private fun openSearch(query: String, productTypeName: String?, defaultDepartureCity: String?) {
        val productType = when (productTypeName) {
            "search_offers" -> Product.Offer
            else -> Product.Ticket
        }
        defaultDepartureCity?.let {
            val suggestionSearch = Suggestion(query)
            val search = UnifiedSearch().apply {
                departures = Departure(it.extractDepartureCity(), it)
                type = productType
            }
            UnifiedItemsActivity.launchWithSearch(this, search, suggestionSearch)
        } ?: UnifiedItemsActivity.launchWithType(this, Suggestion(query), productType)
    }

    private fun openHotelSearch(
        placeCodeParam: String,
        locationTypeParam: String?,
        checkInParam: String?,
        checkOutParam: String?,
        quartoParam: String?,
        adultoParam: String?,
        criancaParam: String?,
        idadeCriancaParam: String?,
    ) {
        // Sem data de saída, usa o dia seguinte à entrada.
        val checkOutCalendar: Calendar = checkInParam?.parseToIsoCalendar() ?: Calendar.getInstance()
        checkOutCalendar.add(Calendar.DATE, 1)
        checkOutCalendar.time = checkOutCalendar.time

        val suggestion = Suggestion(placeCodeParam, locationTypeParam, "")
        val search = UnifiedSearch().apply {
            checkin = checkInParam?.parseToIsoCalendar() ?: Calendar.getInstance()
            checkout = checkOutParam?.parseToIsoCalendar() ?: checkOutCalendar
            rooms = quartoParam?.toInt() ?: 1
            adults = adultoParam?.toInt() ?: 2
            children = criancaParam?.toInt() ?: 0
            childrenAge = idadeCriancaParam
            this.suggestion = suggestion
            type = Product.Hotel
        }
        UnifiedItemsActivity.launchWithSearch(this, search)
    }

    private fun openCampaign(cmsPageInfo: CMSPageInfo) {
        val intent = Intent(this, CampaignActivity::class.java)
        intent.putExtra("CAMPAIGN_PAGE_INFO", cmsPageInfo)
        intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
        ContextCompat.startActivity(this, intent, null)
    }

    private fun openDestination(cmsPageInfo: CMSPageInfo) {
        val intent = Intent(this, DestinationActivity::class.java)
        intent.putExtra("DESTINATION_PAGE_INFO", cmsPageInfo)
        intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
        ContextCompat.startActivity(this, intent, null)
    }

    private fun openHome(selectedState: String?) {
        val intent = createHomeIntent()

        intent.let {
            if (!ParseUtils.isEmptyOrNull(selectedState)) {
                it.putExtra("drarerio.deep_link.state", selectedState)
            }
        }
        applicationContext.startActivity(intent)
    }

    private fun openInChrome(url: String?) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        intent.setPackage("com.android.chrome")

        try {
            startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            intent.setPackage(null)
            startActivity(intent)
        }
    }

    private fun openWebView(data: Uri) {
        val url = data.getQueryParameter("url")
        if (url.isNullOrEmpty() || url.isBlank()) {
            openFallbackScreen()
        } else {
            startActivity(createWebViewIntent(this, "$url?webView=true", ""))
        }
    }

    protected fun openCmsPage(cmsPageInfo: CMSPageInfo) {
        when (cmsPageInfo.category) {
            "destination" -> openDestination(cmsPageInfo)
            else -> openCampaign(cmsPageInfo)
        }
    }

    private fun createHomeIntent(situation: Int = 0): Intent {
        var intent = baseMainIntent(SplashActivity::class.java)
        intent = intent.putExtra("br.com.drarerio.INDEX", situation)
        return intent
    }

    fun openFallbackScreen() {
        val intent = createHomeIntent()
        applicationContext.startActivity(intent)
    }

    protected fun setRecreateActivity(v: Boolean) {
        recreateActivity = v
    }

    fun trackCampaignParams(uri: Uri) {
        val campaignSources = CampaignParameter.values()
        val nowTime = System.currentTimeMillis()
        for (campaignSource in campaignSources) {
            val rawValue = uri.getQueryParameter(campaignSource.queryParameterName)
            if (rawValue != null && !ParseUtils.isEmptyOrNull(rawValue)) {
                if (campaignSource.isParseable) {
                    val code = rawValue.toIntOrNull()
                    if (code == null) {
                        val firstSearchData = hashMapOf(
                            BundleKey.META_SEARCH_VALUE.value to rawValue,
                            BundleKey.META_SEARCH_KEY.value to campaignSource.key,
                            BundleKey.META_SEARCH_DATA.value to uri.toString(),
                        )
                        EventLogger.report(
                            firstSearchData,
                            ApiRequestType.PARSE_VALUE.value,
                        )
                    } else {
                        cacheManager.putString(campaignSource.key, rawValue)
                        cacheManager.putLong(campaignSource.timestampKey, nowTime)
                    }
                } else {
                    cacheManager.putString(campaignSource.key, rawValue)
                    cacheManager.putLong(campaignSource.timestampKey, nowTime)
                }
            }
        }
    }

    companion object {
        fun launch(context: Context, uri: Uri?) {
            val intent = Intent(context, DeepLinkActivity::class.java).apply {
                addCategory(Intent.CATEGORY_BROWSABLE)
                action = Intent.ACTION_VIEW
                data = uri
            }
            context.startActivity(intent)
        }
    }
}

// Lê um extra serializável; devolve null se ausente ou se a leitura falhar.
@Suppress("DEPRECATION", "NOTHING_TO_INLINE")
private inline fun Intent.getSerializable(key: String): Serializable? =
    if (hasExtra(key)) {
        try {
            val bundle = extras
            when {
                bundle == null -> null
                Build.VERSION.SDK_INT >= 33 -> bundle.getSerializable(key, Serializable::class.java)
                else -> bundle.getSerializable(key)
            }
        } catch (e: Exception) {
            null
        }
    } else {
        null
    }
