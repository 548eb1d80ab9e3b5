/*
 * Binds the MessageItemUserContract View to the instance handed to the constructor and its Model
 * to an injected MessageItemUserModel, both under ActivityScope, for an activity-scoped graph.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.MessageItemUserContract;
import com.calmeno.clb.mvp.model.MessageItemUserModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageItem1Module {
    private MessageItemUserContract.View view;

    /**
     * 构建MessageItem1Module时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MessageItem1Module(MessageItemUserContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MessageItemUserContract.View provideMessageItem1View() {
        return view;
    }

    @ActivityScope
    @Provides
    MessageItemUserContract.Model provideMessageItem1Model(MessageItemUserModel model) {
        return model;
    }
}
