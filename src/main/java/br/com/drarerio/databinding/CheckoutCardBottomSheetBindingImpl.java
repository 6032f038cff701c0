/*
 * Fills in the bottom-sheet binding for a layout whose views carry ids but which sets no variables
 * and applies no values. A static table gives each id a slot in an array; mapBindings walks the
 * view tree once to fill that array, and the constructor hands the slots to the base class. Dirty
 * flags guarded by synchronized(this) track whether a rebind is pending, and executeBindings only
 * has to clear them.
 */
package br.com.drarerio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.drarerio.R;

public class CheckoutCardBottomSheetBindingImpl extends CheckoutCardBottomSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array; index 0 is left for the root, so the
     * 31 ids fill slots 1 through 31.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 1);
        sViewsWithIds.put(R.id.llSavedCreditCard, 2);
        sViewsWithIds.put(R.id.tvSavedCreditCardTitle, 3);
        sViewsWithIds.put(R.id.tvPaymentTitle, 4);
        sViewsWithIds.put(R.id.clPix, 5);
        sViewsWithIds.put(R.id.tvPixIconStart, 6);
        sViewsWithIds.put(R.id.tvPix, 7);
        sViewsWithIds.put(R.id.tvPixIconEnd, 8);
        sViewsWithIds.put(R.id.tvPixDiscount, 9);
        sViewsWithIds.put(R.id.clGoogle, 10);
        sViewsWithIds.put(R.id.tvGoogleIconStart, 11);
        sViewsWithIds.put(R.id.tvGoogle, 12);
        sViewsWithIds.put(R.id.tvclGoogleIconEnd, 13);
        sViewsWithIds.put(R.id.tvGoogleDiscount, 14);
        sViewsWithIds.put(R.id.clSamsung, 15);
        sViewsWithIds.put(R.id.tvSamsungIconStart, 16);
        sViewsWithIds.put(R.id.tvSamsung, 17);
        sViewsWithIds.put(R.id.tvSamsungIconEnd, 18);
        sViewsWithIds.put(R.id.tvSamsungDiscount, 19);
        sViewsWithIds.put(R.id.clCreditCard, 20);
        sViewsWithIds.put(R.id.tvCreditCardIconStart, 21);
        sViewsWithIds.put(R.id.tvCreditCard, 22);
        sViewsWithIds.put(R.id.tvCreditCardIconEnd, 23);
        sViewsWithIds.put(R.id.tvCreditCardDiscount, 24);
        sViewsWithIds.put(R.id.clBill, 25);
        sViewsWithIds.put(R.id.tvIconStart, 26);
        sViewsWithIds.put(R.id.tvBill, 27);
        sViewsWithIds.put(R.id.tvIconEnd, 28);
        sViewsWithIds.put(R.id.tvBillDiscount, 29);
        sViewsWithIds.put(R.id.coordinatorSnack, 30);
        sViewsWithIds.put(R.id.llSnackBar, 31);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CheckoutCardBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the array length: the root at slot 0 plus the 31 mapped ids, so it has to grow
        // whenever an id is added to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private CheckoutCardBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of numeric order to match the base constructor's alphabetical
        // parameters; clBill is mapped to 25 above, so bindings[25] comes first. The toolbar slot
        // holds the included layout's root and is wrapped with ToolbarNewLayoutBinding.bind, or
        // passed as null when that slot is empty.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[31]
            , bindings[1] != null ? ToolbarNewLayoutBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 is the layout root, kept here because the base class has no field for it; its tag
        // is cleared and setRootTag then records this binding on the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any other bits with the single bit 0x1, then requestRebind schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given 0 local fields, so there is no observed field whose
        // change could call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flags is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
