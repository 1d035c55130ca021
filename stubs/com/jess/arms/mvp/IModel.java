// Stand-in for the MVPArms framework (not served by any registry): written from its callers in this app.
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
