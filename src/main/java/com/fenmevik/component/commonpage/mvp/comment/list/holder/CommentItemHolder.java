/*
 * Binds one CommentEntity to the views of a comment row; ButterKnife fills those views through
 * CommentItemHolder_ViewBinding.
 */
package com.fenmevik.component.commonpage.mvp.comment.list.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenmevik.component.commonpage.R2;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;

import me.bzcoder.easyglide.EasyGlide;

/**
 * 评论行：头像、昵称、时间、内容
 */
public class CommentItemHolder extends BaseViewHolder<CommentEntity> {
    /**
     * The annotations use R2 ids because annotation values must be constants; the binding class
     * resolves the same views with R ids.
     */
    @BindView(R2.id.iv_comment_avatar)
    ImageView ivCommentAvatar;
    @BindView(R2.id.tv_comment_nickname)
    TextView tvCommentNickname;
    @BindView(R2.id.tv_comment_time)
    TextView tvCommentTime;
    @BindView(R2.id.tv_comment_content)
    TextView tvCommentContent;

    public CommentItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(CommentEntity data, int position) {
        // mContext comes from BaseViewHolder, and EasyGlide crops the avatar to a circle.
        EasyGlide.loadCircleImage(mContext, data.getAvatar(), ivCommentAvatar);
        tvCommentNickname.setText(data.getNickname());
        // The raw created_at value goes straight to DateFormatUtils to produce the display text.
        tvCommentTime.setText(DateFormatUtils.getNewsDateIndex20190610(data.getCreated_at()));
        tvCommentContent.setText(data.getContent());
    }
}
