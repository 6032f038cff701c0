/*
 * Holds direct references to the nineteen views of a summary layout rooted in a ConstraintLayout:
 * grouping layouts, a RecyclerView, and label and value text views. Callers get an instance from
 * either inflate overload, or by passing an existing tree to bind; inflate builds the tree and
 * always delegates to bind. bind looks up each view by id in a fixed order and builds the instance
 * only when all nineteen are found, so every public field is non-null once construction succeeds.
 * Otherwise bind throws a NullPointerException naming the first id that was absent.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class CheckoutSummaryBinding implements ViewBinding {
    /**
     * The top-level view returned by getRoot; it is cast from the view given to bind, not looked
     * up by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Public fields are final and are assigned once in the private constructor, which only bind
     * calls, so they never change after binding and callers may read them directly.
     */
    @NonNull
    public final ConstraintLayout clDiscountCashPay;

    @NonNull
    public final LinearLayout linearCredits;

    @NonNull
    public final LinearLayout linearSummaryTotal;

    /**
     * Only the RecyclerView itself is bound here; nothing in this class sets its adapter or layout
     * manager.
     */
    @NonNull
    public final RecyclerView recyclerViewTaxes;

    @NonNull
    public final LinearLayout rewardsCredits;

    @NonNull
    public final TextView summaryCreditsValue;

    @NonNull
    public final TextView summaryDiscountLabel;

    @NonNull
    public final TextView summaryDiscountValue;

    @NonNull
    public final TextView summaryRewardsValue;

    @NonNull
    public final TextView summarySubtotalLabel;

    @NonNull
    public final TextView summarySubtotalValue;

    @NonNull
    public final TextView summaryTaxesLabel;

    @NonNull
    public final TextView summaryTaxesValue;

    @NonNull
    public final TextView summaryTotalLabel;

    /**
     * summaryTotalValue and summaryTotalValue2 are separate views with distinct ids, bound
     * independently, and their ids use different naming styles.
     */
    @NonNull
    public final TextView summaryTotalValue;

    @NonNull
    public final TextView summaryTotalValue2;

    @NonNull
    public final TextView tvDescriptionCashPay;

    @NonNull
    public final TextView tvInCashDiscount;

    @NonNull
    public final TextView tvValueCashPay;

    /**
     * Takes the root plus nineteen views in the same order bind resolves them; being private, it
     * is reached only through bind, which has already made sure none is null.
     */
    private CheckoutSummaryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clDiscountCashPay, @NonNull LinearLayout linearCredits,
            @NonNull LinearLayout linearSummaryTotal, @NonNull RecyclerView recyclerViewTaxes,
            @NonNull LinearLayout rewardsCredits, @NonNull TextView summaryCreditsValue,
            @NonNull TextView summaryDiscountLabel, @NonNull TextView summaryDiscountValue,
            @NonNull TextView summaryRewardsValue, @NonNull TextView summarySubtotalLabel,
            @NonNull TextView summarySubtotalValue, @NonNull TextView summaryTaxesLabel,
            @NonNull TextView summaryTaxesValue, @NonNull TextView summaryTotalLabel,
            @NonNull TextView summaryTotalValue, @NonNull TextView summaryTotalValue2,
            @NonNull TextView tvDescriptionCashPay, @NonNull TextView tvInCashDiscount,
            @NonNull TextView tvValueCashPay) {
        this.rootView = rootView;
        this.clDiscountCashPay = clDiscountCashPay;
        this.linearCredits = linearCredits;
        this.linearSummaryTotal = linearSummaryTotal;
        this.recyclerViewTaxes = recyclerViewTaxes;
        this.rewardsCredits = rewardsCredits;
        this.summaryCreditsValue = summaryCreditsValue;
        this.summaryDiscountLabel = summaryDiscountLabel;
        this.summaryDiscountValue = summaryDiscountValue;
        this.summaryRewardsValue = summaryRewardsValue;
        this.summarySubtotalLabel = summarySubtotalLabel;
        this.summarySubtotalValue = summarySubtotalValue;
        this.summaryTaxesLabel = summaryTaxesLabel;
        this.summaryTaxesValue = summaryTaxesValue;
        this.summaryTotalLabel = summaryTotalLabel;
        this.summaryTotalValue = summaryTotalValue;
        this.summaryTotalValue2 = summaryTotalValue2;
        this.tvDescriptionCashPay = tvDescriptionCashPay;
        this.tvInCashDiscount = tvInCashDiscount;
        this.tvValueCashPay = tvValueCashPay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckoutSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckoutSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed to the inflater with attach set to false so that, when present, it
        // provides layout parameters for the root. addView follows only when attachToParent is
        // true, and that path needs a non-null parent.
        View root = inflater.inflate(R.layout.checkout_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on a tree built by any means, not just the inflate overloads. Each lookup searches
     * beneath rootView, so a view outside that subtree counts as missing.
     */
    @NonNull
    public static CheckoutSummaryBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            // Lookups proceed in declaration order and stop at the first miss. For example, if
            // clDiscountCashPay is present but linear_credits is absent, id is left at
            // linear_credits and the remaining seventeen lookups are skipped.
            id = R.id.clDiscountCashPay;
            ConstraintLayout clDiscountCashPay = ViewBindings.findChildViewById(rootView, id);
            if (clDiscountCashPay == null) {
                break missingId;
            }

            // The resource id is snake case while the field is linearCredits, and several ids
            // below follow the same pattern, so search the layout by the id, not the field name.
            id = R.id.linear_credits;
            LinearLayout linearCredits = ViewBindings.findChildViewById(rootView, id);
            if (linearCredits == null) {
                break missingId;
            }

            id = R.id.linearSummaryTotal;
            LinearLayout linearSummaryTotal = ViewBindings.findChildViewById(rootView, id);
            if (linearSummaryTotal == null) {
                break missingId;
            }

            id = R.id.recyclerViewTaxes;
            RecyclerView recyclerViewTaxes = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewTaxes == null) {
                break missingId;
            }

            id = R.id.rewardsCredits;
            LinearLayout rewardsCredits = ViewBindings.findChildViewById(rootView, id);
            if (rewardsCredits == null) {
                break missingId;
            }

            id = R.id.summary_credits_value;
            TextView summaryCreditsValue = ViewBindings.findChildViewById(rootView, id);
            if (summaryCreditsValue == null) {
                break missingId;
            }

            id = R.id.summary_discount_label;
            TextView summaryDiscountLabel = ViewBindings.findChildViewById(rootView, id);
            if (summaryDiscountLabel == null) {
                break missingId;
            }

            id = R.id.summary_discount_value;
            TextView summaryDiscountValue = ViewBindings.findChildViewById(rootView, id);
            if (summaryDiscountValue == null) {
                break missingId;
            }

            id = R.id.summaryRewardsValue;
            TextView summaryRewardsValue = ViewBindings.findChildViewById(rootView, id);
            if (summaryRewardsValue == null) {
                break missingId;
            }

            id = R.id.summary_subtotal_label;
            TextView summarySubtotalLabel = ViewBindings.findChildViewById(rootView, id);
            if (summarySubtotalLabel == null) {
                break missingId;
            }

            id = R.id.summary_subtotal_value;
            TextView summarySubtotalValue = ViewBindings.findChildViewById(rootView, id);
            if (summarySubtotalValue == null) {
                break missingId;
            }

            id = R.id.summary_taxes_label;
            TextView summaryTaxesLabel = ViewBindings.findChildViewById(rootView, id);
            if (summaryTaxesLabel == null) {
                break missingId;
            }

            id = R.id.summary_taxes_value;
            TextView summaryTaxesValue = ViewBindings.findChildViewById(rootView, id);
            if (summaryTaxesValue == null) {
                break missingId;
            }

            id = R.id.summary_total_label;
            TextView summaryTotalLabel = ViewBindings.findChildViewById(rootView, id);
            if (summaryTotalLabel == null) {
                break missingId;
            }

            // This id is camel case while its neighbour summary_total_value2 is snake case; each
            // must match the layout exactly, or binding stops at that lookup.
            id = R.id.summaryTotalValue;
            TextView summaryTotalValue = ViewBindings.findChildViewById(rootView, id);
            if (summaryTotalValue == null) {
                break missingId;
            }

            id = R.id.summary_total_value2;
            TextView summaryTotalValue2 = ViewBindings.findChildViewById(rootView, id);
            if (summaryTotalValue2 == null) {
                break missingId;
            }

            id = R.id.tvDescriptionCashPay;
            TextView tvDescriptionCashPay = ViewBindings.findChildViewById(rootView, id);
            if (tvDescriptionCashPay == null) {
                break missingId;
            }

            id = R.id.tvInCashDiscount;
            TextView tvInCashDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvInCashDiscount == null) {
                break missingId;
            }

            id = R.id.tvValueCashPay;
            TextView tvValueCashPay = ViewBindings.findChildViewById(rootView, id);
            if (tvValueCashPay == null) {
                break missingId;
            }

            // The root is cast only after all lookups pass, so a root that is not a
            // ConstraintLayout but holds every id throws ClassCastException here rather than the
            // missing-view error.
            return new CheckoutSummaryBinding((ConstraintLayout) rootView, clDiscountCashPay,
                    linearCredits, linearSummaryTotal, recyclerViewTaxes, rewardsCredits,
                    summaryCreditsValue, summaryDiscountLabel, summaryDiscountValue,
                    summaryRewardsValue, summarySubtotalLabel, summarySubtotalValue,
                    summaryTaxesLabel, summaryTaxesValue, summaryTotalLabel, summaryTotalValue,
                    summaryTotalValue2, tvDescriptionCashPay, tvInCashDiscount, tvValueCashPay);
        }
        // Reached only through a break, with id holding the failed lookup; getResourceName turns
        // it into a package-qualified name. The local variable can share the label's name because
        // labels live in their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
