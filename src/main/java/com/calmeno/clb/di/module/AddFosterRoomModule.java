/*
 * Binds one screen's View and Model for Dagger. The View is the object passed to the constructor,
 * and the Model is whatever AddFosterRoomModel Dagger injects, exposed under the contract type;
 * both are marked @ActivityScope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.AddFosterRoomContract;
import com.calmeno.clb.mvp.model.AddFosterRoomModel;

import dagger.Provides;

/**
 * ================================================
 * Description:如果Daggerie将某个类的实例provide到另一个类的实例时，是需要Module的
 * <p>
 * 这里需要AddFosterRoomContract的实例，所以需要Module
 * ================================================
 */
@dagger.Module
public class AddFosterRoomModule {
    /**
     * Only the constructor writes this field. A null value is returned as is, and the view factory
     * then rejects it.
     */
    private AddFosterRoomContract.View view;

    /**
     * 构建AddFosterRoomModule时,将View的实现类传进来,这样就可以provide出去AddFosterRoomView
     *
     * @param view
     */
    public AddFosterRoomModule(AddFosterRoomContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddFosterRoomContract.View provideAddFosterRoomView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    AddFosterRoomContract.Model provideAddFosterRoomModel(AddFosterRoomModel model) {
        return model;
    }
}
