/*
 * Groups standalone UI and support helpers: clickable styled text, view visibility, delayed
 * coroutine work, status-bar appearance, remote-config checks, and launchers for Zendesk chat, the
 * Zendesk help center, Ada chat, email and web views. The extension variants marked @JvmName only
 * delegate to the plain functions of the same name. openChatOrFallback asks the Zendesk chat
 * provider whether a chat is active. It then routes either to openChat, which configures and opens
 * messaging through startChatSession, or to ZendeskActivity.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LifecycleCoroutineScope
import app.helpers.AnalyticsTracker
import app.helpers.RemoteConfigValues
import br.com.drarerio.R
import br.com.drarerio.features.profile.activity.ZendeskActivity
import com.zendesk.service.ErrorResponse as CallbackError
import com.zendesk.service.ZendeskCallback as ResultCallback
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import hurb.com.network.remote.IContentManager
import hurb.com.network.remote.IUserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import support.ada.embed.ui.AdaEmbedActivity
import support.ada.embed.widget.AdaEmbedView
import support.ada.embed.widget.AdaEmbedView.MetaFields.Builder as UserDataMap
import zendesk.chat.Chat
import zendesk.chat.ChatConfiguration
import zendesk.chat.ChatEngine
import zendesk.chat.ChatInfo
import zendesk.messaging.MessagingActivity
import zendesk.support.guide.HelpCenterActivity
import zendesk.support.guide.ViewArticleActivity

object SupportHelper {

fun openChat(context: Context?) {
    startChatSession(context)
}

/**
 * Every span covers exactly the text just appended, from the old length to the new one; e.g. a
 * builder of length 5 plus "abc" gets spans over 5..8. INCLUSIVE_EXCLUSIVE widens the span for
 * text inserted at its start but not for text added at its end.
 */
