/*
 * Binds MessageServiceContract.View to the constructor argument and MessageServiceContract.Model
 * to an injected MessageServiceModel, both under ActivityScope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.MessageServiceContract;
import com.calmeno.clb.mvp.model.MessageServiceModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageServiceModule {
	private MessageServiceContract.View view;

	/**
	 * 构建MessageServiceModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public MessageServiceModule(MessageServiceContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	MessageServiceContract.View provideMessageServiceView() {
		return this.view;
	}


	@ActivityScope
	@Provides
	MessageServiceContract.Model provideMessageServiceModel(MessageServiceModel model) {
		return model;
	}
}
