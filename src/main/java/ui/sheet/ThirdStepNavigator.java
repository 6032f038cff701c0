package ui.sheet;

import app.feedback.FeedbackReason;
import java.util.List;

/**
 * Implemented by the host that opens the third modal bottom sheet fragment with the feedback chosen.
 */
public interface ThirdStepNavigator {
    void showThirdModalBottomSheetFragment(List<FeedbackReason> list, String str);
}
