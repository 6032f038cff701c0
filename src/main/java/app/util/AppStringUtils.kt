/*
 * Helpers for strings used by the UI and data layers. They validate and split phone numbers, pull
 * links, IDs, CMS pages and cities out of URLs and HTML, chunk and reformat text, and load an
 * image into a bitmap through Coil's shared loader. No state is kept between calls. The wrappers
 * at the end forward to the extension forms, and the TextView extension forwards to the
 * four-argument setDestinationText.
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.style.URLSpan
import android.widget.TextView

import androidx.core.text.HtmlCompat

import app.constants.ApiRequestType
import app.constants.BundleKey
import app.helpers.ErrorReporter
import coil.Coil
import coil.request.ImageRequest
import coil.size.Scale
import coil.target.Target
import coil.transform.CircleCropTransformation
import hurb.com.domain.home.model.CMSPageInfo
import hurb.com.domain.home.model.SalesPrice
import hurb.com.domain.profile.model.Ddi

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.math.min

object AppStringUtils {

fun String.capitalize(): String {
    // Only a lowercase first letter is changed; an empty string, or one starting with anything
    // else, is returned as is.
    return if (isNotEmpty() && this[0].isLowerCase()) {
        val char = this[0]
        val titlecase = char.titlecaseChar()

        // Some letters have a titlecase form that differs from their uppercase, such as ǆ, whose
        // titlecase is ǅ and uppercase Ǆ; those get the titlecase char, and the rest are
        // uppercased with the default locale, which can yield more than one character.
        if (titlecase != char.uppercaseChar()) {
            this.replaceFirst(char, titlecase)
        } else {
            this.replaceFirstChar {
                val uppercase = it.toString().uppercase(Locale.getDefault());
                uppercase
            }
        }
    } else {
        this
    }
}

/** The destination line of a result row, on the row's own text view (see the four-argument form). */
@JvmName("setDestinationTextOnView")
fun TextView.setDestinationText(address: String?, stateAbbreviation: String?, contentType: String?) =
    setDestinationText(this, address.orEmpty(), stateAbbreviation, contentType)

fun String.isValidPhone(): Boolean {
    val regex = "^\\(?(?:[14689][1-9]|2[12478]|3[1234578]|5[1345]|7[134579])\\)? ?(?:[2-8]|9[1-9])[0-9]{3}-?[0-9]{4}$"
    // Removing the full match leaves nothing only when the whole input matches: an optional
    // parenthesised two-digit area code, an optional space, then eight or nine digits with an
    // optional dash before the last four. An empty string also gives true.
    return this.replace(regex.toRegex(), "").isEmpty()
}

fun getAddressFromLocation(context: Context, location: Location): String {
    val geoCoder = Geocoder(context, Locale.getDefault())
    var addresses: List<Address>? = null
    var addressesString = ""

    try {
        // Only one result is requested; on IOException the error is reported, addresses stays null
        // and an empty string is returned.
        addresses = geoCoder.getFromLocation(location.latitude, location.longitude, 1)
    } catch (e: IOException) {
        val param = hashMapOf<String, String>(
            BundleKey.ERROR_MESSAGE.value to (e.localizedMessage ?: "")
        )
        ErrorReporter.report(param, ApiRequestType.GRPC_FAILED_ERROR.value)
    }

    val address = addresses?.firstOrNull()?.run {
        // Non-null parts are joined with ", " and the trailing separator is dropped, so only
        // adminArea and countryName present gives "adminArea, countryName".
        val addressConcat = arrayOf(subAdminArea, adminArea, countryName)
        for (x in addressConcat.indices)
            addressConcat.get(x)?.let {
                addressesString += "${addressConcat.get(x)}, "
            }
    }
    if (addressesString.isNotEmpty()) addressesString = addressesString.dropLast(2);

    return addressesString
}

/**
 * Splits on line terminators, on br tags with or without a slash, and on opening or closing p
 * tags; blank pieces between adjacent breaks are dropped.
 */
