/*
 * Binds story_view, a ConstraintLayout screen with touch panels, top and bottom frames, image and
 * video content, a loading indicator, refresh texts, a button and four notification badges.
 * inflate builds the tree and passes it to bind. bind resolves each of the twenty-two child
 * references in a single pass and constructs the binding only when every one of them was found.
 * Four of those references are included layouts, so the binding stores their own binding objects
 * instead of raw views; the rest are plain widgets held as final fields.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class StoryViewBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built for the included view, not the view itself.
   */
  @NonNull
  public final DangerNotificationBadgeBinding accountBadgeDangerNotification;

  @NonNull
  public final NotificationBadgeBinding accountBadgeNotification;

  @NonNull
  public final Button btGoHome;

  @NonNull
  public final FrameLayout centerTouchPanel;

  @NonNull
  public final ConstraintLayout clIconAccount;

  @NonNull
  public final ConstraintLayout clIconOrder;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ImageView contentImageView;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final FrameLayout leftTouchPanel;

  @NonNull
  public final ImageView logoHurb;

  @NonNull
  public final DangerNotificationBadgeBinding orderBadgeDangerNotification;

  @NonNull
  public final NotificationBadgeBinding orderBadgeNotification;

  @NonNull
  public final ProgressBar pbStoriesLoading;

  @NonNull
  public final ConstraintLayout progressBarContainer;

  @NonNull
  public final FrameLayout rightTouchPanel;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvIconAccount;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvRefreshInfo;

  @NonNull
  public final VideoView vvStory;

  /**
   * Takes references that bind has already resolved. It is private, so a binding can only come
   * from bind after all twenty-two references were found.
   */
  private StoryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull DangerNotificationBadgeBinding accountBadgeDangerNotification,
      @NonNull NotificationBadgeBinding accountBadgeNotification, @NonNull Button btGoHome,
      @NonNull FrameLayout centerTouchPanel, @NonNull ConstraintLayout clIconAccount,
      @NonNull ConstraintLayout clIconOrder, @NonNull ConstraintLayout contentContainer,
      @NonNull ImageView contentImageView, @NonNull FrameLayout flBottom,
      @NonNull FrameLayout flTop, @NonNull FrameLayout leftTouchPanel, @NonNull ImageView logoHurb,
      @NonNull DangerNotificationBadgeBinding orderBadgeDangerNotification,
      @NonNull NotificationBadgeBinding orderBadgeNotification, @NonNull ProgressBar pbStoriesLoading,
      @NonNull ConstraintLayout progressBarContainer, @NonNull FrameLayout rightTouchPanel,
      @NonNull TextView tvIcon, @NonNull TextView tvIconAccount, @NonNull TextView tvRefresh,
      @NonNull TextView tvRefreshInfo, @NonNull VideoView vvStory) {
    this.rootView = rootView;
    this.accountBadgeDangerNotification = accountBadgeDangerNotification;
    this.accountBadgeNotification = accountBadgeNotification;
    this.btGoHome = btGoHome;
    this.centerTouchPanel = centerTouchPanel;
    this.clIconAccount = clIconAccount;
    this.clIconOrder = clIconOrder;
    this.contentContainer = contentContainer;
    this.contentImageView = contentImageView;
    this.flBottom = flBottom;
    this.flTop = flTop;
    this.leftTouchPanel = leftTouchPanel;
    this.logoHurb = logoHurb;
    this.orderBadgeDangerNotification = orderBadgeDangerNotification;
    this.orderBadgeNotification = orderBadgeNotification;
    this.pbStoriesLoading = pbStoriesLoading;
    this.progressBarContainer = progressBarContainer;
    this.rightTouchPanel = rightTouchPanel;
    this.tvIcon = tvIcon;
    this.tvIconAccount = tvIconAccount;
    this.tvRefresh = tvRefresh;
    this.tvRefreshInfo = tvRefreshInfo;
    this.vvStory = vvStory;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, typed more narrowly than View, as
   * ViewBinding allows.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes a null parent and false, so the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so parent supplies only layout
    // params. Attaching happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.story_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to look up and breaks out of the labeled block on the
    // first null, so the thrown message names exactly one missing view and the later lookups are
    // skipped. The order follows the fields: if both flTop and vvStory were missing, the error
    // would report flTop.
    missingId: {
      id = R.id.accountBadgeDangerNotification;
      // Included layouts are looked up as plain View, because only the root of the include is
      // needed to hand to the nested bind call.
      View accountBadgeDangerNotification = ViewBindings.findChildViewById(rootView, R.id.accountBadgeDangerNotification);
      if (accountBadgeDangerNotification == null) {
        break missingId;
      }
      // The nested binding is built as soon as its lookup succeeds, before any later view is
      // checked. If a later lookup fails, this object is simply dropped.
      DangerNotificationBadgeBinding binding_accountBadgeDangerNotification = DangerNotificationBadgeBinding.bind(accountBadgeDangerNotification);

      id = R.id.accountBadgeNotification;
      View accountBadgeNotification = ViewBindings.findChildViewById(rootView, R.id.accountBadgeNotification);
      if (accountBadgeNotification == null) {
        break missingId;
      }
      NotificationBadgeBinding binding_accountBadgeNotification = NotificationBadgeBinding.bind(accountBadgeNotification);

      id = R.id.btGoHome;
      Button btGoHome = ViewBindings.findChildViewById(rootView, R.id.btGoHome);
      if (btGoHome == null) {
        break missingId;
      }

      id = R.id.centerTouchPanel;
      // The generic return of findChildViewById is cast to the local's declared type. A view with
      // this id but of another class therefore fails here with ClassCastException, not with the
      // missing-view message.
      FrameLayout centerTouchPanel = ViewBindings.findChildViewById(rootView, R.id.centerTouchPanel);
      if (centerTouchPanel == null) {
        break missingId;
      }

      id = R.id.clIconAccount;
      ConstraintLayout clIconAccount = ViewBindings.findChildViewById(rootView, R.id.clIconAccount);
      if (clIconAccount == null) {
        break missingId;
      }

      id = R.id.clIconOrder;
      ConstraintLayout clIconOrder = ViewBindings.findChildViewById(rootView, R.id.clIconOrder);
      if (clIconOrder == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, R.id.contentContainer);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.contentImageView;
      ImageView contentImageView = ViewBindings.findChildViewById(rootView, R.id.contentImageView);
      if (contentImageView == null) {
        break missingId;
      }

      id = R.id.flBottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, R.id.flBottom);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.flTop;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, R.id.flTop);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.leftTouchPanel;
      FrameLayout leftTouchPanel = ViewBindings.findChildViewById(rootView, R.id.leftTouchPanel);
      if (leftTouchPanel == null) {
        break missingId;
      }

      id = R.id.logoHurb;
      ImageView logoHurb = ViewBindings.findChildViewById(rootView, R.id.logoHurb);
      if (logoHurb == null) {
        break missingId;
      }

      id = R.id.orderBadgeDangerNotification;
      View orderBadgeDangerNotification = ViewBindings.findChildViewById(rootView, R.id.orderBadgeDangerNotification);
      if (orderBadgeDangerNotification == null) {
        break missingId;
      }
      DangerNotificationBadgeBinding binding_orderBadgeDangerNotification = DangerNotificationBadgeBinding.bind(orderBadgeDangerNotification);

      // The order badges repeat the account-badge steps with their own ids, so each nested binding
      // class is created twice, once per icon group.
      id = R.id.orderBadgeNotification;
      View orderBadgeNotification = ViewBindings.findChildViewById(rootView, R.id.orderBadgeNotification);
      if (orderBadgeNotification == null) {
        break missingId;
      }
      NotificationBadgeBinding binding_orderBadgeNotification = NotificationBadgeBinding.bind(orderBadgeNotification);

      id = R.id.pbStoriesLoading;
      ProgressBar pbStoriesLoading = ViewBindings.findChildViewById(rootView, R.id.pbStoriesLoading);
      if (pbStoriesLoading == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      ConstraintLayout progressBarContainer = ViewBindings.findChildViewById(rootView, R.id.progressBarContainer);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.rightTouchPanel;
      FrameLayout rightTouchPanel = ViewBindings.findChildViewById(rootView, R.id.rightTouchPanel);
      if (rightTouchPanel == null) {
        break missingId;
      }

      id = R.id.tvIcon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, R.id.tvIcon);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tvIconAccount;
      TextView tvIconAccount = ViewBindings.findChildViewById(rootView, R.id.tvIconAccount);
      if (tvIconAccount == null) {
        break missingId;
      }

      id = R.id.tvRefresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, R.id.tvRefresh);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tvRefreshInfo;
      TextView tvRefreshInfo = ViewBindings.findChildViewById(rootView, R.id.tvRefreshInfo);
      if (tvRefreshInfo == null) {
        break missingId;
      }

      id = R.id.vvStory;
      // vvStory is the last check; getting past it means all twenty-two references were found.
      VideoView vvStory = ViewBindings.findChildViewById(rootView, R.id.vvStory);
      if (vvStory == null) {
        break missingId;
      }

      // This is the only place rootView is cast to ConstraintLayout. The nested bindings take the
      // places where the badge views were found, in the order of the constructor's parameters.
      return new StoryViewBinding((ConstraintLayout) rootView, binding_accountBadgeDangerNotification, binding_accountBadgeNotification,
          btGoHome, centerTouchPanel, clIconAccount, clIconOrder, contentContainer, contentImageView,
          flBottom, flTop, leftTouchPanel, logoHurb, binding_orderBadgeDangerNotification, binding_orderBadgeNotification,
          pbStoriesLoading, progressBarContainer, rightTouchPanel, tvIcon, tvIconAccount, tvRefresh,
          tvRefreshInfo, vvStory);
    }
    // getResourceName turns the last stored id into package:id/entry form. If that id has no name
    // in these resources, it throws Resources.NotFoundException instead of building this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
