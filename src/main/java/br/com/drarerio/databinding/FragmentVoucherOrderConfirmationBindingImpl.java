/*
 * Concrete binding for fragment_voucher_order_confirmation, with no variables and no observed
 * fields. The constructor has mapBindings gather the root and five views found by ID into a
 * six-slot array, casts each slot into the superclass fields, and wraps slot 1 in the toolbar
 * binding. A single dirty-flag word records whether a rebind is pending: invalidateAll sets it and
 * requests a rebind, and executeBindings only clears it, since there is nothing to bind.
 */
package br.com.drarerio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import br.com.drarerio.R;
import br.com.drarerio.views.CustomView;

public class FragmentVoucherOrderConfirmationBindingImpl extends FragmentVoucherOrderConfirmationBinding {

  /**
   * Null, so the toolbar is collected as a plain view by ID and wrapped in its binding by hand in
   * the constructor.
   */
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view ID to its slot in the array from mapBindings. Slot 0 holds the root, so these
    // run from 1 to 5 and the array size passed below is 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.cvVoucherHeader, 2);
    sViewsWithIds.put(R.id.tvOrderVoucherAvailableFilesTitle, 3);
    sViewsWithIds.put(R.id.orderVoucherPurchaseConfirmation, 4);
    sViewsWithIds.put(R.id.orderVoucherReservationConfirmation, 5);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to the single bit this
   * class uses.
   */
  private long mDirtyFlags = -1L;

  public FragmentVoucherOrderConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentVoucherOrderConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot indices must match sViewsWithIds. A missing toolbar yields a null binding rather than
    // an exception.
    super(bindingComponent, root, 0
      , (CustomView) bindings[2]
      , (ConstraintLayout) bindings[0]
      , (CustomView) bindings[4]
      , (CustomView) bindings[5]
      , (bindings[1] != null) ? ToolbarNewLayoutCloseIconBinding.bind((View) bindings[1]) : null
      , (TextView) bindings[3]
      );
    // Clears the root's tag before setRootTag records this binding on the root view.
    this.homeFragmentRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Every access to mDirtyFlags holds this object's lock.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so no field change ever marks the binding
    // dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate, so running the bindings only marks them as no
        // longer pending.
        mDirtyFlags = 0;
    }
  }
}
