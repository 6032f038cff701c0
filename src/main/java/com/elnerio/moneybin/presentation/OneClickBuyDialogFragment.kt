/*
 * Shows a full-screen dialog where the user types the security code of a saved card to pay with it
 * in one step, and publishes the result through an RxJava subject. onCreate makes sure the Koin
 * module is loaded, starting Koin with it if loading fails, then takes the view model from a named
 * scope. onViewCreated connects the view model's two LiveData streams to onData and onError and
 * binds the card label, brand icon and buttons. The pay button sends the saved card, the typed
 * code and the public key to fetchOneClickBuy2. A non-null result is emitted to subscribers and
 * closes the dialog. The configuration comes in as a Parcelable under DIALOG_CONFIG, and the
 * module is unloaded in onDestroy.
 */
package com.elnerio.moneybin.presentation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.google.android.material.textfield.TextInputLayout
import com.elnerio.moneybin.R
import com.elnerio.moneybin.databinding.MoneybinOneClickBuyDialogBinding
import com.elnerio.moneybin.databinding.MoneybinSecurityCodeAlertBinding

import card.HttpClient
import errors.getMessageCode
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import logging.Logger
import model.DialogConfig
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.unloadKoinModules
import org.koin.core.error.KoinAppAlreadyStartedException
import org.koin.core.logger.Level
import org.koin.core.qualifier.named
import payment.PaymentResult
import state.ErrorType
import state.ViewState

internal class OneClickBuyDialogFragment: DialogFragment() {
    companion object {
        const val DIALOG_CONFIG = "dialogConfig"
    }

    /**
     * The same list is loaded in onCreate and unloaded in onDestroy, so both act on one module
     * set.
     */
    private val modules = listOf(MoneybinModule.getModule())

    private lateinit var viewModel: MoneybinViewModel

    /**
     * PublishSubject delivers only results emitted after a subscriber attaches; subscribing after
     * onData has run misses that result.
     */
    private val notifyOneClickBuy: PublishSubject<PaymentResult> = PublishSubject.create()
    fun getNotifyOneClickBuy(): Observable<PaymentResult> {
        return this.notifyOneClickBuy
    }

    private var _binding: MoneybinOneClickBuyDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException from the !! operator.
     */
    private val binding get() = _binding!!

    /**
     * Lazy, so the arguments are read on first use; with no arguments or no config, publicKey
     * becomes an empty string and savedCreditCard null.
     */
    private val dialogConfig by lazy { arguments?.getParcelable<DialogConfig>(DIALOG_CONFIG) }
    private val publicKey by lazy { dialogConfig?.publicKey ?: "" }
    private val savedCreditCard by lazy { dialogConfig?.savedCreditCard }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            getKoin()
            loadKoinModules(modules)
        } catch (exception: KoinAppAlreadyStartedException) {
            Logger.error(exception)
        } catch (exception: Exception) {
            // Any other exception from getKoin or loadKoinModules starts a new Koin app with the
            // modules and the application context; with no context attached, nothing is started.
            context?.let { context ->
                startKoin {
                    androidLogger(Level.DEBUG)
                    androidContext(context.applicationContext)
                    modules(modules)
                }
            }
        }

        // Runs after either branch; the scope id and qualifier are fixed, so every dialog asks the
        // same scope for its view model.
        viewModel = getKoin().getOrCreateScope("credit_card_id", named("moneybinInfoScope")).get()
        setStyle(STYLE_NORMAL, R.style.MoneyBinOneClickBuyDialog)
    }

    private fun onData(paymentResult: PaymentResult?) {
        if (paymentResult != null) {
            notifyOneClickBuy.onNext(paymentResult)
            this.dismiss()
        }
    }

    private fun onError(error: ViewState.Error?) {
        if (error == null) return

        // The cause is used only when its message has text. Example: a cause whose message is a
        // single space gives null here, so the text comes from the string resource that
        // getMessageCode picks.
        val errorCause = error.throwable?.cause?.let { cause ->
            if (!cause.message.isNullOrBlank()) cause
            else null
        }

        val errorMessage = errorCause?.message ?: getString(
            error.getMessageCode()
        )
        // An empty-CVV error shows under the code field; every other type goes to a long Toast.
        if (error.type == ErrorType.EMPTY_CREDIT_CARD_CVV) {
            binding.tilCardSecurityCode.setErrorEnabled(true)
            binding.tilCardSecurityCode.setError(errorMessage)
        } else {
            Toast.makeText(
                context, errorMessage, Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun validateFields(edit: EditText, layout: TextInputLayout) {
        edit.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence, start: Int, before: Int, count: Int
            ) {
                // The error text is set on every change, and whether it shows depends only on the
                // new text being empty: typing the first digit hides it, deleting the last one
                // shows it.
                layout.error = getString(R.string.field_required)
                layout.isErrorEnabled = s.isEmpty()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment adds the returned root to its container
        // itself.
        _binding = MoneybinOneClickBuyDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        unloadKoinModules(modules)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view tree be freed while the fragment instance lives on.
        _binding = null
    }

    override fun onStart() {
        super.onStart()

        dialog?.apply {
            // MATCH_PARENT on both sides makes the dialog fill the screen, and ADJUST_RESIZE
            // resizes the window for the soft keyboard.
            window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment is the lifecycle owner, so both observers stay attached until the fragment
        // is destroyed.
        viewModel.oneClickBuy2.observe(this, ::onData)
        viewModel.creditCardInfo2.observe(this, ::onError)
        binding.tvCreditCard.text =
            getString(R.string.credit_card_security, savedCreditCard?.cardNumber)
        val brandDrawable = HttpClient.fromBrand(savedCreditCard?.brand.orEmpty()).iconRes
        // The brand icon is set only while a context is attached.
        context?.let {
            binding.tvCreditCard.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(it, brandDrawable), null, null, null
            )
        }
        binding.btAddCard.setOnClickListener {
            // With no saved card, a click does nothing; the code is read from the field at click
            // time and sent as a string even when empty.
            savedCreditCard?.let {
                viewModel.fetchOneClickBuy2(
                    it, "${binding.etCardSecurityCode.text}", publicKey
                )
            }
        }
        binding.btClose.setOnClickListener {
            this.dismiss()
        }
        binding.tilCardSecurityCode.setEndIconOnClickListener {
            // The end icon opens a separate alert built from its own binding, and that alert's
            // close button dismisses only the alert.
            activity?.let { activity ->
                val alertDialogBuilder = AlertDialog.Builder(
                    activity, R.style.MoneyBinInfoAlertDialog
                )
                val alertDialogView = MoneybinSecurityCodeAlertBinding.inflate(
                    layoutInflater
                )
                alertDialogBuilder.setView(
                    alertDialogView.root
                )
                val alertDialog = alertDialogBuilder.create()
                alertDialog.show()

                alertDialogView.btClose.setOnClickListener {
                    alertDialog.dismiss()
                }
            }
        }
        // Installed last, so the required-field error reacts only to edits made after the view is
        // set up.
        validateFields(
            binding.etCardSecurityCode, binding.tilCardSecurityCode
        )
    }
}
