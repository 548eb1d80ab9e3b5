/*
 * Shows a statistics menu as a grid of icons and labels. A tapped tile opens one of four
 * statistics screens, but only when the current user's permission list grants that tile's code.
 * setupActivityComponent injects the presenter through Dagger, onCreate binds the views, and
 * initData fills the grid from two resource arrays and sets the layout named by initView. Tiles
 * map to screens purely by position, so the order of the image and label arrays must match the
 * switch cases. The view-contract callbacks do nothing beyond checking arguments or finishing.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewDataStatisticsComponent;
import com.calmeno.clb.di.module.NewDataStatisticsModule;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewDataStatisticsContract;
import com.calmeno.clb.mvp.presenter.NewDataStatisticsPresenter;
import com.calmeno.clb.mvp.ui.adapter.ParadiseGridAdapter;
import com.calmeno.clb.mvp.ui.widget.GridViewForScrollView;
import com.calmeno.clb.utils.AppUtils;

public class NewDataStatisticsActivity extends BaseActivity<NewDataStatisticsPresenter> implements NewDataStatisticsContract.View {

    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.home_grid_view)
    GridViewForScrollView mGridViewTop;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity passed to the module and injects the presenter;
        // this must run before anything uses mPresenter.
        DaggerNewDataStatisticsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .newDataStatisticsModule(new NewDataStatisticsModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_data_statistics;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navBack.setOnClickListener((v) -> {
            finish();
        });
        navTitle.setText("数据统计");

        //获取所有的图片数据
        TypedArray imgs = getResources().obtainTypedArray(R.array.image_id1);
        // Each entry of the typed array is resolved to a drawable resource id, and an entry that
        // is not a resource yields 0; all reads must happen before recycle.
        final int[] id = new int[imgs.length()];
        for (int i = 0; i < id.length; i++) {
            id[i] = imgs.getResourceId(i, 0);
        }
        // After recycle the TypedArray must not be read again.
        imgs.recycle();

        //获取所有的文字数据
        final String[] arrayString = getResources().getStringArray(R.array.tag_array1);
        // 获取屏幕的宽度
        mGridViewTop.setColumnWidth(AppUtils.getWidthPx() / 3);
        // The adapter pairs images and labels by index, so both arrays need the same length and
        // order. The column width set just above is a third of the screen width in pixels, for
        // example 360 px on a 1080 px screen, which sizes the tiles for three per row.
        ParadiseGridAdapter adapter = new ParadiseGridAdapter(id, arrayString, this.getApplicationContext());
        mGridViewTop.setAdapter(adapter);
        // The tapped position, not the row id, picks the destination, so tiles past the fourth do
        // nothing.
        mGridViewTop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0://销售统计
                        // The screen opens only when Permission.checkAccess returns true for this
                        // code against the user's auth list.
                        if (Permission.checkAccess(
                                NewDataStatisticsActivity.this,
                                UserManage.getInstance().getAuthList(),
                                "168"
                        )) {
                            startActivity(new Intent(NewDataStatisticsActivity.this, PhoneSalesStatisticsActivity.class));
                        }
                        break;
                    // Each case uses its own permission code, so codes and screens must stay
                    // paired if tiles are reordered.
                    case 1://新单统计
                        if (Permission.checkAccess(
                                NewDataStatisticsActivity.this,
                                UserManage.getInstance().getAuthList(),
                                "169"
                        )) {
                            startActivity(new Intent(NewDataStatisticsActivity.this, PhoneNewSalesStatisticsActivity.class));
                        }
                        break;
                    case 2://库存统计
                        if (Permission.checkAccess(
                                NewDataStatisticsActivity.this,
                                UserManage.getInstance().getAuthList(),
                                "170"
                        )) {
                            startActivity(new Intent(NewDataStatisticsActivity.this, PhoneInventoryStatisticsActivity.class));
                        }
                        break;
                    case 3://会员统计
                        if (Permission.checkAccess(
                                NewDataStatisticsActivity.this,
                                UserManage.getInstance().getAuthList(),
                                "171"
                        )) {
                            startActivity(new Intent(NewDataStatisticsActivity.this, PhoneMemberStatisticsActivity.class));
                        }
                        break;
                    default:
                        break;
                }

            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // The message is only null-checked and is never shown to the user.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // The intent is only null-checked and never started, so presenter calls to launchActivity
        // have no effect here.
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

}
