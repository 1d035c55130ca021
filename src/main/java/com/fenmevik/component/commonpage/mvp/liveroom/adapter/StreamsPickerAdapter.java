/*
 * Shows a list of live-room streams as image rows and marks one position as selected by hiding
 * that row's unselected overlay while it stays visible on every other row. setmSelected notifies
 * only the old and new rows with a payload, so refreshHolderPartByPayload can switch the overlay
 * on just those rows. Each row's image is set separately by LiveChannelItemHolder.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.fenmevik.component.commonpage.mvp.liveroom.holder.LiveChannelItemHolder;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;

import java.util.List;

public class StreamsPickerAdapter extends BaseRecyclerAdapter<LiveRoomDetailEntity.StreamsBean> {
    public static final String PAYLOAD_TAG = "PAYLOAD_TAG";

    /**
     * Index of the selected stream; it starts at 0, so the first row begins selected.
     */
    int mSelected = 0;

    public StreamsPickerAdapter(List<LiveRoomDetailEntity.StreamsBean> data) {
        super(data, R.layout.commonpage_layout_holder_live_room_steams_picker);
    }

    @Override
    public BaseViewHolder createHolder(View view, int layoutRes, int viewType) {
        return new LiveChannelItemHolder(view);
    }

    @Override
    public void refreshHolderPartByPayload(BaseViewHolder holder, int position, List<Object> payloads) {
        RelativeLayout rlUnselectLay = ((LiveChannelItemHolder) holder).getRlUnselectLay();

        // This runs for both the old and the new row. The row matching mSelected hides the overlay
        // and the other row shows it.
        if (position == mSelected) {
            rlUnselectLay.setVisibility(View.GONE);
        } else {
            rlUnselectLay.setVisibility(View.VISIBLE);
        }
    }

    public void setmSelected(int mSelected) {
        // Both rows are notified before the field changes, so the old index is still at hand. The
        // updates are only queued, so mSelected already holds the new value when the rows rebind.
        // For example, moving from 0 to 3 refreshes rows 3 and 0, and row 3 then hides its
        // overlay.
        notifyItemChanged(mSelected, PAYLOAD_TAG);
        notifyItemChanged(this.mSelected, PAYLOAD_TAG);
        this.mSelected = mSelected;
    }
}
