/*
 * Reads the account deletion screen's arguments out of a navigation bundle once, in fromBundle,
 * checks them, and copies them into a private map; the getters only cast values back out of that
 * map. The two key strings must be present and non-null. The key deleteAccountText must be present
 * but may hold null, so a bundle without that key still fails. Every failure throws
 * IllegalArgumentException naming the key.
 */
package br.com.drarerio.features.profile.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * The strings put by DeleteAccountFragmentDirections.openConfirmDeleteAccount: the hash key and
 * the account key are required, the text may be null.
 */
public class ConfirmDeletionAccountFragmentArgs implements NavArgs {
    /**
     * Raw map from bundle key to value; only fromBundle fills it, which is what makes each
     * getter's cast hold.
     */
    private final HashMap arguments = new HashMap();

    private ConfirmDeletionAccountFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static ConfirmDeletionAccountFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ConfirmDeletionAccountFragmentArgs __result = new ConfirmDeletionAccountFragmentArgs();
        bundle.setClassLoader(ConfirmDeletionAccountFragmentArgs.class.getClassLoader());
        // Both required strings go through the same two checks: a missing key and a key mapped to
        // null each throw, with different messages.
        for (String key : new String[]{"deleteUserHashKey", "deleteAccountKey"}) {
            if (!bundle.containsKey(key)) {
                throw new IllegalArgumentException("Required argument \"" + key + "\" is missing and does not have an android:defaultValue");
            }
            String value = bundle.getString(key);
            if (value == null) {
                throw new IllegalArgumentException("Argument \"" + key + "\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put(key, value);
        }
        if (!bundle.containsKey("deleteAccountText")) {
            throw new IllegalArgumentException("Required argument \"deleteAccountText\" is missing and does not have an android:defaultValue");
        }
        // getString gives null when the key holds null, and that null is stored and later returned
        // by getDeleteAccountText.
        __result.arguments.put("deleteAccountText", bundle.getString("deleteAccountText"));
        return __result;
    }

    @NonNull
    public String getDeleteUserHashKey() {
        return (String) arguments.get("deleteUserHashKey");
    }

    @NonNull
    public String getDeleteAccountKey() {
        return (String) arguments.get("deleteAccountKey");
    }

    @Nullable
    public String getDeleteAccountText() {
        return (String) arguments.get("deleteAccountText");
    }
}
