package ui.sheet;

import java.util.List;

/**
 * The list is raw-typed, so element types are not checked by callers.
 */
public interface ThirdStepNavigator {
    void showThirdModalBottomSheetFragment(List list, String str);
}