fun appendSpans(builder: SpannableStringBuilder, sequence: CharSequence, vararg spans: Any?) {
    val start = builder.length
    builder.append(sequence)

    spans.forEach { span ->
        builder.setSpan(span, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}

@JvmName("appendSpansTo")
fun SpannableStringBuilder.appendSpans(sequence: CharSequence, vararg spans: Any?) {
    SupportHelper.appendSpans(this, sequence, *spans)
}

/**
 * Makes two ranges of the Pix contact text clickable and coloured: the first span opens an email
 * composer and the second opens ZendeskActivity. The offsets are measured on the raw HTML string
 * but applied to the fromHtml output, so they hold only while the resource keeps exactly two span
 * pairs and no other tags before them.
 */
inline fun buildPixContactText(activity: Activity): SpannableStringBuilder {
    val textToFormatRaw = activity.getString(R.string.tx_info_contact_on_boarding_pix)

    // Offsets subtract the length of the markup tags that fromHtml strips
    val emailStart = textToFormatRaw.indexOf("<span>")
    // The closing tag's raw index minus the 6 characters of the opening <span> that fromHtml
    // removes before it.
    val emailEnd = textToFormatRaw.indexOf("</span>") - 6

    // 13 is the first <span> plus </span> (6 + 7) removed before the second span; 19 below adds
    // that second <span> (13 + 6).
    val zendeskStart = textToFormatRaw.lastIndexOf("<span>") - 13
    val zendeskEnd = textToFormatRaw.lastIndexOf("</span>") - 19

    val emailSpan = object : ClickableSpan() {
        override fun onClick(textView: View) {
            // ACTION_SENDTO with a mailto: URI is handled by email apps; address and subject come
            // from string resources.
            val i = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, arrayOf(activity.getString(R.string.support_email)))
                putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.subject_email))
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            activity.startActivity(i)
        }
    }

    val chatSpan = object : ClickableSpan() {
        override fun onClick(textView: View) {
            activity.startActivity(Intent(activity, ZendeskActivity::class.java))
        }
    }

    val colorSpan = ForegroundColorSpan(UiUtils.getColor(activity, R.color.text_primary))

    return SpannableStringBuilder().apply {
        append(HtmlCompat.fromHtml(activity.getString(R.string.tx_info_contact_on_boarding_pix), 0))
        setSpan(emailSpan, emailStart, emailEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        setSpan(chatSpan, zendeskStart, zendeskEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        setSpan(colorSpan, emailStart, emailEnd, 0)
        // A fresh span with the same colour is needed because setting one span object again moves
        // it rather than adding a second range.
        setSpan(ForegroundColorSpan(colorSpan.foregroundColor), zendeskStart, zendeskEnd, 0)
    }
}

/**
 * Uses the same offset scheme as buildPixContactText on the terms string: the first span opens the
 * terms of use and the second the privacy policy, each in a web view. The remote-config base links
 * are read at click time, with locale and pos added as query parameters.
 */
inline fun buildTermsText(
    activity: Activity,
    pos: String,
    locale: String,
): SpannableStringBuilder {
    val textToFormatRaw = activity.getString(R.string.tx_accept_terms_and_politics)

    // Offsets subtract the length of the markup tags that fromHtml strips
    val termsStart = textToFormatRaw.indexOf("<span>")
    val termsEnd = textToFormatRaw.indexOf("</span>") - 6

    val privacyStart = textToFormatRaw.lastIndexOf("<span>") - 13
    val privacyEnd = textToFormatRaw.lastIndexOf("</span>") - 19

    val termsSpan = object : ClickableSpan() {
        override fun onClick(textView: View) {
            val url = "${RemoteConfigValues.instance.termsOfUseLinks}?webView=true&locale=$locale&pos=$pos"
            val title = activity.getString(R.string.terms_of_user_label_submit)
            IntentHelper.startWebView(activity, url, title)
        }
    }

    val privacySpan = object : ClickableSpan() {
        override fun onClick(textView: View) {
            val url = "${RemoteConfigValues.instance.privacyPoliticsLinks}?webView=true&locale=$locale&pos=$pos"
            val title = activity.getString(R.string.privacy_politics_label_submit)
            IntentHelper.startWebView(activity, url, title)
        }
    }

    val colorSpan = ForegroundColorSpan(UiUtils.getColor(activity, R.color.text_primary))

    return SpannableStringBuilder().apply {
        append(HtmlCompat.fromHtml(activity.getString(R.string.tx_accept_terms_and_politics), 0))
        setSpan(termsSpan, termsStart, termsEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        setSpan(privacySpan, privacyStart, privacyEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        setSpan(colorSpan, termsStart, termsEnd, 0)
        setSpan(ForegroundColorSpan(colorSpan.foregroundColor), privacyStart, privacyEnd, 0)
    }
}

/**
 * true calls setVisible; false and null both go to setVisibilityDefault, which calls setInvisible
 * when default is true and setGone otherwise.
 */
fun applyVisibility(view: View, visible: Boolean?, default: Boolean = false) {
    visible?.let {
        if (it) view.setVisible() else view.setVisibilityDefault(default)
    } ?: view.setVisibilityDefault(default)
}

@JvmName("applyVisibilityOn")
fun View.applyVisibility(visible: Boolean?, default: Boolean = false) = applyVisibility(this, visible, default)

private fun View.setVisibilityDefault(default: Boolean) {
    if (default) {
        this.setInvisible()
    } else {
        this.setGone()
    }
}

/**
 * Waits value milliseconds if one is given, runs block on the scope's own dispatcher, then runs
 * blockMainThread on Dispatchers.Main; both blocks are optional. Because the job belongs to the
 * lifecycle scope, cancelling that scope during the delay stops both blocks from running.
 */
inline fun launchDelayed(
    scope: LifecycleCoroutineScope,
    value: Long? = null,
    noinline block: (() -> Unit)? = null,
    noinline blockMainThread: (() -> Unit)? = null,
) {
    scope.launch {
        value?.let { delay(it) }
        block?.invoke()
        withContext(Dispatchers.Main) {
            blockMainThread?.invoke()
        }
    }
}

/**
 * Looks up cancellationConfig as a key of the "cancellation_config" remote map. parseBoolean gives
 * true only for "true" in any case, so null or any other value disables cancellation, and
 * isCancelable must also be true.
 */
fun isCancellationEnabled(
    cancellationConfig: String,
    isCancelable: Boolean
) = java.lang.Boolean.parseBoolean(
    RemoteConfigValues.instance.getStringMapEntry("cancellation_config", cancellationConfig)
) && isCancelable

/**
 * Keeps the first two dash-separated parts and turns every later part into "0"; e.g. "3-12-7-beta"
 * becomes "3-12-0-0". A value without dashes comes back unchanged, and null stays null.
 */
fun normalizeVersionId(versionId: String?) =
    versionId?.split("-")?.mapIndexed { index, value ->
        if (index < 2) value else "0"
    }?.joinToString("-")

@JvmName("normalizeVersionIdOf")
fun String?.normalizeVersionId() = normalizeVersionId(this)

/**
 * Matching is case-sensitive; any other code, including the empty string the nullable extension
 * passes for null, maps to the placeholder drawable.
 */
fun getStoreFlagRes(code: String): Int {
    return when (code) {
        "br" -> R.drawable.ic_br_store
        "us" -> R.drawable.ic_usa_store
        "ca" -> R.drawable.ic_canada_store
        "zz" -> R.drawable.ic_international_store
        else -> R.drawable.ic_placeholder_store
    }
}

@JvmName("getStoreFlagResOf")
fun String?.getStoreFlagRes(): Int = getStoreFlagRes(this.orEmpty())

/**
 * Turns off the pre-chat form, offline form and transcript, then opens messaging with the chat
 * engine. A null context builds the configuration but shows nothing.
 */
private fun startChatSession(context: Context?) {
    val chatConfigurationBuilder = ChatConfiguration.builder().apply {
        withPreChatFormEnabled(false)
        withOfflineFormEnabled(false)
        withTranscriptEnabled(false)
    }
    val chatConfiguration = chatConfigurationBuilder.build()
    context?.let {
        MessagingActivity
            .builder()
            .withEngines(ChatEngine.engine())
            .show(it, chatConfiguration)
    }
}

inline fun playLoopAnimation(
    imageAnimation: LottieAnimationView,
) {
    imageAnimation.apply {
        // An INFINITE repeat count makes playAnimation loop until it is stopped elsewhere.
        repeatCount = LottieDrawable.INFINITE
        playAnimation()
    }
}

/**
 * On API 30 and up the mask limits the change to the light-status-bar bit, so other appearance
 * bits stay as they are. Older versions OR the flag into the current systemUiVisibility.
 */
fun setLightStatusBar(window: Window) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        window.decorView.windowInsetsController?.setSystemBarsAppearance(
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        )
    } else {
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}

fun clearLightStatusBar(window: Window) {
    // A value of 0 under the same mask clears only that bit; the older path ANDs with the flag's
    // inverse.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        window.decorView.windowInsetsController?.setSystemBarsAppearance(
            0,
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        )
    } else {
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}

/**
 * Name and email are sent as meta fields only when the user has a token; anonymous users get an
 * empty field set. The language falls back to "pt". The "chat" analytics event is logged even when
 * context is null and no activity starts.
 */
fun openAdaChat(
    context: Context?,
    userManager: IUserManager,
    contentManager: IContentManager,
) {
    val userDataMap = if (userManager.hasToken()) {
        UserDataMap()
            .setField("name", userManager.getUserData()?.firstName.toString())
            .setField("email", userManager.getUserData()?.email.toString())
    } else {
        UserDataMap()
    }
    val intent = Intent(context, AdaEmbedActivity::class.java)
    val settings = AdaEmbedView.Settings.Builder("YOUR_ADA_HANDLE")
        .language(contentManager.language?.id ?: "pt")
        .deviceToken(userManager.deviceFcm)
        .metaFields(userDataMap)
        .build()
    intent.putExtra("EXTRA_SETTINGS", settings)

    AnalyticsTracker.instance.logEvent("chat")
    context?.startActivity(intent)
}

/**
 * Asks Zendesk Chat for chat info asynchronously. An active chat reopens messaging through
 * openChat, while any other result, including null info, opens ZendeskActivity. Errors are only
 * logged, and a null provider means nothing happens at all.
 */
inline fun openChatOrFallback(activity: Activity?) {
    val chatProvider = Chat.INSTANCE.providers()?.chatProvider()
    if (chatProvider != null) {
        chatProvider.getChatInfo(object : ResultCallback<ChatInfo?>() {
            override fun onError(e: CallbackError?) {
                Logger.d(e?.reason ?: "")
            }

            override fun onSuccess(obj: ChatInfo?) {
                Logger.d(obj?.isChatting().toString())
                if (obj?.isChatting() == true) {
                    openChat(activity)
                } else {
                    activity?.startActivity(Intent(activity, ZendeskActivity::class.java))
                }
            }
        })
    }
}

/**
 * Limits the article list to sectionIds only when the list is non-empty; null or empty shows the
 * whole help center. The contact-us button is hidden both in the list and, through the
 * ViewArticleActivity config passed to show, in article views.
 */
fun openHelpCenter(
    context: Context,
    sectionIds: List<Long>? = null,
) {
    val viewConversationActivityConfig = ViewArticleActivity
        .builder()
        .withContactUsButtonVisible(false)
        .config()
    HelpCenterActivity.builder()
        .apply {
            sectionIds?.takeIf { it.isNotEmpty() }?.let { withArticlesForSectionIds(it) }
        }
        .withContactUsButtonVisible(false)
        .withShowConversationsMenuButton(false)
        .show(context, viewConversationActivityConfig)
}
}
