// Stand-in for the MVPArms framework (not served by any registry): written from its callers in this app.
package com.jess.arms.di.component;

import android.app.Application;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.IntelligentCache;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The application-wide objects every screen's component depends on. Built once by AppDelegate
 * (a plain class here: no Dagger processor runs in this build).
 */
public class AppComponent {
    private final Application application;
    private final AppManager appManager;
    private final Gson gson;
    private final RepositoryManager repositoryManager;
    private final RxErrorHandler rxErrorHandler;
    /**
     * A plain unbounded map here, while MVPArms builds extras as a size-limited LRU cache in which
     * only getKeyOfKeep keys are kept without limit.
     */
    private final IntelligentCache<Object> extras = new IntelligentCache<>();

    public AppComponent(@NonNull Application application, @NonNull GlobalConfigModule config) {
        this.application = application;
        this.appManager = AppManager.getAppManager();
        appManager.init(application);
        GsonBuilder gsonBuilder = new GsonBuilder();
        if (config.getGsonConfiguration() != null) {
            config.getGsonConfiguration().configGson(application, gsonBuilder);
        }
        this.gson = gsonBuilder.create();
        this.repositoryManager = new RepositoryManager(application, config, gson);
        this.rxErrorHandler = RxErrorHandler.builder().with(application)
                .responseErrorListener(config.getResponseErrorListener()).build();
    }

    public Application application() {
        return application;
    }

    public AppManager appManager() {
        return appManager;
    }

    public IRepositoryManager repositoryManager() {
        return repositoryManager;
    }

    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandler;
    }

    public Gson gson() {
        return gson;
    }

    public IntelligentCache<Object> extras() {
        return extras;
    }
}
