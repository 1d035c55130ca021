/*
 * Rendering happens in show(), which is called from both onCreateView and setData and returns
 * early until the ScrollView and the data both exist, so whichever arrives second triggers the
 * drawing. The same ScrollView is handed to HeaderScrollHelper as the scrolling child.
 */
package com.fenmevik.component.commonpage.mvp.imagelive;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.lzy.widget.HeaderScrollHelper;

import me.bzcoder.easyglide.EasyGlide;

/**
 * 直播间 tab：显示直播间的标题和封面。数据可以在视图建好之前给出
 */
@Route(path = "/common_page/common_page_image_live_fragment")
public class ImageLiveFragment extends Fragment implements HeaderScrollHelper.ScrollableContainer {
    private LiveRoomDetailEntity mData;
    private ScrollView scrollView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout root must be a ScrollView, because it is cast directly.
        scrollView = (ScrollView) inflater.inflate(R.layout.commonpage_fragment_image_live, container, false);
        show();
        return scrollView;
    }

    public void setData(LiveRoomDetailEntity data) {
        mData = data;
        // For example, if setData runs before onCreateView, it stores the entity and show()
        // returns; the later onCreateView then draws it. Calling setData again redraws the views
        // with the new entity.
        show();
    }

    private void show() {
        if (scrollView == null || mData == null) {
            return;
        }
        ((TextView) scrollView.findViewById(R.id.image_live_title)).setText(mData.getTitle());
        EasyGlide.loadImage(getContext(), mData.getThumb(), scrollView.findViewById(R.id.image_live_thumb));
    }

    @Override
    public View getScrollableView() {
        // Returns null until onCreateView has run.
        return scrollView;
    }
}
