// Stand-in for the MVPArms framework (not served by any registry): written from its callers in this app.
package com.jess.arms.base;

import android.support.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

/**
 * An Application that holds the framework's AppComponent.
 */
public interface App {
    @NonNull
    AppComponent getAppComponent();
}
