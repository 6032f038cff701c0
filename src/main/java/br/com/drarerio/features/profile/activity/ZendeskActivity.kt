/*
 * Collects a name, email, phone, message and optionally a department, then passes them to the
 * Zendesk Chat SDK and opens its messaging screen. onCreate prefills the name and email for a
 * signed-in user and starts loadDepartments, whose account callback fills the department spinner.
 * Tapping continue runs validateForm, which connects each field's text stream to a validator that
 * writes the error text and a toggle that switches the error display on or off, then reports
 * whether any field shows an error. submitChat runs, and the screen closes, only when no field is
 * in error.
 */
package br.com.drarerio.features.profile.activity

import android.os.Bundle
import android.util.Patterns
import android.widget.ArrayAdapter
import br.com.drarerio.R
import br.com.drarerio.base.activity.BaseActivity
import br.com.drarerio.databinding.ActivityZenChatBinding
import app.util.setVisible
import zendesk.chat.Account
import zendesk.chat.Chat
import zendesk.chat.ChatConfiguration
import zendesk.chat.ChatEngine
import zendesk.chat.VisitorInfo
import zendesk.messaging.MessagingActivity
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.kotlin.addTo
import timber.log.Timber

class ZendeskActivity : BaseActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityZenChatBinding.inflate(layoutInflater) }
    /**
     * Backing list for departments. It stays empty until the account callback replaces it, and
     * submitChat sets a department only when it is non-empty.
     */
    private var selectedDepartments: MutableList<String?> = mutableListOf()

    /**
     * RxBinding's textChanges emits the current text as soon as it is subscribed, so every
     * validator and toggle runs before the return line reads the error flags. The result is true
     * when at least one field is in error. Example: an empty message with all other fields valid
     * enables only ilMessage's error, so the result is true and no chat is sent.
     */
    private fun validateForm(): Boolean {
        binding.etName.textChanges()
            .map(NameRequiredValidator()::validate)
            .distinctUntilChanged()
            .subscribe(NameErrorToggle())
            .also { it.addTo(disposables) }

        binding.etEmail.textChanges()
            .map(EmailValidator()::validate)
            .distinctUntilChanged()
            .subscribe(EmailErrorToggle())
            .also { it.addTo(disposables) }

        binding.etPhone.textChanges()
            .map(PhoneValidator()::validate)
            .distinctUntilChanged()
            .subscribe(PhoneErrorToggle())
            .also { it.addTo(disposables) }

        binding.etMessage.textChanges()
            .map(MessageRequiredValidator()::validate)
            .distinctUntilChanged()
            .subscribe(MessageErrorToggle())
            .also { it.addTo(disposables) }

        return binding.ilName.isErrorEnabled
                || binding.ilEmail.isErrorEnabled
                || binding.ilPhone.isErrorEnabled
                || binding.ilMessage.isErrorEnabled
    }

    private inner class NameRequiredValidator {

        fun validate(name: CharSequence): Boolean {
            var isValid = true
            if (name.isEmpty()) {
                binding.ilName.error = getString(R.string.field_required_label_error)
                isValid = false
            }
            return isValid
        }
    }

    private inner class NameErrorToggle : (Boolean) -> Unit {
        override fun invoke(isValid: Boolean) {
            binding.ilName.isErrorEnabled = !isValid
        }
    }

    private inner class EmailValidator {

        /**
         * An empty field gets the required-field message, and non-empty text must match the
         * platform email pattern or it gets the invalid-email message. Only the error text is set
         * here; the toggle decides whether that text is shown.
         */
        fun validate(email: CharSequence): Boolean {
            var isValid = true
            if (email.isEmpty()) {
                binding.ilEmail.error = getString(R.string.field_required_label_error)
                isValid = false
            } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                binding.ilEmail.error = getString(R.string.invalid_email_label_error)
                isValid = false
            }
            return isValid
        }
    }

    private inner class EmailErrorToggle : (Boolean) -> Unit {
        override fun invoke(isValid: Boolean) {
            binding.ilEmail.isErrorEnabled = !isValid
        }
    }

    private inner class PhoneValidator {

        /**
         * Uses the same two-step check as the email field, but with the platform phone pattern.
         */
        fun validate(phone: CharSequence): Boolean {
            var isValid = true
            if (phone.isEmpty()) {
                binding.ilPhone.error = getString(R.string.field_required_label_error)
                isValid = false
            } else if (!Patterns.PHONE.matcher(phone).matches()) {
                binding.ilPhone.error = getString(R.string.invalid_phone_label_error)
                isValid = false
            }
            return isValid
        }
    }

    private inner class PhoneErrorToggle : (Boolean) -> Unit {
        override fun invoke(isValid: Boolean) {
            binding.ilPhone.isErrorEnabled = !isValid
        }
    }

    private inner class MessageRequiredValidator {

        fun validate(message: CharSequence): Boolean {
            var isValid = true
            if (message.isEmpty()) {
                binding.ilMessage.error = getString(R.string.field_required_label_error)
                isValid = false
            }
            return isValid
        }
    }

    private inner class MessageErrorToggle : (Boolean) -> Unit {
        override fun invoke(isValid: Boolean) {
            binding.ilMessage.isErrorEnabled = !isValid
        }
    }

    /**
     * The account arrives through a callback, and the spinner has no adapter until onSuccess runs.
     * For the store whose content id is "br", the list comes from the account's departments, and
     * the spinner and its arrow are made visible only when there is at least one. Other stores get
     * a single default department entry, and the spinner's visibility is left unchanged. Errors
     * are only logged, which leaves departments empty.
     */
    private fun loadDepartments() {
        val accountProvider = Chat.INSTANCE.providers()?.accountProvider()

        accountProvider?.getAccount(object : ZendeskCallback<Account>() {
            override fun onSuccess(account: Account?) {
                val dep = mutableListOf<String?>()
                if (contentManager.storeContent?.id == "br") {
                    account?.departments?.forEach { dep.add(it.name) }
                    departments = dep
                    // toEnable combo list
                    if (departments.isNotEmpty()) {
                        binding.spDepartments.setVisible()
                        binding.spinnerArrow.setVisible()
                    }
                } else {
                    dep.add(getString(R.string.mandatory_default_department))
                    departments = dep
                    binding.spDepartments.setSelection(0)
                }
                binding.spDepartments.adapter = ArrayAdapter(
                    this@ZendeskActivity,
                    R.layout.custom_spinner,
                    departments
                )
            }

            override fun onError(error: ErrorResponse) {
                Timber.d(error.reason.orEmpty())
            }
        })
    }

    var departments: MutableList<String?>
        get() = selectedDepartments
        set(value) {
            selectedDepartments = value
        }

    /**
     * Reads the form directly from the views and is called only after validateForm reports no
     * errors. The visitor's name, email and phone go to the profile provider, and a language tag
     * is added only when the content language has an id. The chosen spinner item becomes the
     * department when the list is non-empty, and then the message is sent. All of these calls pass
     * null callbacks, so their outcomes are not observed. The SDK messaging screen then opens with
     * the pre-chat, offline and transcript forms turned off.
     */
    private fun submitChat() {
        val chatProvider = Chat.INSTANCE.providers()
        chatProvider?.apply {
            // Setting Visitor Information
            val account = profileProvider()
            val visitorInfo = VisitorInfo.builder()
                .withName(binding.etName.text.toString())
                .withEmail(binding.etEmail.text.toString())
                .withPhoneNumber(binding.etPhone.text.toString())
                .build()

            account?.setVisitorInfo(visitorInfo, null)

            val chat = chatProvider()

            // Setting Visitor tag to identify language used
            val tagOfLanguage = listOfNotNull(contentManager.language?.id)
            account?.addVisitorTags(tagOfLanguage, null)
            if (departments.isNotEmpty()) chat?.setDepartment(
                binding.spDepartments.selectedItem.toString(),
                null
            )
            chat?.sendMessage(binding.etMessage.text.toString())

        }

        // Apply the properties using the ChatConfiguration's builder
        val chatConfiguration = ChatConfiguration.builder()
            .withPreChatFormEnabled(false)
            .withOfflineFormEnabled(false)
            .withTranscriptEnabled(false)
            .build()

        MessagingActivity.builder()
            .withEngines(ChatEngine.engine())
            .show(this, chatConfiguration)

    }

    override fun onCreate(handle: Bundle?) {
        super.onCreate(handle)
        setContentView(binding.root)
        binding.toolbarLayout.toolbar.title = getString(R.string.chat_label_submit)
        setSupportActionBar(binding.toolbarLayout.toolbar)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { finish() }

        // Prefill happens only for a signed-in user; a null user record gives TextView a null
        // text, which shows as empty.
        if (userManager.isAuthenticate()) {
            binding.etName.setText(userManager.getUserData()?.firstName)
            binding.etEmail.setText(userManager.getUserData()?.email)
        }

        loadDepartments()

        // The check runs on every tap, so a failed tap shows the errors and keeps the screen open.
        // A passing tap starts the chat and finishes this activity, which leaves the messaging
        // screen on top.
        binding.btContinue.setOnClickListener {
            if (!validateForm()) {
                submitChat()
                finish()
            }
        }
    }
}
