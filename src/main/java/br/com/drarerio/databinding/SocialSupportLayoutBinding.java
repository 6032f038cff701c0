/*
 * Binds the social-support layout: a LinearLayout root holding a title and nine more TextViews.
 * bind looks the ten views up by id in a fixed order, assigning id before each lookup, and leaves
 * the labeled block at the first one absent. The code after the block turns that id into its
 * resource name and throws NullPointerException. When all ten are found, the root is cast and
 * every reference goes to the private constructor, so a binding never holds a null view. The
 * inflate overloads create the tree from social_support_layout and always end in bind.
 */
package br.com.drarerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.drarerio.R;

public final class SocialSupportLayoutBinding implements ViewBinding {
    /**
     * The root, exposed only through getRoot; it is not among the ten looked-up views.
     */
    private final LinearLayout rootView;
    /**
     * Fields are public final and set once in the constructor, so callers read them directly but
     * cannot replace a view after bind.
     */
    public final TextView evaluateOurAppTextView;
    public final TextView facebookPageTextView;
    public final TextView instagramPageTextView;
    public final TextView linkedinPageTextView;
    public final TextView socialTitleTextView;
    public final TextView telegramPageTextView;
    public final TextView tiktokPageTextView;
    public final TextView travelerBlogPageTextView;
    public final TextView twitterPageTextView;
    public final TextView youtubePageTextView;

    private SocialSupportLayoutBinding(LinearLayout rootView,
                                      TextView evaluateOurAppTextView,
                                      TextView facebookPageTextView,
                                      TextView instagramPageTextView,
                                      TextView linkedinPageTextView,
                                      TextView socialTitleTextView,
                                      TextView telegramPageTextView,
                                      TextView tiktokPageTextView,
                                      TextView travelerBlogPageTextView,
                                      TextView twitterPageTextView,
                                      TextView youtubePageTextView) {
        this.rootView = rootView;
        this.evaluateOurAppTextView = evaluateOurAppTextView;
        this.facebookPageTextView = facebookPageTextView;
        this.instagramPageTextView = instagramPageTextView;
        this.linkedinPageTextView = linkedinPageTextView;
        this.socialTitleTextView = socialTitleTextView;
        this.telegramPageTextView = telegramPageTextView;
        this.tiktokPageTextView = tiktokPageTextView;
        this.travelerBlogPageTextView = travelerBlogPageTextView;
        this.twitterPageTextView = twitterPageTextView;
        this.youtubePageTextView = youtubePageTextView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Calls the three-argument form with no parent, so the root is returned detached and without
     * parent-derived layout params.
     */
    public static SocialSupportLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SocialSupportLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToParent is never forwarded to the inflater; attaching happens through addView
        // below, and a true flag with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.social_support_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SocialSupportLayoutBinding bind(View rootView) {
        int id;
        // The labeled block is the single exit for every failed lookup: a break skips the return
        // and lands on the error code after the block.
        missingId: {
            // Lookups run in alphabetical order of id, so if several are missing the message names
            // the alphabetically first, e.g. facebookPageTextView rather than youtubePageTextView.
            id = R.id.evaluateOurAppTextView;
            TextView evaluateOurAppTextView = ViewBindings.findChildViewById(rootView, R.id.evaluateOurAppTextView);
            if (evaluateOurAppTextView == null) {
                break missingId;
            }

            id = R.id.facebookPageTextView;
            TextView facebookPageTextView = ViewBindings.findChildViewById(rootView, R.id.facebookPageTextView);
            if (facebookPageTextView == null) {
                break missingId;
            }

            id = R.id.instagramPageTextView;
            TextView instagramPageTextView = ViewBindings.findChildViewById(rootView, R.id.instagramPageTextView);
            if (instagramPageTextView == null) {
                break missingId;
            }

            id = R.id.linkedinPageTextView;
            TextView linkedinPageTextView = ViewBindings.findChildViewById(rootView, R.id.linkedinPageTextView);
            if (linkedinPageTextView == null) {
                break missingId;
            }

            id = R.id.socialTitleTextView;
            TextView socialTitleTextView = ViewBindings.findChildViewById(rootView, R.id.socialTitleTextView);
            if (socialTitleTextView == null) {
                break missingId;
            }

            id = R.id.telegramPageTextView;
            TextView telegramPageTextView = ViewBindings.findChildViewById(rootView, R.id.telegramPageTextView);
            if (telegramPageTextView == null) {
                break missingId;
            }

            id = R.id.tiktokPageTextView;
            TextView tiktokPageTextView = ViewBindings.findChildViewById(rootView, R.id.tiktokPageTextView);
            if (tiktokPageTextView == null) {
                break missingId;
            }

            id = R.id.travelerBlogPageTextView;
            TextView travelerBlogPageTextView = ViewBindings.findChildViewById(rootView, R.id.travelerBlogPageTextView);
            if (travelerBlogPageTextView == null) {
                break missingId;
            }

            id = R.id.twitterPageTextView;
            TextView twitterPageTextView = ViewBindings.findChildViewById(rootView, R.id.twitterPageTextView);
            if (twitterPageTextView == null) {
                break missingId;
            }

            id = R.id.youtubePageTextView;
            TextView youtubePageTextView = ViewBindings.findChildViewById(rootView, R.id.youtubePageTextView);
            if (youtubePageTextView == null) {
                break missingId;
            }

            // The cast happens only here, after every lookup has passed; a root that is not a
            // LinearLayout throws ClassCastException rather than the missing-view error.
            return new SocialSupportLayoutBinding((LinearLayout) rootView,
                    evaluateOurAppTextView,
                    facebookPageTextView,
                    instagramPageTextView,
                    linkedinPageTextView,
                    socialTitleTextView,
                    telegramPageTextView,
                    tiktokPageTextView,
                    travelerBlogPageTextView,
                    twitterPageTextView,
                    youtubePageTextView);
        }
        // Reached only through a break, with id holding the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
