/*
 * Holds typed references to the views of the rules bottom-sheet layout, so callers skip repeated
 * lookups. Either inflate overload builds the view tree and hands it to bind. bind looks up each
 * required child by id and builds the holder only when all of them are present; otherwise it
 * throws with the resource name of the first missing id. The root RelativeLayout is held twice, as
 * rootView and as relativeLayout.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class RulesBottomSheetBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final ImageView ivClose;
    public final LinearLayout llHeaderGroup;
    /**
     * Same object as rootView: bind fills it by casting the root, not by a lookup.
     */
    public final RelativeLayout relativeLayout;
    public final NestedScrollView scrollView2;
    public final TextView tvDescription;
    public final TextView tvTitle;

    private RulesBottomSheetBinding(RelativeLayout rootView, ImageView ivClose,
                                    LinearLayout llHeaderGroup, RelativeLayout relativeLayout,
                                    NestedScrollView scrollView2, TextView tvDescription,
                                    TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llHeaderGroup = llHeaderGroup;
        this.relativeLayout = relativeLayout;
        this.scrollView2 = scrollView2;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is returned
     * detached.
     */
    public static RulesBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RulesBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        // Passing parent lets the inflater build layout params from it, while the false flag keeps
        // it from attaching; attaching is done by hand below, which needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.rules_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RulesBottomSheetBinding bind(View rootView) {
        int id;
        // Each step stores id before its lookup, so breaking out of this block leaves id naming
        // the view that was missing; checks run in the order written and the first gap wins.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.llHeaderGroup;
            LinearLayout llHeaderGroup = ViewBindings.findChildViewById(rootView, R.id.llHeaderGroup);
            if (llHeaderGroup == null) {
                break missingId;
            }

            // findChildViewById searches only below the root, never the root itself, so the root's
            // own field comes from a cast, which throws ClassCastException if the root is not a
            // RelativeLayout.
            RelativeLayout relativeLayout = (RelativeLayout) rootView;

            id = R.id.scrollView2;
            NestedScrollView scrollView2 = ViewBindings.findChildViewById(rootView, R.id.scrollView2);
            if (scrollView2 == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tvDescription);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            return new RulesBottomSheetBinding((RelativeLayout) rootView, ivClose, llHeaderGroup, relativeLayout,
                    scrollView2, tvDescription, tvTitle);
        }
        // getResourceName gives the full package:type/entry form of the id, so the message
        // identifies the missing view unambiguously.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
