/*
 * Bottom-anchored comment input dialog. The constructor inflates the layout, wires the send button
 * to the PostComment listener and stretches the window to full width at the screen bottom. The
 * listener only receives a signal; the caller reads the text with getContent and empties it with
 * clearContent. showEditCommentDialog shows the dialog, focuses the input and opens the soft
 * keyboard shortly afterward.
 */
package com.fenmevik.component.commonres.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.fenmevik.component.commonres.R;

/**
 * 底部评论输入框：一个输入框和“发送”按钮，点发送回调 PostComment.onPost()，
 * 发送的内容由调用方通过 getContent() 读取。
 */
public class EditCommentDialog extends Dialog {
    private EditText mEtContent;
    private PostComment mPostComment;

    public EditCommentDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.public_dialog_edit_comment);
        mEtContent = findViewById(R.id.public_dialog_edit_comment_content);
        // A tap before setSendListener has been called does nothing.
        findViewById(R.id.public_dialog_edit_comment_send).setOnClickListener(v -> {
            if (mPostComment != null) {
                mPostComment.onPost();
            }
        });
        Window window = getWindow();
        // Gravity and size are set only when the dialog has a window.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setSendListener(PostComment postComment) {
        this.mPostComment = postComment;
    }

    public String getContent() {
        return mEtContent.getText().toString();
    }

    public void clearContent() {
        mEtContent.setText("");
    }

    public EditText getEtContent() {
        return mEtContent;
    }

    /**
     * 显示评论框，输入框获取焦点并弹出软键盘
     */
    public static void showEditCommentDialog(EditCommentDialog dialog, Activity activity) {
        dialog.show();
        EditText etContent = dialog.getEtContent();
        etContent.requestFocus();
        // 等对话框窗口显示后再弹键盘
        etContent.postDelayed(() -> {
            // The input method service is fetched from the given activity rather than from the
            // dialog.
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // SHOW_FORCED asks for the keyboard to stay open until it is hidden explicitly.
                imm.showSoftInput(etContent, InputMethodManager.SHOW_FORCED);
            }
        }, 100);
    }

    public interface PostComment {
        void onPost();
    }
}
