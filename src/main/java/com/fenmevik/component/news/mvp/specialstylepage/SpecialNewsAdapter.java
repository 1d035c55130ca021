/*
 * Picks the row holder for the special-style news list by the layout chosen for the row. A row
 * using the short-video list item layout gets a ShortVideoItemHolder, and every other layout gets
 * a ReadPaper2Holder; the data and the type lookup go to the base adapter through the constructor.
 */
package com.fenmevik.component.news.mvp.specialstylepage;

import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.MultiTypeSupport;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.news.R;
import com.fenmevik.component.news.mvp.specialstylepage.holder.readpaper.ReadPaper2Holder;
import com.fenmevik.component.news.mvp.specialstylepage.holder.shortvideo.ShortVideoItemHolder;

import java.util.List;

public class SpecialNewsAdapter<T extends ViewTypeItem> extends BaseRecyclerAdapter<T> {

    public SpecialNewsAdapter(List<T> data, MultiTypeSupport<T> typeSupport) {
        super(data, typeSupport);
    }

    @Override
    public BaseViewHolder createHolder(View view, int viewType, int layoutId) {
        // Holders are picked by comparing layout ids, so a new row kind needs its own branch here,
        // or it ends up in a ReadPaper2Holder.
        if (R.layout.newstwo_holder_short_video_list_item==layoutId){
            return new ShortVideoItemHolder(view);
        }
        return new ReadPaper2Holder(view);
    }

}
