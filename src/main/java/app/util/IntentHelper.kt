/*
 * Builds and starts Android intents for map locations, web pages, PDFs and product detail screens,
 * mostly as Context extensions in the IntentHelper object, with receiver-first wrappers at the
 * end. The map functions ask the package manager which apps handle a geo URI, tailor one intent
 * per app through createMapIntent and offer them in a chooser. Web pages open through
 * createWebViewIntent or through a browser picked by openBrowsable, and openProductDetail routes
 * by product type to offer, ticket or hotel screens.
 */
package app.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.DrawableRes
import app.constants.ApiRequestType
import app.constants.BundleKey
import app.helpers.ErrorReporter
import br.com.drarerio.R
import br.com.drarerio.base.activity.DefaultWebViewActivity
import br.com.drarerio.features.hotel.activity.HotelDetailActivity
import br.com.drarerio.features.offer.activity.OfferDetailActivity
import br.com.drarerio.features.profile.activity.WebDetailsActivity
import br.com.drarerio.features.ticket.activity.TicketDetailActivity
import com.google.android.gms.maps.model.LatLng
import hurb.com.domain.profile.model.LastViewed
import hurb.com.domain.search.model.Product
import hurb.com.domain.search.model.UnifiedSearch
import java.io.Serializable
import app.util.DateHelper.parseIsoCalendar

object IntentHelper {

/**
 * A null place does nothing. With a non-null place the receiver must be non-null, as both !! uses
 * throw otherwise.
 */
fun Context?.openMapChooser(place: com.google.android.gms.maps.model.LatLng?) {
    place?.let { placeNotNull ->
        val intentUri = Uri.parse("geo:${placeNotNull.latitude},${placeNotNull.longitude}")

        val intent = Intent(Intent.ACTION_VIEW, intentUri)
        val resInfo = this?.packageManager?.queryIntentActivities(intent, 0)
        val intentArr = arrayListOf<Intent>()

        var geoIntent = Intent(Intent.ACTION_VIEW, intentUri)

        // After the loop geoIntent holds the last app's intent. That intent becomes the chooser's
        // main target, while every per-app intent, that one included, goes into
        // EXTRA_INITIAL_INTENTS.
        resInfo!!.forEach { res ->
            val packageName = res.activityInfo.packageName
            geoIntent = createMapIntent(res, Intent(Intent.ACTION_VIEW).setPackage(packageName), placeNotNull)
            intentArr.add(geoIntent)
        }

        val chooserIntent = Intent.createChooser(geoIntent, this!!.getString(R.string.choose_app_title))
            .putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArr.toTypedArray<Parcelable>())

        // Nothing starts when no app handles geo URIs. NEW_TASK lets a non-Activity context start
        // the chooser.
        if (resInfo.isNotEmpty()) {
            chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            this.startActivity(chooserIntent)
        }
    }
}

fun Bundle.hasBundleKey(key: String): Boolean =
    containsKey(key)

// Google Maps gets a navigation URI, every other map app a plain geo URI
fun createMapIntent(resolveInfo: ResolveInfo, intent: Intent, place: LatLng): Intent {
    val coordinates = "${place.latitude},${place.longitude}"
    val isGoogleMaps = "com.google.android.apps.maps" == resolveInfo.activityInfo.packageName
    return intent.setData(Uri.parse((if (isGoogleMaps) "google.navigation:q=" else "geo:") + coordinates))
}

/**
 * orderId is added only when non-empty. navigationIconId, an Int?, matches the Serializable
 * overload of putExtra and is stored even when null.
 */
fun Context.createWebViewIntent(
    url: String,
    title: String,
    orderId: String = "",
    @DrawableRes navigationIconId: Int? = null
): Intent =
    Intent(this, DefaultWebViewActivity::class.java).apply {
        putExtra("url", url)
        putExtra("title", title)
        putExtra("navigationIconId", navigationIconId)

        if (orderId.isNotEmpty()) {
            putExtra("orderId", orderId)
        }
    }

/**
 * Offers and tickets open by sku; anything else opens the hotel screen with a search built from
 * the viewed product.
 */
fun Context.openProductDetail(product: LastViewed) {
    when (product.productType) {
        Product.Offer.asString() -> OfferDetailActivity.start(this, product.sku)
        Product.Ticket.asString() -> TicketDetailActivity.start(this, product.sku)
        else -> {
            val sku = product.sku
            val searchData = UnifiedSearch().apply {
                checkin = product.checkin?.let { date -> date.parseIsoCalendar() }
                checkout = product.checkout?.let { date -> date.parseIsoCalendar() }
                // Guests are copied only when both adults and children are known; otherwise the
                // search falls back to 2 adults. It always asks for 1 room.
                if (product.adults != null && product.children != null) {
                    adults = product.adults
                    children = product.children
                    childrenAge = product.childrenAge
                } else {
                    adults = 2
                }
                rooms = 1
            }
            HotelDetailActivity.start(this, sku, searchData, false)
        }
    }
}

