/*
 * Binds the home_standard_card_hotel_item layout. It is a CardView root holding price and title
 * texts, an image and an ImageCarouselView, a GridView of amenities, rating texts, a Barrier and
 * an included product tag layout. inflate builds the tree and hands its root to bind. bind looks
 * up twenty children in a fixed order, each one required, and the first absent one aborts the
 * whole bind with an exception naming its ID. The included layout is wrapped in its own
 * ProductTagItemBinding, built from its container view.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;
import br.com.drarerio.views.imagecarouselview.ImageCarouselView;

public final class HomeStandardCardHotelItemBinding implements ViewBinding {
    /**
     * rootView and hotelCard hold the same CardView, the layout root.
     */
    private final CardView rootView;
    public final ConstraintLayout clPrice;
    public final ConstraintLayout clSimpleCardHotel;
    public final CardView hotelCard;
    public final ImageCarouselView icvHotelCarousel;
    /**
     * A ConstraintLayout Barrier is a helper positioned from other views rather than a drawn
     * widget. It is still looked up like the other children and must be present.
     */
    public final Barrier imgBarrier;
    public final ImageView ivHotelImage;
    /**
     * Holds a nested binding built from the productTagContainer view, not the container view
     * itself.
     */
    public final ProductTagItemBinding productTagContainer;
    public final GridView rvHotelAmenities;
    public final TextView starHotelWritten;
    public final TextView tvDiscountTag;
    public final TextView tvHotelCancellationOptions;
    public final TextView tvHotelDestination;
    public final TextView tvHotelInCash;
    public final TextView tvHotelInstallments;
    public final TextView tvHotelOriginalPrice;
    public final TextView tvHotelPrice;
    public final TextView tvHotelTaxes;
    public final TextView tvHotelTitle;
    public final TextView tvHotelTotalDailyPrice;
    public final TextView tvTripAdvisorCount;
    public final TextView tvTripAdvisorGrade;

    /**
     * Private, so instances come only from bind, which reaches this constructor only after every
     * lookup has returned non-null.
     */
    private HomeStandardCardHotelItemBinding(CardView rootView,
            ConstraintLayout clPrice, ConstraintLayout clSimpleCardHotel,
            CardView hotelCard, ImageCarouselView icvHotelCarousel,
            Barrier imgBarrier, ImageView ivHotelImage,
            ProductTagItemBinding productTagContainer, GridView rvHotelAmenities,
            TextView starHotelWritten, TextView tvDiscountTag,
            TextView tvHotelCancellationOptions, TextView tvHotelDestination,
            TextView tvHotelInCash, TextView tvHotelInstallments,
            TextView tvHotelOriginalPrice, TextView tvHotelPrice,
            TextView tvHotelTaxes, TextView tvHotelTitle,
            TextView tvHotelTotalDailyPrice, TextView tvTripAdvisorCount,
            TextView tvTripAdvisorGrade) {
        this.rootView = rootView;
        this.clPrice = clPrice;
        this.clSimpleCardHotel = clSimpleCardHotel;
        this.hotelCard = hotelCard;
        this.icvHotelCarousel = icvHotelCarousel;
        this.imgBarrier = imgBarrier;
        this.ivHotelImage = ivHotelImage;
        this.productTagContainer = productTagContainer;
        this.rvHotelAmenities = rvHotelAmenities;
        this.starHotelWritten = starHotelWritten;
        this.tvDiscountTag = tvDiscountTag;
        this.tvHotelCancellationOptions = tvHotelCancellationOptions;
        this.tvHotelDestination = tvHotelDestination;
        this.tvHotelInCash = tvHotelInCash;
        this.tvHotelInstallments = tvHotelInstallments;
        this.tvHotelOriginalPrice = tvHotelOriginalPrice;
        this.tvHotelPrice = tvHotelPrice;
        this.tvHotelTaxes = tvHotelTaxes;
        this.tvHotelTitle = tvHotelTitle;
        this.tvHotelTotalDailyPrice = tvHotelTotalDailyPrice;
        this.tvTripAdvisorCount = tvTripAdvisorCount;
        this.tvTripAdvisorGrade = tvTripAdvisorGrade;
    }

    public static HomeStandardCardHotelItemBinding bind(View view) {
        // id always holds the ID of the most recent lookup, because each call assigns it inline as
        // the second argument. The exception after the block relies on that.
        int id;
        missingId: {
            // findChildViewById is generic, so the cast to ConstraintLayout happens at this
            // assignment. A view of another class under this ID throws ClassCastException, not the
            // missing-view error; the same holds for every typed lookup below.
            ConstraintLayout clPrice = ViewBindings.findChildViewById(view,id = R.id.clPrice);
            if (clPrice == null) {
                break missingId;
            }

            ConstraintLayout clSimpleCardHotel = ViewBindings.findChildViewById(view,
                    id = R.id.clSimpleCardHotel);
            if (clSimpleCardHotel == null) {
                break missingId;
            }

            // The root doubles as hotelCard. This cast comes after the first two lookups, so a
            // root that is not a CardView but still contains clPrice and clSimpleCardHotel throws
            // ClassCastException here.
            CardView hotelCard = (CardView) view;

            ImageCarouselView icvHotelCarousel = ViewBindings.findChildViewById(view,
                    id = R.id.icvHotelCarousel);
            if (icvHotelCarousel == null) {
                break missingId;
            }

            Barrier imgBarrier = ViewBindings.findChildViewById(view,id = R.id.imgBarrier);
            if (imgBarrier == null) {
                break missingId;
            }

            ImageView ivHotelImage = ViewBindings.findChildViewById(view,id = R.id.ivHotelImage);
            if (ivHotelImage == null) {
                break missingId;
            }

            // Kept as a plain View, because only the binding built from it is stored.
            View productTagContainer = ViewBindings.findChildViewById(view,
                    id = R.id.productTagContainer);
            if (productTagContainer == null) {
                break missingId;
            }
            // The included layout's children are resolved by ProductTagItemBinding.bind. Any
            // exception it throws leaves this method before the remaining lookups run.
            ProductTagItemBinding binding_productTagContainer = ProductTagItemBinding.bind(productTagContainer);

            // Worked example: if every earlier ID resolves but this one is absent, id equals
            // R.id.rvHotelAmenities at the break, and the message names that entry.
            GridView rvHotelAmenities = ViewBindings.findChildViewById(view,id = R.id.rvHotelAmenities);
            if (rvHotelAmenities == null) {
                break missingId;
            }

            TextView starHotelWritten = ViewBindings.findChildViewById(view,id = R.id.starHotelWritten);
            if (starHotelWritten == null) {
                break missingId;
            }

            TextView tvDiscountTag = ViewBindings.findChildViewById(view,id = R.id.tvDiscountTag);
            if (tvDiscountTag == null) {
                break missingId;
            }

            TextView tvHotelCancellationOptions = ViewBindings.findChildViewById(view,
                    id = R.id.tvHotelCancellationOptions);
            if (tvHotelCancellationOptions == null) {
                break missingId;
            }

            TextView tvHotelDestination = ViewBindings.findChildViewById(view,
                    id = R.id.tvHotelDestination);
            if (tvHotelDestination == null) {
                break missingId;
            }

            TextView tvHotelInCash = ViewBindings.findChildViewById(view,id = R.id.tvHotelInCash);
            if (tvHotelInCash == null) {
                break missingId;
            }

            TextView tvHotelInstallments = ViewBindings.findChildViewById(view,
                    id = R.id.tvHotelInstallments);
            if (tvHotelInstallments == null) {
                break missingId;
            }

            TextView tvHotelOriginalPrice = ViewBindings.findChildViewById(view,
                    id = R.id.tvHotelOriginalPrice);
            if (tvHotelOriginalPrice == null) {
                break missingId;
            }

            TextView tvHotelPrice = ViewBindings.findChildViewById(view,id = R.id.tvHotelPrice);
            if (tvHotelPrice == null) {
                break missingId;
            }

            TextView tvHotelTaxes = ViewBindings.findChildViewById(view,id = R.id.tvHotelTaxes);
            if (tvHotelTaxes == null) {
                break missingId;
            }

            TextView tvHotelTitle = ViewBindings.findChildViewById(view,id = R.id.tvHotelTitle);
            if (tvHotelTitle == null) {
                break missingId;
            }

            TextView tvHotelTotalDailyPrice = ViewBindings.findChildViewById(view,
                    id = R.id.tvHotelTotalDailyPrice);
            if (tvHotelTotalDailyPrice == null) {
                break missingId;
            }

            TextView tvTripAdvisorCount = ViewBindings.findChildViewById(view,
                    id = R.id.tvTripAdvisorCount);
            if (tvTripAdvisorCount == null) {
                break missingId;
            }

            TextView tvTripAdvisorGrade = ViewBindings.findChildViewById(view,
                    id = R.id.tvTripAdvisorGrade);
            if (tvTripAdvisorGrade == null) {
                break missingId;
            }

            // Arguments follow constructor order. The first argument and hotelCard are the same
            // CardView.
            return new HomeStandardCardHotelItemBinding((CardView) view, clPrice, clSimpleCardHotel,
                    hotelCard, icvHotelCarousel, imgBarrier, ivHotelImage,
                    binding_productTagContainer, rvHotelAmenities, starHotelWritten, tvDiscountTag,
                    tvHotelCancellationOptions, tvHotelDestination, tvHotelInCash, tvHotelInstallments,
                    tvHotelOriginalPrice, tvHotelPrice, tvHotelTaxes, tvHotelTitle,
                    tvHotelTotalDailyPrice, tvTripAdvisorCount, tvTripAdvisorGrade);
        }
        // Reached only through a break. getResourceName renders id as a package:type/entry string
        // for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * No parent is given, so the root's layout parameters are not built for any container.
     */
    public static HomeStandardCardHotelItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HomeStandardCardHotelItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // With attachToParent passed as false, inflate returns the inflated root itself, so bind
        // still gets the CardView. Attaching is done separately, and attachToParent true with a
        // null parent throws at addView.
        View root = inflater.inflate(R.layout.home_standard_card_hotel_item, parent, false);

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
