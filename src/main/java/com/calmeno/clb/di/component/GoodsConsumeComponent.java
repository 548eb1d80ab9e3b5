/*
 * Graph for GoodsConsumeFragment: inject() resolves its fields through GoodsConsumeModule and the
 * dependencies AppComponent exports, under ActivityScope.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.GoodsConsumeModule;
import com.calmeno.clb.mvp.ui.fragment.GoodsConsumeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = GoodsConsumeModule.class, dependencies = AppComponent.class)
public interface GoodsConsumeComponent {
    void inject(GoodsConsumeFragment fragment);
}
