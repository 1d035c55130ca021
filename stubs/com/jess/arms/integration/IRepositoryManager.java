// Stand-in for the MVPArms framework (not served by any registry): written from its callers in this app.
package com.jess.arms.integration;

import android.support.annotation.NonNull;

/**
 * Hands out the Retrofit services of the app's modules.
 */
public interface IRepositoryManager {
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);
}
