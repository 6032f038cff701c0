/*
 * Full-screen viewer for one place photo, opened by PhotoViewHolder with the photo, a UuidToken
 * and a session id as intent extras. onCreate reads the extras, finishes at once if the photo is
 * missing, builds a new controller from the token, and sets up the attribution line and the close
 * button. onResume loads the image with Glide at the larger screen dimension. The controller logs
 * entry in onCreate and exit in onDestroy, and every lifecycle override reports and rethrows
 * Errors and RuntimeExceptions.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal.views.placebottomsheet;

import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.libraries.mapsplatform.localcontext.R;
import com.google.android.libraries.mapsplatform.localcontext.internal.views.common.ResourceLoadListener;
import com.google.android.libraries.mapsplatform.localcontext.internal.PlacePhoto;
import com.google.android.libraries.mapsplatform.localcontext.internal.CrashReporter;
import com.google.android.libraries.mapsplatform.localcontext.internal.UuidToken;
import com.google.android.libraries.mapsplatform.localcontext.internal.LocalContextComponentImpl;
import com.google.android.libraries.mapsplatform.localcontext.internal.LocalContextController2;
import com.google.android.libraries.mapsplatform.localcontext.internal.NetworkRequestType;

import java.util.Collection;

/**
 * Activity for fullscreen photo viewing, launched from {@link
 * PhotoViewHolder}.
 */
public class PlacePhotoActivity extends AppCompatActivity {
  private LocalContextController2 presenter;
  private PlacePhoto photo;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    try {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.place_photo_activity);

      photo = getIntent().getParcelableExtra("photo");
      // The token and the session id are passed to the controller without checks, so either may be
      // null.
      UuidToken configuration = getIntent().getParcelableExtra("session_token");
      String sessionId = getIntent().getStringExtra("request_uuid");
      if (photo == null) {
        CrashReporter.report(new RuntimeException("PlacePhoto is null."));
        finish();
        return;
      }

      // Each activity builds its own controller from the application context and the passed token.
      presenter =
          LocalContextComponentImpl.builder()
              .setContext(getApplicationContext())
              .setSessionToken(configuration)
              .build()
              .createController();
      presenter.setSessionId(sessionId);
      // The attribution views are only set up when at least one attribution exists; otherwise they
      // keep their layout defaults.
      if (!photo.getAttributionList().isEmpty()) {
        TextView attributionView = findViewById(R.id.source);
        View linkContainer = findViewById(R.id.attribution);
        // Get the first link attribution we can find.
        Collection<String> attributions = photo.getAttributionList();
        // Attributions are joined with a comma and a space, so "A" and "B" become "A, B";
        // Html.fromHtml then turns anchor tags into URLSpans.
        String attributionText =
            attributions != null && !attributions.isEmpty() ? TextUtils.join(", ", attributions) : "";
        LocalContextController2 controller = presenter;
        SpannableString attributionSpanBuilder = new SpannableString(Html.fromHtml(attributionText));
        URLSpan[] urls = attributionSpanBuilder.getSpans(0, attributionSpanBuilder.length(),
            URLSpan.class);

        if (urls.length > 0) {
          // The whole container opens the first URL and logs the tap, even when there are several
          // URLs.
          linkContainer.setOnClickListener(
              view -> {
                urls[0].onClick(view);
                controller.logPhotoAttributionTap();
              });
          // Remove the default link spans.
          for (URLSpan span : urls) {
            attributionSpanBuilder.removeSpan(span);
          }
        } else {
          // With no URL spans, the text view gets LinkMovementMethod instead of a container click
          // handler.
          attributionView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        attributionView.setText(attributionSpanBuilder);
      }

      // The close view ends this activity through FinishClickListener.
      findViewById(R.id.close).setOnClickListener(new FinishClickListener(this));

      presenter.logPhotoDetailEntered();
    } catch (Error | RuntimeException e) {
      CrashReporter.report(e);
      throw e;
    }
  }

  @Override
  protected void onDestroy() {
    try {
      // presenter stays null when onCreate finished early on a missing photo, so an exit is never
      // logged without an entry.
      if (presenter != null) {
        presenter.logPhotoDetailExited();
      }

      super.onDestroy();
    } catch (Error | RuntimeException e) {
      CrashReporter.report(e);
      throw e;
    }
  }

  @Override
  protected void onResume() {
    try {
      super.onResume();

      ImageView image = findViewById(R.id.place_photo);
      // The larger side is used for both width and height; on a 1080 by 2340 display, the request
      // is 2340 by 2340.
      int maxDimension =
          Math.max(
              getResources().getDisplayMetrics().widthPixels,
              getResources().getDisplayMetrics().heightPixels);
      // The load runs on every resume, not only once in onCreate.
      Glide.with(this)
          .i(
              photo
                  .toBuilder()
                  .setWidth(maxDimension)
                  .setHeight(maxDimension)
                  .build()
                  .toRequest())
          .D0(ResourceLoadListener.create(
              NetworkRequestType.PLACE_PHOTO, presenter))
          .into(image);
    } catch (Error | RuntimeException e) {
      CrashReporter.report(e);
      throw e;
    }
  }
}
