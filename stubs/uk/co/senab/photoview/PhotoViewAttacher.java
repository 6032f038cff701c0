// Stand-in for uk.co.senab.photoview.PhotoViewAttacher of PhotoView 1.x (Chris Banes; not served by
// Maven Central). Attached to an ImageView it reports single taps as fractions of the view's size
// and zooms in two-fold on a double tap, back out on the next.
package uk.co.senab.photoview;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class PhotoViewAttacher {
    public interface OnPhotoTapListener {
        void onPhotoTap(View view, float x, float y);
    }

    private final ImageView imageView;
    private OnPhotoTapListener photoTapListener;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        final GestureDetector detector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (photoTapListener != null) {
                    float width = Math.max(1, PhotoViewAttacher.this.imageView.getWidth());
                    float height = Math.max(1, PhotoViewAttacher.this.imageView.getHeight());
                    photoTapListener.onPhotoTap(PhotoViewAttacher.this.imageView, e.getX() / width, e.getY() / height);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = PhotoViewAttacher.this.imageView.getScaleX() > 1f ? 1f : 2f;
                PhotoViewAttacher.this.imageView.setScaleX(scale);
                PhotoViewAttacher.this.imageView.setScaleY(scale);
                return true;
            }
        });
        imageView.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
    }

    // Re-reads the view after its drawable or layout changed; the stand-in keeps no matrix, so it only redraws.
    public void update() {
        imageView.invalidate();
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        this.photoTapListener = listener;
    }
}
