/*
 * Binds the score-box filter row: a ConstraintLayout root with a RadioButton and a title TextView.
 * inflate creates the tree and delegates to bind, which resolves both children by id and throws a
 * NullPointerException naming the first id not found. Only when both exist is the root cast and
 * the holder built.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class ScoreBoxFilterViewBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RadioButton radio;
    public final TextView sectionCellTitle;

    private ScoreBoxFilterViewBinding(ConstraintLayout rootView, RadioButton radio,
                                      TextView sectionCellTitle) {
        this.rootView = rootView;
        this.radio = radio;
        this.sectionCellTitle = sectionCellTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ScoreBoxFilterViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never asked to attach; with attachToParent true, parent must be non-null or
     * addView throws.
     */
    public static ScoreBoxFilterViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.score_box_filter_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ScoreBoxFilterViewBinding bind(View rootView) {
        int id;
        // id is set ahead of each lookup, so the code after the block can name whichever of the
        // two was absent, with radio checked first.
        missingId: {
            id = R.id.radio;
            RadioButton radio = ViewBindings.findChildViewById(rootView, R.id.radio);
            if (radio == null) {
                break missingId;
            }

            id = R.id.sectionCellTitle;
            TextView sectionCellTitle = ViewBindings.findChildViewById(rootView, R.id.sectionCellTitle);
            if (sectionCellTitle == null) {
                break missingId;
            }

            // The cast runs only after both lookups succeed, so a root of the wrong type is
            // reported as ClassCastException rather than as a missing view.
            return new ScoreBoxFilterViewBinding((ConstraintLayout) rootView, radio, sectionCellTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
