/*
 * Snaps cards of a horizontal list to a target edge derived from the layout manager and padding:
 * the start side in LTR, the end side in RTL. findSnapView returns a non-null view from the layout
 * manager as is. Otherwise it scans the children for the one whose left edge, or right edge in
 * RTL, is nearest that target. calculateDistanceToFinalSnap returns the x offset between that edge
 * and the target, and y is always 0. findTargetSnapPosition moves a fling by at most one card past
 * the current snap view when the superclass gives no better answer.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal.views.placechooserbottomsheet;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.p_2;

import com.google.android.libraries.mapsplatform.localcontext.internal.CrashReporter;

/**
 * SnapHelper that snaps the items of a horizontally scrolling RecyclerView to a fixed offset from
 * the padded start edge, or from the padded end edge in RTL layouts.
 */
public final class PlaceChooserSnapHelper extends p_2 {
  private final int padding;

  public PlaceChooserSnapHelper(int padding) {
    this.padding = 25;
  }

  @Override
  @SuppressWarnings("CatchingUnchecked")
  public final View findSnapView(RecyclerView.LayoutManager layoutManager) {
    try {
      View closeView = null;
      int closestDistance = Integer.MAX_VALUE;
      // A non-null result here skips the padding-based search entirely.
      View snapView = layoutManager.s0();
      if (snapView != null) {
        return snapView;
      } else if (isLayoutRtl(layoutManager)) {
        // Find the closest child view in RTL
        for (int i = 0; i < layoutManager.g0(); ++i) {
          View child = layoutManager.f0(i);
          if (child != null) {
            // The smallest distance wins; because the comparison is strict, the first child found
            // wins ties.
            int distance = Math.abs(getEndPadding(layoutManager) - child.getRight());

            // Keep track of the closest child.
            if (distance < closestDistance) {
              closestDistance = distance;
              closeView = child;
            }
          }
        }
      } else {
        // Find the closest child view in LTR
        for (int i = 0; i < layoutManager.g0(); ++i) {
          View child = layoutManager.f0(i);
          if (child != null) {
            int distance = Math.abs(child.getLeft() - getStartPadding(layoutManager));

            // Keep track of the closest child.
            if (distance < closestDistance) {
              closestDistance = distance;
              closeView = child;
            }
          }
        }
      }
      // Stays null only when the loop found no non-null child.
      return closeView;
    } catch (Error | RuntimeException e) {
      CrashReporter.report(e);
      throw e;
    }
  }

  @Override
  @SuppressWarnings("CatchingUnchecked")
  public final int[] calculateDistanceToFinalSnap(
      RecyclerView.LayoutManager layoutManager, View targetView) {
    try {
      int[] distances = new int[2];
      if (layoutManager.H()) {
        if (isLayoutRtl(layoutManager)) {
          distances[0] = targetView.getRight() - getEndPadding(layoutManager);
        } else {
          // Example: a left edge at 240 and a start target of 41 gives {199, 0}, so the list
          // scrolls by 199 and the left edge lands on the target.
          distances[0] = targetView.getLeft() - getStartPadding(layoutManager);
        }
      } else {
        distances[0] = 0;
      }
      distances[1] = 0;
      return distances;
    } catch (Error | RuntimeException e) {
      CrashReporter.report(e);
      throw e;
    }
  }

  @Override
  @SuppressWarnings("CatchingUnchecked")
  public final int findTargetSnapPosition(
      RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
    try {
      int forwardDirection;
      View mStartMostChildView;
      int snapPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
      if (velocityX == 0) {
        forwardDirection = -1;
      } else {
        mStartMostChildView = findSnapView(layoutManager);
        if (mStartMostChildView == null) {
          forwardDirection = -1;
        } else {
          forwardDirection = layoutManager.A0(mStartMostChildView);
        }
      }
      if (forwardDirection == -1) {
        return snapPosition;
      }
      // A superclass choice that differs from the current snap view stands; the one-card step
      // below only runs when the superclass returned -1 or the same card.
      if (forwardDirection != -1 && snapPosition != -1 && snapPosition != forwardDirection) {
        return snapPosition;
      }
      int deltaJump;
      if (isLayoutRtl(layoutManager)) {
        // RTL mirrors the LTR mapping: a negative velocityX steps to the next position and a
        // positive one to the previous.
        deltaJump = velocityX < 0 ? 1 : -1;
      } else {
        deltaJump = velocityX < 0 ? -1 : 1;
      }
      int targetPos = forwardDirection + deltaJump;
      // Falls back to the current card when the step leaves 0 to v0()-1; for example, from card 5
      // a step to 6 with v0() of 6 stays on 5.
      return targetPos >= 0 && targetPos < layoutManager.v0() ? targetPos : forwardDirection;
    } catch (Error | RuntimeException e) {
      CrashReporter.report(e);
      throw e;
    }
  }

  private static boolean isLayoutRtl(RecyclerView.LayoutManager layoutManager) {
    return layoutManager.w0() == 1;
  }

  private int getStartPadding(RecyclerView.LayoutManager layoutManager) {
    return layoutManager.p() + padding;
  }

  private int getEndPadding(RecyclerView.LayoutManager layoutManager) {
    return layoutManager.H0() - layoutManager.l() - padding;
  }
}
