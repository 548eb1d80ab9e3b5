package com.calmeno.clb.di.component;

import com.calmeno.clb.mvp.ui.activity.ChooseGiftActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = {}, dependencies = AppComponent.class)
public interface ChooseGiftComponent {
    void inject(ChooseGiftActivity activity);
}
