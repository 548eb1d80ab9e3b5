/*
 * Injects Mall2Fragment from Mall2Module and AppComponent. With no declared builder, it is made
 * through Dagger's generated default builder, which needs AppComponent set.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.Mall2Module;
import com.calmeno.clb.mvp.ui.fragment.Mall2Fragment;

import dagger.Component;

/**
 * ================================================
 * 爆款推荐
 * <p>
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = Mall2Module.class)
public interface Mall2Component {
    void inject(Mall2Fragment fragment);
}
