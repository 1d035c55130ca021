// Stand-in for the QMUI library (its served line is built on androidx and cannot join this
// android.support app): QMUIDialog, an android.app.Dialog, and the builders the app calls
// (message, edit-text and single-choice dialogs).
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

public class QMUIDialog extends Dialog {

    public QMUIDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** 消息对话框 */
    public static class MessageDialogBuilder extends QMUIDialogBuilder<MessageDialogBuilder> {
        private CharSequence mMessage;

        public MessageDialogBuilder(Context context) {
            super(context);
        }

        public MessageDialogBuilder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        @Override
        protected void onCreateContent(QMUIDialog dialog, LinearLayout parent) {
            TextView message = new TextView(mContext);
            message.setText(mMessage);
            message.setPadding(0, 0, 0, dp(12));
            parent.addView(message);
        }
    }

    /** 输入框对话框: getEditText() is the input of the dialog last created. */
    public static class EditTextDialogBuilder extends QMUIDialogBuilder<EditTextDialogBuilder> {
        private CharSequence mPlaceholder;
        private int mInputType = InputType.TYPE_CLASS_TEXT;
        private EditText mEditText;

        public EditTextDialogBuilder(Context context) {
            super(context);
        }

        public EditTextDialogBuilder setPlaceholder(String placeholder) {
            mPlaceholder = placeholder;
            return this;
        }

        public EditTextDialogBuilder setInputType(int inputType) {
            mInputType = inputType;
            return this;
        }

        public EditText getEditText() {
            return mEditText;
        }

        @Override
        protected void onCreateContent(QMUIDialog dialog, LinearLayout parent) {
            // The library's edit-text dialog also focuses this input and brings up the soft
            // keyboard once the dialog shows. This stub only adds a plain field and leaves focus
            // and the keyboard alone.
            mEditText = new EditText(mContext);
            mEditText.setHint(mPlaceholder);
            mEditText.setInputType(mInputType);
            parent.addView(mEditText);
        }
    }

    /** 单选对话框: tapping an item checks it and calls the items listener with its index. */
    public static class CheckableDialogBuilder extends QMUIDialogBuilder<CheckableDialogBuilder> {
        private CharSequence[] mItems = new CharSequence[0];
        private DialogInterface.OnClickListener mOnItemClickListener;
        private int mCheckedIndex = -1;

        public CheckableDialogBuilder(Context context) {
            super(context);
        }

        public CheckableDialogBuilder setCheckedIndex(int checkedIndex) {
            mCheckedIndex = checkedIndex;
            return this;
        }

        public int getCheckedIndex() {
            return mCheckedIndex;
        }

        public CheckableDialogBuilder addItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            mItems = items;
            mOnItemClickListener = listener;
            return this;
        }

        @Override
        protected void onCreateContent(QMUIDialog dialog, LinearLayout parent) {
            RadioGroup group = new RadioGroup(mContext);
            for (int i = 0; i < mItems.length; i++) {
                final int index = i;
                RadioButton item = new RadioButton(mContext);
                item.setId(View.generateViewId());
                item.setText(mItems[i]);
                item.setOnClickListener(v -> {
                    mCheckedIndex = index;
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onClick(dialog, index);
                    }
                });
                group.addView(item);
                if (i == mCheckedIndex) {
                    group.check(item.getId());
                }
            }
            parent.addView(group);
        }
    }
}
