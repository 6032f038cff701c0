// Stand-in for com.google.android.gms.wallet.WalletConstants of play-services-wallet (not served by
// the registry).
package com.google.android.gms.wallet;

public final class WalletConstants {
    public static final int ENVIRONMENT_PRODUCTION = 1;

    private WalletConstants() {
    }
}
