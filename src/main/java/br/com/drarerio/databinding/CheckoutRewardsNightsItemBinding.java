/*
 * Wraps an inflated card layout and exposes its radio button and two text views as fields, so
 * callers can reach them without repeated id lookups. Both inflate overloads build the view tree
 * and pass it to bind. bind resolves every child by id and either returns a fully populated
 * instance or throws an error naming the first id it could not find.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

import com.google.android.material.card.MaterialCardView;

public final class CheckoutRewardsNightsItemBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Holds the same object as rootView, because bind casts the root itself rather than looking
     * this card up among the children.
     */
    @NonNull
    public final MaterialCardView cvRewardsNightsItem;

    @NonNull
    public final RadioButton rbRewardsNightsButton;

    @NonNull
    public final TextView tvRewardsNightsSubtitle;

    @NonNull
    public final TextView tvRewardsNightsTitle;

    private CheckoutRewardsNightsItemBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialCardView cvRewardsNightsItem, @NonNull RadioButton rbRewardsNightsButton,
            @NonNull TextView tvRewardsNightsSubtitle, @NonNull TextView tvRewardsNightsTitle) {
        this.rootView = rootView;
        this.cvRewardsNightsItem = cvRewardsNightsItem;
        this.rbRewardsNightsButton = rbRewardsNightsButton;
        this.tvRewardsNightsSubtitle = tvRewardsNightsSubtitle;
        this.tvRewardsNightsTitle = tvRewardsNightsTitle;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckoutRewardsNightsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so that the parent, when given, still supplies layout parameters.
     * Attaching happens afterwards only on request, and a true attachToParent with a null parent
     * fails at addView.
     */
    @NonNull
    public static CheckoutRewardsNightsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.checkout_rewards_nights_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckoutRewardsNightsItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            // The root is used as the card directly, so a root that is not a MaterialCardView
            // throws ClassCastException before any child is checked.
            MaterialCardView cvRewardsNightsItem = (MaterialCardView) rootView;

            id = R.id.rbRewardsNightsButton;
            RadioButton rbRewardsNightsButton = ViewBindings.findChildViewById(rootView, id);
            if (rbRewardsNightsButton == null) {
                break missingId;
            }

            id = R.id.tvRewardsNightsSubtitle;
            TextView tvRewardsNightsSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardsNightsSubtitle == null) {
                break missingId;
            }

            id = R.id.tvRewardsNightsTitle;
            TextView tvRewardsNightsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardsNightsTitle == null) {
                break missingId;
            }

            return new CheckoutRewardsNightsItemBinding((MaterialCardView) rootView,
                    cvRewardsNightsItem, rbRewardsNightsButton, tvRewardsNightsSubtitle,
                    tvRewardsNightsTitle);
        }
        // id still holds the lookup that failed. Checks run button, subtitle, then title, so if
        // both text views were missing, the subtitle's name is the one reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
