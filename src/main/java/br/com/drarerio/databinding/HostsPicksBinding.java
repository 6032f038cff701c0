/*
 * Binds the hosts_picks layout, a CardView holding three StepperView blocks, a divider, a
 * RecyclerView and a TextView, into typed fields. inflate creates the view tree and passes it to
 * bind. bind looks up each child by id in a fixed order and builds the binding only when all six
 * are found; otherwise it throws, naming the first missing id. Every field is final, so after bind
 * callers only read the views through the public fields and getRoot.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;
import br.com.drarerio.views.StepperView;

import com.google.android.material.divider.MaterialDivider;

public final class HostsPicksBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final StepperView adultsBlock;

  @NonNull
  public final StepperView childrenBlock;

  @NonNull
  public final MaterialDivider hostsDivider;

  @NonNull
  public final StepperView roomBlock;

  @NonNull
  public final RecyclerView rvChildrenAge;

  @NonNull
  public final TextView tvFreeToChildren;

  /**
   * Private so that instances come only from bind, which has already checked that each view
   * argument was found.
   */
  private HostsPicksBinding(@NonNull CardView rootView, @NonNull StepperView adultsBlock,
      @NonNull StepperView childrenBlock, @NonNull MaterialDivider hostsDivider,
      @NonNull StepperView roomBlock, @NonNull RecyclerView rvChildrenAge,
      @NonNull TextView tvFreeToChildren) {
    this.rootView = rootView;
    this.adultsBlock = adultsBlock;
    this.childrenBlock = childrenBlock;
    this.hostsDivider = hostsDivider;
    this.roomBlock = roomBlock;
    this.rvChildrenAge = rvChildrenAge;
    this.tvFreeToChildren = tvFreeToChildren;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HostsPicksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HostsPicksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout parameters from the parent
    // while leaving attachment to the next step; attachToParent true needs a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.hosts_picks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HostsPicksBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.adultsBlock;
      StepperView adultsBlock = ViewBindings.findChildViewById(rootView, id);
      if (adultsBlock == null) {
        break missingId;
      }

      id = R.id.childrenBlock;
      StepperView childrenBlock = ViewBindings.findChildViewById(rootView, id);
      if (childrenBlock == null) {
        break missingId;
      }

      id = R.id.hostsDivider;
      MaterialDivider hostsDivider = ViewBindings.findChildViewById(rootView, id);
      if (hostsDivider == null) {
        break missingId;
      }

      id = R.id.roomBlock;
      StepperView roomBlock = ViewBindings.findChildViewById(rootView, id);
      if (roomBlock == null) {
        break missingId;
      }

      id = R.id.rvChildrenAge;
      RecyclerView rvChildrenAge = ViewBindings.findChildViewById(rootView, id);
      if (rvChildrenAge == null) {
        break missingId;
      }

      id = R.id.tvFreeToChildren;
      TextView tvFreeToChildren = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeToChildren == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type raises
      // ClassCastException here.
      return new HostsPicksBinding((CardView) rootView, adultsBlock, childrenBlock, hostsDivider,
          roomBlock, rvChildrenAge, tvFreeToChildren);
    }
    // Reached only through a break, so id holds the failed lookup; a missing roomBlock puts
    // R.id.roomBlock's resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
