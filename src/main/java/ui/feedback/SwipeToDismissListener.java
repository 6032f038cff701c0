/*
 * Lets a user fling a snackbar away. attach installs an instance as the snackbar view's touch
 * listener, which feeds every touch to a GestureDetectorCompat that calls back onFling. A
 * horizontal fling slides the view off screen in that direction and dismisses the snackbar when
 * the animation ends. A downward fling dismisses it at once.
 */
package ui.feedback;

import android.animation.Animator;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;

import com.google.android.material.snackbar.Snackbar;

public final class SwipeToDismissListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
    private SimpleAnimatorListener animatorListener = new SimpleAnimatorListener() {
        @Override // android.animation.Animator.AnimatorListener
        public void onAnimationEnd(Animator animator) {
            SwipeToDismissListener.this.snackbar.dismiss();
        }
    };
    private GestureDetectorCompat gestureDetector;
    private Snackbar snackbar;

    private SwipeToDismissListener(Context context, Snackbar snackbar) {
        this.gestureDetector = new GestureDetectorCompat(context, this);
        this.snackbar = snackbar;
    }

    public static void attach(Context context, Snackbar snackbar) {
        snackbar.getView().setOnTouchListener(new SwipeToDismissListener(context, snackbar));
    }

    private void slideOut(float velocity, int direction) {
        View view = this.snackbar.getView();
        int width = view.getWidth();
        // Duration is velocity divided by width, truncated to a whole number, then multiplied by
        // 100 ms; for example, 2500 px/s over a 1000 px width gives 2, so 200 ms. Math.abs covers
        // leftward flings, whose velocity is negative.
        view.animate()
                .translationX(direction * width)
                .setDuration(Math.abs((long) (velocity / width) * 100L)).setListener(this.animatorListener)
                .start();
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // A horizontal fling needs more than 120 px of travel and more than 200 px/s of speed; for
        // example, moving from x=300 to x=150 at -900 px/s slides left.
        if (e1.getX() - e2.getX() > 120.0f && Math.abs(velocityX) > 200.0f) {
            slideOut(velocityX, -1);
            return true;
        }
        if (e2.getX() - e1.getX() > 120.0f && Math.abs(velocityX) > 200.0f) {
            slideOut(velocityX, 1);
            return true;
        }
        // A downward fling needs only 50 px of travel. The horizontal cases are tested first and
        // take priority.
        if (e2.getY() - e1.getY() > 50.0f && Math.abs(velocityY) > 200.0f) {
            this.snackbar.dismiss();
            return true;
        }
        return false;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return this.gestureDetector.onTouchEvent(motionEvent);
    }
}
