/*
 * Recycler adapter that shows CommentEntity rows with the comment item layout, binding each row
 * with a CommentItemHolder.
 */
package com.fenmevik.component.commonpage.mvp.comment.list.adapter;

import android.view.View;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.comment.list.entity.CommentEntity;
import com.fenmevik.component.commonpage.mvp.comment.list.holder.CommentItemHolder;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;

import java.util.List;

public class CommentAdapter extends BaseRecyclerAdapter<CommentEntity> {

    public CommentAdapter(List<CommentEntity> data) {
        super(data, R.layout.commonpage_item_comment);
    }

    @Override
    public BaseViewHolder createHolder(View view, int layoutRes, int viewType) {
        // The layoutRes and viewType arguments are ignored: every row gets a CommentItemHolder
        // over the inflated view.
        return new CommentItemHolder(view);
    }
}
