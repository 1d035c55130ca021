// Stand-in for the QMUI library (its served line is built on androidx and cannot join this
// android.support app): the common part of the QMUIDialog builders (title, content, action buttons).
package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class QMUIDialogBuilder<T extends QMUIDialogBuilder<T>> {
    protected final Context mContext;
    private CharSequence mTitle;
    private final List<QMUIDialogAction> mActions = new ArrayList<>();

    protected QMUIDialogBuilder(Context context) {
        mContext = context;
    }

    @SuppressWarnings("unchecked")
    protected T self() {
        return (T) this;
    }

    public T setTitle(String title) {
        mTitle = title;
        return self();
    }

    public T addAction(CharSequence text, QMUIDialogAction.ActionListener listener) {
        mActions.add(new QMUIDialogAction(text, listener));
        return self();
    }

    /** style: a dialog theme id, 0 for the context's default dialog theme. Actions do not dismiss by themselves. */
    public QMUIDialog create(int style) {
        QMUIDialog dialog = new QMUIDialog(mContext, style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Paddings and the 18sp title are fixed values in this stub, unlike QMUI, which takes the
        // dialog's paddings, text sizes and colours from the theme's dialog attributes.
        int padding = dp(20);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, dp(8));
        if (!TextUtils.isEmpty(mTitle)) {
            TextView title = new TextView(mContext);
            title.setText(mTitle);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            title.setPadding(0, 0, 0, dp(12));
            root.addView(title);
        }
        onCreateContent(dialog, root);
        LinearLayout actions = new LinearLayout(mContext);
        actions.setOrientation(LinearLayout.HORIZONTAL);
        actions.setGravity(Gravity.END);
        for (int i = 0; i < mActions.size(); i++) {
            final int index = i;
            final QMUIDialogAction action = mActions.get(i);
            Button button = new Button(mContext);
            button.setText(action.text);
            button.setOnClickListener(v -> {
                if (action.listener != null) {
                    action.listener.onClick(dialog, index);
                }
            });
            actions.addView(button);
        }
        root.addView(actions, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(root);
        return dialog;
    }

    /** Adds the builder's own views (message, input, choices) between title and actions. */
    protected abstract void onCreateContent(QMUIDialog dialog, LinearLayout parent);

    protected int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                mContext.getResources().getDisplayMetrics()));
    }
}