fun Context.openBrowsable(location: Uri) {
    // The selector makes Android resolve the activity as a generic browsable http view, so a
    // browser, rather than an app that claims the link, receives browserIntent with the real
    // location. setAction overrides the ACTION_MAIN passed to the constructor.
    val browserActivityIntent = Intent(
        Intent.ACTION_MAIN,
        location
    ).setAction(Intent.ACTION_VIEW)
        .addCategory(Intent.CATEGORY_BROWSABLE)
        .setData(Uri.fromParts("http", "", null))

    val browserIntent = Intent()
        .setAction(Intent.ACTION_VIEW)
        .addCategory(Intent.CATEGORY_BROWSABLE)
        .setData(location)
    browserIntent.selector = browserActivityIntent

    // There is no catch here, so with no matching browser startActivity throws
    // ActivityNotFoundException to the caller.
    startActivity(browserIntent)
}

fun Context.startWebView(
    url: String,
    title: String,
    orderId: String = "",
    @DrawableRes navigationIconId: Int? = null
) {
    val intent = createWebViewIntent(url, title, orderId, navigationIconId)
    startActivity(intent)
}

/**
 * Same chooser flow as openMapChooser, for a non-null context and place.
 */
fun openMap(context: Context, place: com.google.android.gms.maps.model.LatLng) {
    val intentUri = Uri.parse("geo:${place.latitude},${place.longitude}")

    val intent = Intent(Intent.ACTION_VIEW, intentUri)
    val resInfo = context.packageManager?.queryIntentActivities(intent, 0)
    val intentArr = arrayListOf<Intent>()

    var geoIntent = Intent(Intent.ACTION_VIEW, intentUri)

    resInfo!!.forEach { res ->
        val packageName = res.activityInfo.packageName
        geoIntent = createMapIntent(res, Intent(Intent.ACTION_VIEW).setPackage(packageName), place)
        intentArr.add(geoIntent)
    }

    val chooserIntent = Intent.createChooser(geoIntent, context.getString(R.string.choose_app_title))
        .putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArr.toTypedArray<Parcelable>())

    if (resInfo.isNotEmpty()) {
        chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooserIntent)
    }
}

fun Context.openPdf(pdfUri: Uri) {
    val pdfOpenIntent = Intent(Intent.ACTION_VIEW)
    pdfOpenIntent.setDataAndType(pdfUri, "application/pdf")
    // Assigning flags replaces any earlier ones before the read grant is added, and that grant
    // gives the viewer read access to the URI.
    pdfOpenIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    pdfOpenIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

    try {
        startActivity(pdfOpenIntent)
    } catch (e: ActivityNotFoundException) {
        // A missing PDF viewer is reported with the exception message instead of crashing.
        ErrorReporter.report(
            hashMapOf<String, String>().apply {
                put(BundleKey.ERROR_MESSAGE.value, e.localizedMessage.orEmpty())
            },
            ApiRequestType.ACTIVITY_NOT_FOUND.value
        )
    }
}

fun Activity.openWebDetails(url: String, title: String) {
    startActivity(
        Intent(this, WebDetailsActivity::class.java).apply {
            putExtra("br.com.drarerio.WEBVIEW_URL", url)
            putExtra("br.com.drarerio.WEBVIEW_TITLE", title)
        }
    )
}

/**
 * A null value removes the key, so a reused intent keeps no stale value. putStringExtra does the
 * same for strings.
 */
fun Intent.putSerializableExtra(key: String, data: Serializable?) {
    if (data == null) removeExtra(key) else putExtra(key, data)
}

fun Intent.putStringExtra(key: String, data: String?) {
    if (data == null) removeExtra(key) else putExtra(key, data)
}

// The same helpers called with the receiver as the first argument.
@JvmName("openMapChooserOf")
fun openMapChooser(context: Context?, place: LatLng?) = context.openMapChooser(place)

@JvmName("createWebViewIntentOf")
fun createWebViewIntent(context: Context, url: String, title: String): Intent = context.createWebViewIntent(url, title)

/**
 * A null context makes this a no-op, and no order id or icon is passed.
 */
@JvmName("startWebViewOf")
fun startWebView(context: Context?, url: String, title: String) {
    context?.startWebView(url, title)
}

fun openWebView(context: Context, url: String, title: String) = context.startWebView(url, title)

@JvmName("openBrowsableOf")
fun openBrowsable(context: Context, location: Uri) = context.openBrowsable(location)

@JvmName("openPdfOf")
fun openPdf(context: Context, pdfUri: Uri) = context.openPdf(pdfUri)

@JvmName("openWebDetailsOf")
fun openWebDetails(activity: Activity, url: String, title: String) = activity.openWebDetails(url, title)

@JvmName("putSerializableExtraOf")
fun putSerializableExtra(intent: Intent, key: String, data: Serializable?) = intent.putSerializableExtra(key, data)
}
