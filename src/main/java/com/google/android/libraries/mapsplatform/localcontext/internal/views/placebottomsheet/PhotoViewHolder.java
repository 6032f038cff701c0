/*
 * Binds one place photo into a list row. It loads the image with Glide, sized to the ImageView's
 * layout width and height, and attaches a PLACE_PHOTO load listener that reports to the
 * controller. It also makes the whole row open PlacePhotoActivity. The launch intent carries the
 * photo, the controller's configuration and its session id under the keys that PlacePhotoActivity
 * reads back.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal.views.placebottomsheet;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.libraries.mapsplatform.localcontext.R;
import com.google.android.libraries.mapsplatform.localcontext.internal.views.common.ResourceLoadListener;
import com.google.android.libraries.mapsplatform.localcontext.internal.PlacePhoto;
import com.google.android.libraries.mapsplatform.localcontext.internal.PhotoRequest;
import com.google.android.libraries.mapsplatform.localcontext.internal.LocalContextController2;
import com.google.android.libraries.mapsplatform.localcontext.internal.NetworkRequestType;

/**
 * View holder for a photo in the list of {@link PlacePhoto}s.
 */
final class PhotoViewHolder extends RecyclerView.ViewHolder {
  private final ImageView photoView;

  PhotoViewHolder(View view) {
    super(view);
    photoView = view.findViewById(R.id.place_sheet_photo);
  }

  final void bind(PlacePhoto photo, LocalContextController2 controller) {
    Context context = itemView.getContext();
    PhotoRequest request = photo
        .toBuilder()
        .setWidth(photoView.getLayoutParams().width)
        .setHeight(photoView.getLayoutParams().height)
        .build();
    Glide.with(context)
        .i(request.toRequest())
        .U(R.color.photo_background)
        .g(R.drawable.ic_no_image)
        .D0(ResourceLoadListener.create(NetworkRequestType.PLACE_PHOTO, controller))
        .into(photoView);

    // The intent is built on each bind, so the click lambda captures this row's current photo; a
    // recycled row replaces its listener on the next bind.
    Intent intent = new Intent(context, PlacePhotoActivity.class);
    intent.putExtra("photo", photo);
    intent.putExtra("session_token", controller.getConfiguration());
    intent.putExtra("request_uuid", controller.getSessionId());
    itemView.setOnClickListener(
        view -> {
          context.startActivity(intent);
        });
  }
}
