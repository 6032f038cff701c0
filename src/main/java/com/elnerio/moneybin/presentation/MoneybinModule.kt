/*
 * Sets up Koin bindings under one named scope. Factory entries build a new instance on each
 * request, and scoped entries are reused within one scope instance.
 */
package com.elnerio.moneybin.presentation

import card.CardRepository
import carddata.CardRepositoryImpl
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.payment.PaymentApi
import app.payment.PaymentApiClient
import repository.CreditCardRepository
import repository.OneClickRepository
import storage.StoreImpl
import store.Store

val moneybinModule = module {
    scope(named("moneybinInfoScope")) {
        factory { MoneybinViewModel(get(), get(), get()) }

        factory { CreditCardRepository(get()) }
        factory { OneClickRepository(get()) }
        // The cast registers the implementation under the CardRepository type, so requests for
        // that interface resolve here.
        scoped { CardRepositoryImpl(get()) as CardRepository }
        scoped<PaymentApi> { PaymentApiClient() }
        scoped<Store> {
            StoreImpl()
        }

    }
}
