// Stand-in for the QMUI library (its served line is built on androidx and cannot join this
// android.support app): a dialog action, shown as a button at the bottom of a QMUIDialog.
package com.qmuiteam.qmui.widget.dialog;

public class QMUIDialogAction {

    public interface ActionListener {
        /** index: the action's position among the dialog's actions. */
        void onClick(QMUIDialog dialog, int index);
    }

    final CharSequence text;
    final ActionListener listener;

    public QMUIDialogAction(CharSequence text, ActionListener listener) {
        this.text = text;
        this.listener = listener;
    }
}
