package br.com.drarerio.features.checkout.fragment

/**
 * A checkout screen the payment sheets report to: the payer data chosen for a payment step.
 */
interface PaymentSelectionListener : AccountableSelectionListener
