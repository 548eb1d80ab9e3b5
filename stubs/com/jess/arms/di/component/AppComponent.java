// Stand-in for MVPArms 2.x (com.jess.arms), not served: the app-wide objects that every screen's Dagger
// component takes through "dependencies = AppComponent.class". BaseApplication builds one
// (AppComponentImpl) from the GlobalConfigModule that the manifest's ConfigModules fill.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.cache.Cache;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public interface AppComponent {

    Application application();

    AppManager appManager();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    Gson gson();

    /** Objects the app keeps under a name for its whole life (e.g. the RefWatcher). */
    Cache<String, Object> extras();
}
