/*
 * Shows why an account deletion was refused and offers a way to resolve each reason. The reasons
 * come from the navigation argument and go into a DeleteAccountReasonAdapter. Its click stream is
 * subscribed on each view creation, and each click tag leads to the orders list, a requests web
 * view or the credits list. On every resume the bottom description is rebuilt from an HTML
 * resource with one clickable, coloured range that opens the FAQ or the support chat. The view
 * binding is valid only between onCreateView and onDestroyView.
 */
package br.com.drarerio.features.profile.fragment

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.booking.BookingHighlight
import app.helpers.RemoteConfigValues
import app.profile.ui.DeleteAccountReasonAdapter
import app.util.IntentHelper
import app.util.SupportHelper
import app.util.UiUtils
import br.com.drarerio.R
import br.com.drarerio.base.activity.BaseActivity
import br.com.drarerio.base.fragment.BaseFragment
import br.com.drarerio.databinding.FragmentErrorDeleteAccountBinding
import hurb.com.domain.profile.model.DeletionConfirmReturn
import io.reactivex.rxjava3.kotlin.addTo

class ErrorDeletionAccountFragment : BaseFragment() {
    val args: ErrorDeletionAccountFragmentArgs by navArgs()
    private var _binding: FragmentErrorDeleteAccountBinding? = null
    /**
     * Non-null accessor for the binding; it throws when used outside the view's lifetime, while
     * _binding is null.
     */
    private val binding get() = _binding!!

    private lateinit var deletionConfirmReturn: DeletionConfirmReturn

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentErrorDeleteAccountBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the description takes the current store and language every time
        // the screen comes back to the front.
        initComponents()
    }

    private fun initComponents() {
        // Falls back to store "br" and language "pt" when the content manager has none; both end
        // up as the pos and locale query values of the FAQ link.
        binding.tvBottomDescription.text = buildTextAccountError(
            storeId = contentManager.storeContent?.id ?: "br",
            languageId = contentManager.language?.id ?: "pt"
        )
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
        binding.tvBottomDescription.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as BaseActivity).setActionBarTitleNew(
            "",
            R.drawable.ic_close_dark
        )
        deletionConfirmReturn = args.deletionConfirmReturn
        activity?.let {
            // A missing error or reason list yields an empty adapter rather than a failure.
            val itens = deletionConfirmReturn.error?.reasons ?: emptyList()
            val deleteAccountReasonAdapter = DeleteAccountReasonAdapter(itens)
            with(binding.rvReasonsDeleteAccount) {
                layoutManager = LinearLayoutManager(it)
                adapter = deleteAccountReasonAdapter
            }
            // The subscription is added to the base fragment's disposables; tags that match no
            // case below are ignored.
            deleteAccountReasonAdapter.getClicks()
                .subscribe { clickTag ->
                    when (clickTag) {
                        BookingHighlight.HAS_OPEN_ORDER.type -> {
                            NavHostFragment.findNavController(this@ErrorDeletionAccountFragment).navigate(
                                ProfileNavDirections.openOrdersListFragment()
                            )
                        }
                        BookingHighlight.HAS_OPEN_SOLICITATION.type -> {
                            // Opens the user requests URL from remote config in a web view titled
                            // with tx_requests; nothing happens while the fragment is detached.
                            activity?.let { context ->
                                IntentHelper.startWebView(
                                    context,
                                    RemoteConfigValues.instance.userRequestsUrl.url,
                                    activity?.getString(R.string.tx_requests) ?: ""
                                )
                            }
                        }
                        BookingHighlight.HAS_CREDIT_AVAILABLE.type -> {
                            NavHostFragment.findNavController(this@ErrorDeletionAccountFragment).navigate(
                                ProfileNavDirections.openCreditsListFragment()
                            )
                        }
                        else -> {
                            //ignore
                        }
                    }
                }
                .addTo(disposables)
        }
    }

    private fun buildTextAccountError(
        storeId: String,
        languageId: String
    ): SpannableStringBuilder {
        val spanItem = getString(R.string.tx_reasons_delete_account_error_bottom_description_span)
        // Offsets are measured in the raw resource string but applied to the parsed text; start
        // stays valid only while parsing removes nothing before the tag.
        val start = spanItem.indexOf("<span>")
        // the opening "<span>" tag is dropped when the text is parsed as HTML
        val end = spanItem.indexOf("</span>") - 6

        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // first takes the first remote-config general link keyed "faq" and throws
                // NoSuchElementException when there is none.
                RemoteConfigValues.instance.generalLinks.first { it.key == "faq" }.let { faqLink ->
                    if (faqLink.enable_webview) {
                        activity?.let {
                            IntentHelper.openWebDetails(
                                it,
                                "${faqLink.url}?webView=true&locale=$languageId&pos=$storeId",
                                getString(R.string.attendance_title)
                            )
                        }
                    } else {
                        activity?.let {
                            SupportHelper.openChatOrFallback(it)
                        }
                    }
                }
            }
        }
        val color = ForegroundColorSpan(
            UiUtils.getColor(this, R.color.text_primary)
        )
        //Description
        val description = SpannableStringBuilder()
        // The same resource is parsed as HTML with flags 0, which strips the span tags so the
        // computed offsets line up with this text.
        description.append(
            activity?.let {
                HtmlCompat.fromHtml(getString(R.string.tx_reasons_delete_account_error_bottom_description_span), 0)
            }
        )
        // Both spans share the range start to end; for a raw "Ask <span>help</span>" start is 4
        // and "</span>" sits at 14, so end is 8, which covers exactly "help" in the parsed "Ask
        // help". INCLUSIVE_INCLUSIVE lets the clickable span grow over text inserted at either
        // edge.
        description.setSpan(clickableSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        description.setSpan(color, start, end, 0)
        return description
    }
}
