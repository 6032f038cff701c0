/*
 * Single-method callback that dismisses a modal.
 */
package ui.sheet;

public interface ModalDismissListener {
    void dismiss();
}
