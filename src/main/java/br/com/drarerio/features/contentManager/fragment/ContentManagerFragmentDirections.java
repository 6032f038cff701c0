/*
 * Builds the navigation actions that leave the preferences screen. Two of them carry a
 * store-specific array of currencies or languages, and one carries no arguments. Each argument
 * action stores its array in a private map when it is built. getArguments copies that array into a
 * Bundle as a Parcelable array, and getActionId supplies the fixed navigation action id, so the
 * navigation controller needs both calls. The two action classes have one shape and differ only in
 * key, element type and action id.
 */
package br.com.drarerio.features.contentManager.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.drarerio.R;

import hurb.com.domain.appconfig.model.Currency;
import hurb.com.domain.appconfig.model.Language;

import java.util.Arrays;
import java.util.HashMap;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class ContentManagerFragmentDirections {
    /**
     * Rejects null through the private constructor, so the returned action always holds the array.
     */
    public static PreferencesToCurrencyListAction toCurrencyList(Currency[] currenciesByStore) {
        return new PreferencesToCurrencyListAction(currenciesByStore);
    }

    public static PreferencesToLanguageListAction toLanguageList(Language[] languagesByStore) {
        return new PreferencesToLanguageListAction(languagesByStore);
    }

    /**
     * No arguments travel with this action, so a plain action-only direction is enough.
     */
    public static NavDirections toStoreList() {
        return new ActionOnlyNavDirections(R.id.action_preferencesFragment_to_storeListFragment);
    }

    public static class PreferencesToCurrencyListAction implements NavDirections {
        /**
         * Raw map from argument key to value; the constructor inserts the single key, so it is
         * always present afterwards.
         */
        private final HashMap arguments = new HashMap();

        private PreferencesToCurrencyListAction(@NonNull Currency[] currenciesByStore) {
            if (currenciesByStore == null) {
                throw new IllegalArgumentException("Argument \"currenciesByStore\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("currenciesByStore", currenciesByStore);
            }
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The array goes in under the same key the receiving side must read;
            // putParcelableArray accepts it only because Currency elements are Parcelable.
            if (arguments.containsKey("currenciesByStore")) {
                Currency[] currenciesByStore = (Currency[]) arguments.get("currenciesByStore");
                __result.putParcelableArray("currenciesByStore", currenciesByStore);
            }

            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_preferencesFragment_to_currencyListFragment;
        }

        /**
         * Returns the stored array itself, not a copy, so changes made through it alter later
         * Bundles.
         */
        @Nullable
        public Currency[] getCurrenciesByStore() {
            return (Currency[]) arguments.get("currenciesByStore");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ContentManagerFragmentDirections.PreferencesToCurrencyListAction that = (ContentManagerFragmentDirections.PreferencesToCurrencyListAction) object;
                if (arguments.containsKey("currenciesByStore") != that.arguments.containsKey("currenciesByStore")) {
                    return false;
                } else {
                    // Array equals here is Java's identity comparison, so two actions built from
                    // different arrays with the same elements compare unequal, while hashCode
                    // still matches them.
                    if (this.getCurrenciesByStore() != null) {
                        if (!this.getCurrenciesByStore().equals(that.getCurrenciesByStore())) {
                            return false;
                        }
                    } else if (that.getCurrenciesByStore() != null) {
                        return false;
                    }
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Hashes by array contents; for an empty array Arrays.hashCode gives 1, so result
            // becomes 31 + 1 = 32, then 31 * 32 + actionId = 992 + actionId.
            result = 31 * result + Arrays.hashCode(this.getCurrenciesByStore());
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Concatenating an array prints its type and identity hash, not its elements.
            return "ActionPreferencesFragmentToCurrencyListFragment(actionId=" + this.getActionId() + "){" + "currenciesByStore=" + this.getCurrenciesByStore() + "}";
        }
    }

    public static class PreferencesToLanguageListAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Mirrors the currency action: null is rejected with IllegalArgumentException before
         * anything is stored.
         */
        private PreferencesToLanguageListAction(@NonNull Language[] languagesByStore) {
            if (languagesByStore == null) {
                throw new IllegalArgumentException("Argument \"languagesByStore\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("languagesByStore", languagesByStore);
            }
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("languagesByStore")) {
                Language[] languagesByStore = (Language[]) arguments.get("languagesByStore");
                // Stored under the key languagesByStore, which the destination must read with that
                // exact name.
                __result.putParcelableArray("languagesByStore", languagesByStore);
            }

            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_preferencesFragment_to_languageListFragment;
        }

        @Nullable
        public Language[] getLanguagesByStore() {
            return (Language[]) arguments.get("languagesByStore");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ContentManagerFragmentDirections.PreferencesToLanguageListAction that = (ContentManagerFragmentDirections.PreferencesToLanguageListAction) object;
                if (arguments.containsKey("languagesByStore") != that.arguments.containsKey("languagesByStore")) {
                    return false;
                } else {
                    // As with currencies, arrays compare by reference, so equal contents in
                    // separate arrays do not make the actions equal.
                    if (this.getLanguagesByStore() != null) {
                        if (!this.getLanguagesByStore().equals(that.getLanguagesByStore())) {
                            return false;
                        }
                    } else if (that.getLanguagesByStore() != null) {
                        return false;
                    }
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Expands to 961 + 31 * Arrays.hashCode(array) + actionId, with int overflow wrapping
            // silently.
            result = 31 * result + Arrays.hashCode(this.getLanguagesByStore());
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionPreferencesFragmentToLanguageListFragment(actionId=" + this.getActionId() + "){" + "languagesByStore=" + this.getLanguagesByStore() + "}";
        }
    }
}
