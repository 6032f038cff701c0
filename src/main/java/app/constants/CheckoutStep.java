/*
 * Two checkout stages declared in order: SUMMARY, then PAYMENT.
 */
package app.constants;

public enum CheckoutStep {
    SUMMARY,
    PAYMENT
}
