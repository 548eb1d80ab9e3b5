/*
 * Dagger module that holds the NoticeMessageContract.View passed to its constructor and hands it
 * to the graph, alongside NoticeMessageModel as the contract's Model, both under ActivityScope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.NoticeMessageContract;
import com.calmeno.clb.mvp.model.NoticeMessageModel;

import dagger.Module;
import dagger.Provides;

@Module
public class NoticeMessageModule {
    private NoticeMessageContract.View view;

    /**
     * 构建一个NoticeMessageModule 用于{@link NoticeMessageContract.View}
     * @param view
     */
    public NoticeMessageModule(NoticeMessageContract.View view) {
        // Stored without a null check; a null view only fails when the view factory's checkNotNull
        // runs on first request.
        this.view = view;
    }

    @ActivityScope
    @Provides
    NoticeMessageContract.View provideNoticeMessageView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NoticeMessageContract.Model provideNoticeMessageModel(NoticeMessageModel model) {
        return model;
    }
}