fun String.splitLines(): List<String> = split("(\\n|\\R|<br\\s*/?>|</?p>)".toRegex()).filter { it.isNotBlank() }

fun String.getFirstLinkFromHtml(): String? {
    val spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
    val spannable = SpannableStringBuilder.valueOf(spanned)
    val spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
    return if (spans.isNotEmpty()) spans[0].url else null
}

fun String.isLgpkgCode(): Boolean = this.equals("LGPKG-0-0", ignoreCase = true)

@JvmName("isLgpkgCodeOf")
fun isLgpkgCode(code: String) = code.isLgpkgCode()

fun List<String>.filterUnavailableSkus(salesPrices: List<SalesPrice>): List<String> {
    return if (isEmpty()) {
        emptyList()
    } else {
        // Walks from the end and keeps the list up to the last code that no sales price has as its
        // sku; codes A, B, C with prices only for A and C give A, B. If every code has a price,
        // the result is empty.
        for (i in lastIndex downTo 0) {
            val code = get(i)
            val isUnavailableSalesPrice = salesPrices.none { salesPrice ->
                code == salesPrice.sku
            }
            if (isUnavailableSalesPrice) {
                return take(i + 1)
            }
        }
        emptyList()
    }
}

fun String.loadImage(
    context: Context,
    scaleType: ImageScaleType? = null,
    doOnSuccess: (Bitmap) -> Unit
) {
    val request = ImageRequest.Builder(context)
        .data(this)
        .target(
            object : Target {
                override fun onStart(placeholder: Drawable?) { /* do nothing */
                }

                override fun onError(error: Drawable?) {
                    /* do nothing */
                }

                override fun onSuccess(result: Drawable) {
                    // The callback receives only a Bitmap; start and error are ignored, so on
                    // failure doOnSuccess is never called.
                    val bitmap = (result as BitmapDrawable).bitmap
                    doOnSuccess.invoke(bitmap)
                }
            }
        ).apply {
            // CENTER_CROP maps to Scale.FILL and CIRCLE_CROP to a circle crop; null keeps Coil's
            // defaults.
            when (scaleType) {
                ImageScaleType.CENTER_CROP -> this.scale(Scale.FILL)
                ImageScaleType.CIRCLE_CROP -> this.transformations(CircleCropTransformation())
                else -> {}
            }
        }.build()

    Coil.imageLoader(context).run {
        enqueue(request)
    }
}

fun String.extractDigits(): String = replace("[^0-9]".toRegex(), "").trim()

fun String.parseCmsPage(): CMSPageInfo? {
    // Path segments after the host and before any query, with empty ones dropped. Without the
    // host, substringAfter keeps the whole string. For example, br/hotels/rio gives three parts:
    // category hotels, slug rio.
    val parts = this.substringAfter("travelsite.example/").substringBefore("?").split("/")
        .filter { it.isNotEmpty() }
    val cmsPageInfo = CMSPageInfo("", "")
    when (parts.size) {
        // A lone br segment means no page; any other single segment is a slug under home.
        1 -> if (parts[0].equals("br", ignoreCase = true)) return null else cmsPageInfo.apply {
            category = "home"
            slug =
                if (parts[0].contains('?')) "home" else parts[0]
        }
        2 -> cmsPageInfo.apply {
            // With two segments a leading br also maps to home, so br/promo gives home and promo.
            category = if (parts[0].equals("br", ignoreCase = true)) "home" else parts[0]
            slug = parts[1]
        }
        3 -> cmsPageInfo.apply {
            category = parts[1]
            slug = parts[2]
        }
        else -> return null
    }
    return cmsPageInfo
}

/**
 * A 250-character string with the default size gives pieces of 100, 100 and 50. Null or empty
 * input gives an empty list, and chunkSize must be positive for step.
 */
fun String?.chunkString(chunkSize: Int = 100): List<String> = when (this) {
    null -> listOf()
    else ->
        buildList {
            (0..this@chunkString.lastIndex step chunkSize).forEach { start ->
                add(this@chunkString.substring(start, min(start + chunkSize, this@chunkString.length)))
            }
        }
}

