/*
 * Declares the activity-scoped graph for the live room screen. It pulls shared objects from
 * AppComponent, adds LiveRoomModule's bindings and injects LiveRoomActivity. The builder needs the
 * view, bound as an instance, and the app component before build.
 */
package com.fenmevik.component.commonpage.mvp.liveroom.di;

import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomActivity;
import com.fenmevik.component.commonpage.mvp.liveroom.LiveRoomContract;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LiveRoomModule.class, dependencies = AppComponent.class)
public interface LiveRoomComponent {
    void inject(LiveRoomActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        LiveRoomComponent.Builder view(LiveRoomContract.View view);

        LiveRoomComponent.Builder appComponent(AppComponent appComponent);

        LiveRoomComponent build();
    }
}
