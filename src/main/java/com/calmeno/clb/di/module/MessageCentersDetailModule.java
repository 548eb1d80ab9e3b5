/*
 * Binds MessageCentersDetailContract.View to the instance given at construction and
 * MessageCentersDetailContract.Model to an injected MessageCentersDetailModel, both under
 * ActivityScope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.MessageCentersDetailContract;
import com.calmeno.clb.mvp.model.MessageCentersDetailModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageCentersDetailModule {
	/**
	 * Only the constructor assigns this field; a null passed there reaches the view factory and
	 * fails its not-null check.
	 */
	private MessageCentersDetailContract.View view;

	/**
	 * 构建MessageCentersDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public MessageCentersDetailModule(MessageCentersDetailContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	MessageCentersDetailContract.View provideMessageCentersDetailView() {
		return this.view;
	}


	@ActivityScope
	@Provides
	MessageCentersDetailContract.Model provideMessageCentersDetailModel(MessageCentersDetailModel model) {
		return model;
	}
}