/**
 * Tries prefixes of three, two, then one character, adding a plus unless the phone already starts
 * with one: for 5521..., +552 is tried, then +55. The result is the prefix and the rest, or two
 * empty strings if nothing matches.
 */
fun String.splitPhoneByDdi(ddiList: List<Ddi>): List<String> {
    (3 downTo 1).forEach { index ->
        val ddi = ddiList.find {
            val phoneStartsWithPlus = this.take(1) == "+"
            this.isNotBlank() && it.code == this.substring(0, index).let { prefix ->
                if (phoneStartsWithPlus) prefix else "+$prefix"
            }
        }
        if (ddi != null) return listOf(this.substring(0, index), this.substring(index))
    }
    return listOf("", "")
}

/**
 * Keeps the first two dash-separated parts, so a-b-c becomes a-b; input with no dash throws
 * because there is no second part.
 */
fun String.reformatDashed(): String = this.split("-").run { "${this[0]}-${this[1]}" }

/**
 * Without the departurecity_ marker the whole string is kept, still cut at the first pipe.
 */
fun String.extractDepartureCity(): String =
    substringAfter("departurecity_").substringBefore("|")

/**
 * The Z is a quoted literal, so the time is read in the default zone; input that does not match
 * throws ParseException.
 */
fun String.formatDateShort(): String = SimpleDateFormat(
    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US
).parse(this).let { date: Date? ->
    SimpleDateFormat("dd/MM/yy", Locale.getDefault()).format(date)
}

fun List<String>?.toUpperList(): List<String> = this?.map { it.uppercase() }.orEmpty()

fun toUri(uri: String): Uri = Uri.parse(uri)

/**
 * The state abbreviation is appended after a comma only for hotel and ticket content; otherwise,
 * or when it is null, only the address shows.
 */
fun setDestinationText(destinationView: TextView, address: String, stateAbbreviation: String?, contentType: String?) {
    (stateAbbreviation?.run { ", $this" } ?: "").let { stateAbbreviationText ->
        if (contentType == "hotel" || contentType == "ticket") {
            String.format(
                    "%s%s",
                    address,
                    stateAbbreviationText
            ).apply {
                destinationView.text = this
            }
        } else {
            destinationView.text = address
        }
    }
}

fun String.extractYoutubeId(): String? {
    // Lookbehinds select the run of word characters and dashes after v/ or V/, be/, ?v= or &v=, or
    // embed/; the first run found is returned, or null.
    val pattern = "((?<=(v|V)/)|(?<=be/)|(?<=(\\?|\\&)v=)|(?<=embed/))([\\w-]++)".toRegex()
    return pattern.find(this)?.value
}

// The same helpers called with the receiver as the first argument.
@JvmName("capitalizeOf")
fun capitalize(text: String): String = text.capitalize()

/**
 * The JvmName annotations avoid JVM signature clashes with the extensions, which compile to the
 * same parameter lists.
 */
@JvmName("extractDigitsOf")
fun extractDigits(text: String): String = text.extractDigits()

@JvmName("isValidPhoneOf")
fun isValidPhone(phone: String): Boolean = phone.isValidPhone()

@JvmName("parseCmsPageOf")
fun parseCmsPage(url: String?): CMSPageInfo? = url?.parseCmsPage()

@JvmName("splitPhoneByDdiOf")
fun splitPhoneByDdi(phone: String, ddiList: List<Ddi>): List<String> = phone.splitPhoneByDdi(ddiList)

@JvmName("toUpperListOf")
fun toUpperList(list: List<String>?): List<String> = list.toUpperList()

@JvmName("loadImageOf")
fun loadImage(url: String?, context: Context, scaleType: ImageScaleType? = null, doOnSuccess: (Bitmap) -> Unit) {
    // A null url loads nothing, and the callback is never called.
    url?.loadImage(context, scaleType, doOnSuccess)
}
}
