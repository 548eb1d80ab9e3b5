/*
 * Shows a placeholder page that makes its access overlay visible once data is initialised; it
 * injects nothing and ignores anything passed to setData.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.presenter.NewIntegralToPresenter;

public class EmptyFragment extends BaseFragment<NewIntegralToPresenter> {

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_empty, container, false);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The overlay id comes from the com.calmeno.tatavet resource class, not this layout's own
        // R, and getView() must already hold the inflated layout when this runs.
        getView().findViewById(com.calmeno.tatavet.R.id.layout_access).setVisibility(View.VISIBLE);
    }
}
