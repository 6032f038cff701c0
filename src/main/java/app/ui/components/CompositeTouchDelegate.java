/*
 * Lets several TouchDelegates share one parent view: addDelegate appends them in insertion order,
 * and each touch event is offered to all of them. The base TouchDelegate gets an empty Rect and
 * onTouchEvent never calls super, so hit handling comes only from the added delegates. With no
 * delegates added, every event returns false.
 */
package app.ui.components;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CompositeTouchDelegate extends TouchDelegate {
    private final List delegates;

    public CompositeTouchDelegate(View view) {
        super(new Rect(), view);
        this.delegates = new ArrayList();
    }

    public final void addDelegate(TouchDelegate delegate) {
        this.delegates.add(delegate);
    }

    // Every delegate receives the event; the result is true if any of them handled it.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean success = false;
        Iterator delegate = this.delegates.iterator();

        while (delegate.hasNext()) {
            TouchDelegate d = (TouchDelegate) delegate.next();
            event.setLocation(event.getX(), event.getY());
            if (d.onTouchEvent(event) || success) {
                success = true;
            }
        }

        return success;
    }
}
