/*
 * Shows one grid cell by putting the entry's name into a TextView.
 */
package com.fenmevik.component.matrix.mvp.fragmentmatrix.holder;

import android.view.View;
import android.widget.TextView;

import com.fenmevik.component.commonadapter.common_adapter.holder.CommonHolder;
import com.fenmevik.component.commonadapter.common_adapter.holder.LayoutId;
import com.fenmevik.component.matrix.R;
import com.fenmevik.component.matrix.mvp.fragmentmatrix.entity.TownsDataBean;

/**
 * 乡镇宫格的一格：乡镇（或链接）的名称
 */
@LayoutId(R.layout.matrix_item_towns_subscribe)
public class TownsSubscribeHolder extends CommonHolder<TownsDataBean.BlockBean.SubCategoryBean> {

    private TextView name;

    public TownsSubscribeHolder(View itemView) {
        super(itemView);
        // The TextView is looked up once per holder, so bindData only sets text when the holder is
        // reused.
        name = itemView.findViewById(R.id.matrix_towns_name);
    }

    @Override
    public void bindData(TownsDataBean.BlockBean.SubCategoryBean data) {
        // A null name is shown as empty text, since TextView treats null as empty.
        name.setText(data.getName());
    }
}
