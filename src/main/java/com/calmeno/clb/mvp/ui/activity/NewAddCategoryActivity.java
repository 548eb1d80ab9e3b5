/*
 * Screen for adding a category: it sets a light status bar and the title, binds a name input and
 * two text views, and closes when back is tapped. The presenter is attached through the component
 * built in setupActivityComponent. Apart from killMyself, the view callbacks only check that their
 * argument is not null.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewAddCategoryComponent;
import com.calmeno.clb.mvp.contract.NewAddCategoryContract;
import com.calmeno.clb.mvp.presenter.NewAddCategoryPresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;

public class NewAddCategoryActivity extends BaseActivity<NewAddCategoryPresenter> implements NewAddCategoryContract.View {

    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.clear_product_name)
    NewClearEditText clearProductName;
    @BindView(R.id.tv_biaoqian)
    TextView tvBiaoqian;
    @BindView(R.id.tv_tupiao)
    TextView tvTupiao;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app graph and this view, then injects the presenter into
        // this activity.
        DaggerNewAddCategoryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_add_category;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navTitle.setText("新增分类");
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate returns and attaches the @BindView fields and the
        // @OnClick handler to the inflated views.
        ButterKnife.bind(this);
    }

    /**
     * All three ids reach this method, but only nav_back has a case, so taps on tv_tupiao and
     * tv_biaoqian have no effect.
     */
    @OnClick({com.calmeno.tatavet.R.id.nav_back, R.id.tv_tupiao, R.id.tv_biaoqian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                finish();
                break;
        }
    }

}
