/*
 * Binds the section-detail layout, whose ConstraintLayout root holds a title, a description inside
 * a container, and a read-more text. bind resolves the four children by id in order and throws a
 * NullPointerException carrying the resource name of the first missing one. The holder is built
 * only when all four are found, and the root is stored twice, as rootView and as clSection.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class SectionDetailViewLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Alias of rootView, filled by casting the root in bind.
     */
    public final ConstraintLayout clSection;
    public final LinearLayout descriptionContainer;
    public final TextView tvDescription;
    public final TextView tvReadMore;
    public final TextView tvTitle;

    private SectionDetailViewLayoutBinding(ConstraintLayout rootView,
                                           ConstraintLayout clSection,
                                           LinearLayout descriptionContainer,
                                           TextView tvDescription, TextView tvReadMore,
                                           TextView tvTitle) {
        this.rootView = rootView;
        this.clSection = clSection;
        this.descriptionContainer = descriptionContainer;
        this.tvDescription = tvDescription;
        this.tvReadMore = tvReadMore;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SectionDetailViewLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent to get layout params but attaches only through addView, so the
     * returned root sits in parent exactly when attachToParent is true.
     */
    public static SectionDetailViewLayoutBinding inflate(LayoutInflater inflater,
                                                         ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.section_detail_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SectionDetailViewLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            // A root that is not a ConstraintLayout throws ClassCastException here, before any id
            // is checked.
            ConstraintLayout clSection = (ConstraintLayout) rootView;

            // Lookups go container, description, read-more, then title; id tracks the current one,
            // so the error names the first absent view in that order.
            id = R.id.descriptionContainer;
            LinearLayout descriptionContainer = ViewBindings.findChildViewById(rootView, R.id.descriptionContainer);
            if (descriptionContainer == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tvDescription);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvReadMore;
            TextView tvReadMore = ViewBindings.findChildViewById(rootView, R.id.tvReadMore);
            if (tvReadMore == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            // Every reference passed here is non-null, since each null result left the block
            // before reaching this point.
            return new SectionDetailViewLayoutBinding((ConstraintLayout) rootView, clSection, descriptionContainer,
                    tvDescription, tvReadMore, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
