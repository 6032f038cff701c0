package app.styles;

import br.com.drarerio.R;

/**
 * The attribute sets the custom views read (res/values/attrs_views.xml), under the names the views
 * use. Each view reads its values by index, in the order the set declares them.
 */
public final class StyleIds {

    public static final int[] blackFridayOffer = R.styleable.BlackFridayOffer;
    public static final int[] DiscountTagView = R.styleable.DiscountTagView;
    public static final int[] lastItemViewAttrs = R.styleable.LastItemView;
    public static final int[] OperationTimelineView = R.styleable.OperationTimelineView;
    public static final int[] OverlayView = R.styleable.OverlayView;
    public static final int[] recommendationOfferAttrs = R.styleable.RecommendationOffer;
    public static final int[] sectionDetailView = R.styleable.SectionDetailView;
    public static final int[] CustomStepper = R.styleable.CustomStepper;
    public static final int[] storyView = R.styleable.StoryView;

    private StyleIds() {
    }
}
