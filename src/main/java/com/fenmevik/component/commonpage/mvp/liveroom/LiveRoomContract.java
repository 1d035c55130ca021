/*
 * Declares the live room contract: the model fetches a room's details by id as an Observable of a
 * wrapped entity, and the view receives the unwrapped detail and exposes a fragment manager.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import android.support.v4.app.FragmentManager;

import com.fenmevik.component.commonpage.mvp.liveroom.entity.LiveRoomDetailEntity;
import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 直播间
 */
public interface LiveRoomContract {

    interface View extends IView {
        FragmentManager getViewFragmentManager();

        void setView(LiveRoomDetailEntity data);
    }

    interface Model extends IModel {
        Observable<BaseEntity<LiveRoomDetailEntity>> requestLiveDetail(String id);
    }
}
