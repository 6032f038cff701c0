/*
 * Implemented by a host that opens the second modal bottom sheet, given a flag.
 */
package ui.sheet;

public interface SecondStepNavigator {
    void showSecondModalBottomSheetFragment(boolean flag);
}
