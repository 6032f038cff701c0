/*
 * Binds the kotlin_fragment_departures layout, a LinearLayout root with a close container, a
 * button, a RecyclerView and a title, to typed fields. inflate creates the tree, and bind fills
 * the fields, checking the four child ids in order and throwing with the first missing id's name.
 * The root is held twice, privately for getRoot and publicly as activityCalendar.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class KotlinFragmentDeparturesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView: the root itself, not a nested layout.
     */
    @NonNull
    public final LinearLayout activityCalendar;

    /**
     * Declared as FrameLayout, so the view under bt_close must be one, or the lookup in bind fails
     * with ClassCastException.
     */
    @NonNull
    public final FrameLayout btClose;

    @NonNull
    public final Button doneButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleTextView;

    private KotlinFragmentDeparturesBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activityCalendar, @NonNull FrameLayout btClose,
            @NonNull Button doneButton, @NonNull RecyclerView recyclerView,
            @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.activityCalendar = activityCalendar;
        this.btClose = btClose;
        this.doneButton = doneButton;
        this.recyclerView = recyclerView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KotlinFragmentDeparturesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KotlinFragmentDeparturesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout params only; attachToParent true needs a non-null parent for the
        // addView below.
        View root = inflater.inflate(R.layout.kotlin_fragment_departures, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KotlinFragmentDeparturesBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // The first step is a cast of the root, not a lookup, so it sets no id. Every break still
        // follows an assignment to id, which keeps id definitely assigned for the throw.
        missingId: {
            // Throws ClassCastException before any lookup runs if the inflated root is not a
            // LinearLayout.
            LinearLayout activityCalendar = (LinearLayout) rootView;

            id = R.id.bt_close;
            FrameLayout btClose = ViewBindings.findChildViewById(rootView, R.id.bt_close);
            if (btClose == null) {
                break missingId;
            }

            id = R.id.done_button;
            Button doneButton = ViewBindings.findChildViewById(rootView, R.id.done_button);
            if (doneButton == null) {
                break missingId;
            }

            // R.id.recycler_view is a different id from the R.id.recyclerView used by other
            // layouts in this package.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title_text_view;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, R.id.title_text_view);
            if (titleTextView == null) {
                break missingId;
            }

            return new KotlinFragmentDeparturesBinding((LinearLayout) rootView, activityCalendar,
                    btClose, doneButton, recyclerView, titleTextView);
        }
        // For example, title_text_view, the last lookup, is reported only once the three before it
        // were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
