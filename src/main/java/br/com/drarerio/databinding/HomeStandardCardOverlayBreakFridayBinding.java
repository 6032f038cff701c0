/*
 * Binds the home_standard_card_overlay_break_friday layout: a CardView root holding a button, an
 * image, two texts and a Barrier. inflate produces the tree and hands its root to bind. bind
 * resolves each required child in order and throws at the first one absent. The root is stored
 * both as rootView and as packageCardOverlay.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class HomeStandardCardOverlayBreakFridayBinding implements ViewBinding {
    private final CardView rootView;
    public final Button btnOverlay;
    public final ImageView ivOverlayImage;
    public final Barrier overlayImgBarrier;
    public final CardView packageCardOverlay;
    public final TextView tvOverlayTitle;
    public final TextView tvPackageSubtitle;

    /**
     * Private, so every instance comes from bind with all children already resolved.
     */
    private HomeStandardCardOverlayBreakFridayBinding(CardView rootView,
            Button btnOverlay, ImageView ivOverlayImage,
            Barrier overlayImgBarrier, CardView packageCardOverlay,
            TextView tvOverlayTitle, TextView tvPackageSubtitle) {
        this.rootView = rootView;
        this.btnOverlay = btnOverlay;
        this.ivOverlayImage = ivOverlayImage;
        this.overlayImgBarrier = overlayImgBarrier;
        this.packageCardOverlay = packageCardOverlay;
        this.tvOverlayTitle = tvOverlayTitle;
        this.tvPackageSubtitle = tvPackageSubtitle;
    }

    public static HomeStandardCardOverlayBreakFridayBinding bind(View view) {
        int id;
        // Lookups run in field order, and id is reassigned before each one, so a break always
        // carries the ID that failed. For example, a layout missing only tvPackageSubtitle passes
        // four checks and reports that ID.
        missingId: {
            id = R.id.btnOverlay;
            Button btnOverlay = ViewBindings.findChildViewById(view,id);
            if (btnOverlay == null) {
                break missingId;
            }

            id = R.id.ivOverlayImage;
            ImageView ivOverlayImage = ViewBindings.findChildViewById(view,id);
            if (ivOverlayImage == null) {
                break missingId;
            }

            id = R.id.overlayImgBarrier;
            Barrier overlayImgBarrier = ViewBindings.findChildViewById(view,id);
            if (overlayImgBarrier == null) {
                break missingId;
            }

            // The cast sits between lookups, so a root that is not a CardView throws
            // ClassCastException only after the first three children are found.
            CardView packageCardOverlay = (CardView) view;

            id = R.id.tvOverlayTitle;
            TextView tvOverlayTitle = ViewBindings.findChildViewById(view,id);
            if (tvOverlayTitle == null) {
                break missingId;
            }

            id = R.id.tvPackageSubtitle;
            TextView tvPackageSubtitle = ViewBindings.findChildViewById(view,id);
            if (tvPackageSubtitle == null) {
                break missingId;
            }

            return new HomeStandardCardOverlayBreakFridayBinding((CardView) view, btnOverlay,
                    ivOverlayImage, overlayImgBarrier, packageCardOverlay, tvOverlayTitle,
                    tvPackageSubtitle);
        }
        // Reached only by a break from the block above. The NullPointerException text carries the
        // resource name of id.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static HomeStandardCardOverlayBreakFridayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HomeStandardCardOverlayBreakFridayBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the CardView root. With attachToParent true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.home_standard_card_overlay_break_friday, parent,
                false);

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
