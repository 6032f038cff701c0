/*
 * Binds the home_standard_banner_card_item layout: a CardView root with a required image and
 * description text beneath it. inflate builds the tree and calls bind. bind checks each required
 * child in turn and stops at the first one missing. The root is stored twice, as rootView and as
 * cardStandartBanner.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class HomeStandardBannerCardItemBinding implements ViewBinding {
    private final CardView rootView;
    public final CardView cardStandartBanner;
    public final ImageView ivStandardBannerImage;
    public final TextView tvStandardBannerDescription;

    private HomeStandardBannerCardItemBinding(CardView rootView,
            CardView cardStandartBanner, ImageView ivStandardBannerImage,
            TextView tvStandardBannerDescription) {
        this.rootView = rootView;
        this.cardStandartBanner = cardStandartBanner;
        this.ivStandardBannerImage = ivStandardBannerImage;
        this.tvStandardBannerDescription = tvStandardBannerDescription;
    }

    public static HomeStandardBannerCardItemBinding bind(View view) {
        // This cast runs before any child lookup, so a root that is not a CardView throws
        // ClassCastException rather than the missing-view error.
        CardView cardStandartBanner = (CardView) view;

        int id;
        // Lookups go image first, then description, and id is set before each one. So if only the
        // description is absent, id equals R.id.tvStandardBannerDescription when the break reaches
        // the throw.
        missingId: {
            id = R.id.ivStandardBannerImage;
            ImageView ivStandardBannerImage = ViewBindings.findChildViewById(view,id);
            if (ivStandardBannerImage == null) {
                break missingId;
            }

            id = R.id.tvStandardBannerDescription;
            TextView tvStandardBannerDescription = ViewBindings.findChildViewById(view,id);
            if (tvStandardBannerDescription == null) {
                break missingId;
            }

            return new HomeStandardBannerCardItemBinding((CardView) view, cardStandartBanner,
                    ivStandardBannerImage, tvStandardBannerDescription);
        }
        // getResourceName turns the numeric id into its package:type/entry string, so the message
        // names the missing view rather than a bare number.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

    public static HomeStandardBannerCardItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HomeStandardBannerCardItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_standard_banner_card_item, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }
}
