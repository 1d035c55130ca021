// Stand-in for the MVPArms framework (not served by any registry): written from its callers in this app.
package com.jess.arms.base.delegate;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;

public interface IActivity {
    /**
     * Builds the screen's component and injects it; runs first, before the layout is set.
     */
    void setupActivityComponent(@NonNull AppComponent appComponent);

    /**
     * @return the layout to set, or 0 when the activity sets its own content
     */
    int initView(@Nullable Bundle savedInstanceState);

    void initData(@Nullable Bundle savedInstanceState);

    boolean useEventBus();
}
