package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewAddGiftModule;
import com.calmeno.clb.mvp.ui.activity.NewAddGiftActivity;

import dagger.Component;

/**
 * Graph for NewAddGiftActivity, built from NewAddGiftModule plus what AppComponent exposes.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = NewAddGiftModule.class)
public interface NewAddGiftComponent {
    void inject(NewAddGiftActivity activity);
}
