/*
 * Shows a list of gift products that the caller passes under the "list" extra, and lets the user
 * open NewMenberSeleteProductManageActivity to edit them. When the edit screen returns a non-empty
 * list, this screen sets that list as its own result and closes. initData reads the list and fills
 * the RecyclerView through the inner adapter, which draws only entries of type "4". Tapping add
 * forwards the current list with request code 2, and onActivityResult handles the reply. Dagger
 * injects the presenter in setupActivityComponent; the remaining contract callbacks either forward
 * to ArmsUtils or do nothing.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerCheckSeleteProductComponent;
import com.calmeno.clb.mvp.contract.CheckSeleteProductContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.CardModelInfo;
import com.calmeno.clb.mvp.presenter.CheckSeleteProductPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.List;

/**
 * 查看赠送的商品
 */
public class CheckSeleteProductActivity extends BaseActivity<CheckSeleteProductPresenter> implements CheckSeleteProductContract.View {
    /**
     * These fields are filled by binding; their ids must exist in the layout returned by initView.
     */
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    /**
     * Request code that onActivityResult matches to recognise the reply from the product
     * management screen.
     */
    private static final int CODE_SELETE_PRO = 2;
    /**
     * First holds the list taken from the launching intent, then the list returned by the
     * management screen; it is also what gets forwarded when add is tapped.
     */
    List<CardModelInfo.ModelGiftBean> modelGiftBeans;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the contract View, then injects this
        // activity's members, including the presenter.
        DaggerCheckSeleteProductComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding searches the window's decor view, so it only succeeds once the layout has been
        // set.
        ButterKnife.bind(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout comes from com.calmeno.clb.R, and it must contain every id bound or looked up in
        // this activity.
        return com.calmeno.clb.R.layout.activity_check_selete_product;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navTitle.setText("查看赠送的商品");
        // ADJUST_PAN pans the window instead of resizing it when a soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, this.getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        // The add text is shown, while the views with ids rl_buttom and rl_ are hidden for this
        // screen.
        tvAdd.setVisibility(View.VISIBLE);
        findViewById(com.calmeno.clb.R.id.rl_buttom).setVisibility(View.GONE);
        findViewById(com.calmeno.clb.R.id.rl_).setVisibility(View.GONE);

        // The cast is unchecked, so the caller must put a List of ModelGiftBean under "list".
        modelGiftBeans = (List<CardModelInfo.ModelGiftBean>) getIntent().getSerializableExtra("list");
        // With an empty list, neither a layout manager nor an adapter is set, so the RecyclerView
        // stays blank.
        if (modelGiftBeans.size() > 0) {
            recyclerview.setLayoutManager(new LinearLayoutManager(this));
            recyclerview.setAdapter(new CheckSeleteProductAdapter(modelGiftBeans));
        }

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on null, so a null message never reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Both ids are routed here by the view binding; any other id falls through the switch with no
     * effect.
     */
    @OnClick({R.id.nav_back, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.tv_add:
                Intent intent = new Intent(this, NewMenberSeleteProductManageActivity.class);
                // When modelGiftBeans is null, the management screen starts without a "list"
                // extra.
                if (modelGiftBeans != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("list", (Serializable) modelGiftBeans);
                    intent.putExtras(bundle);
                }
                // The reply arrives in onActivityResult, tagged with request code 2.
                startActivityForResult(intent, CODE_SELETE_PRO);
                break;
        }
    }


    /**
     * This screen has no use for this contract callback, so the body is empty.
     */
    @Override
    public void showLivingListData(String json) {

    }

    /**
     * Each row binds one ModelGiftBean, and the backing list is the one passed to the constructor.
     */
    private class CheckSeleteProductAdapter extends BaseQuickAdapter<CardModelInfo.ModelGiftBean, BaseViewHolder> {
        public CheckSeleteProductAdapter(@Nullable List<CardModelInfo.ModelGiftBean> modelGiftBeans) {
            super(com.calmeno.clb.R.layout.checkseleteproductadapter_item, modelGiftBeans);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, CardModelInfo.ModelGiftBean item) {
            ImageView imageView = baseViewHolder.getView(com.calmeno.clb.R.id.iv);
            TextView tv_name = baseViewHolder.getView(R.id.tv_name);
            TextView tv_guig_kucun = baseViewHolder.getView(com.calmeno.clb.R.id.tv_guig_kucun);
            TextView tv_price = baseViewHolder.getView(com.calmeno.clb.R.id.tv_price);
            TextView tv_num = baseViewHolder.getView(R.id.tv_num);
            EasySwipeMenuLayout esMenuLayout = baseViewHolder.getView(com.calmeno.clb.R.id.es);
            // The params are changed in place and written back below; each branch sets its sizes
            // explicitly because a recycled holder may still carry the values from the other
            // branch.
            RecyclerView.LayoutParams esMenuLayoutParmes = (RecyclerView.LayoutParams) esMenuLayout.getLayoutParams();

            // only type "4" items are shown; others collapse to zero size
            if (item.getType().equals("4")) {
                esMenuLayout.setVisibility(View.VISIBLE);

                // A shown row is 130 dp tall and full width, with 10 dp margins on top, left and
                // right, converted to pixels by AppUtils.dip2px.
                esMenuLayoutParmes.height = AppUtils.dip2px(mContext, 130);
                esMenuLayoutParmes.width = RecyclerView.LayoutParams.MATCH_PARENT;
                esMenuLayoutParmes.topMargin = AppUtils.dip2px(mContext, 10);
                esMenuLayoutParmes.leftMargin = AppUtils.dip2px(mContext, 10);
                esMenuLayoutParmes.rightMargin = AppUtils.dip2px(mContext, 10);

                if (item.getInfo() != null) {
                    tv_name.setText(item.getInfo().getName());
                }
                // For example, numbers 3 produces "已选 3 个".
                tv_num.setText("已选 " + item.getNumbers() + " 个");

                // The image call uses fixed arguments, "2" and 0, and nothing from the item.
                ImageUrl.setImageURL4(mContext, imageView, "2", 0);

                StringBuffer buffer = new StringBuffer();
                // TextUtils.isEmpty is true for null or empty, and in both cases the label reads
                // "规格型号：无 ".
                if (item.getInfo() != null && !TextUtils.isEmpty(item.getInfo().getSpec()))
                    buffer.append("规格型号：" + item.getInfo().getSpec());
                else {
                    buffer.append("规格型号：" + "无 ");
                }
                tv_guig_kucun.setText(buffer);
                // AppUtils.setPriceText does the price formatting and writes the text into
                // tv_price.
                if (item.getInfo() != null) {
                    AppUtils.setPriceText(mContext, item.getInfo().getSell_price(), tv_price);
                }

            } else {
                // Hiding the view is not enough here; the zero size and margins below also leave
                // no gap in the list.
                esMenuLayout.setVisibility(View.GONE);

                esMenuLayoutParmes.height = 0;
                esMenuLayoutParmes.width = 0;
                esMenuLayoutParmes.topMargin = 0;
                esMenuLayoutParmes.bottomMargin = 0;
                esMenuLayoutParmes.leftMargin = 0;
                esMenuLayoutParmes.rightMargin = 0;
            }
            // Writing the params back makes the size change take effect for this recycled row.
            esMenuLayout.setLayoutParams(esMenuLayoutParmes);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, and this screen stays open.
        if (resultCode == RESULT_OK) {
            if (requestCode == CODE_SELETE_PRO) {
                Log.e("print", "onActivityResult: 2");
                // If the reply has no "list" extra, the code only logs and modelGiftBeans is left
                // unchanged.
                if (data.getSerializableExtra("list") != null) {
                    List<CardModelInfo.ModelGiftBean> temp = (List<CardModelInfo.ModelGiftBean>) data.getSerializableExtra("list");
                    modelGiftBeans = temp;
                    // An empty returned list keeps this screen open. A non-empty list becomes this
                    // activity's result under the same "list" key, and finish hands it to
                    // whichever activity started this one.
                    if (modelGiftBeans != null && modelGiftBeans.size() > 0) {
                        Intent intent = new Intent();
                        Bundle mpxBundle = new Bundle();
                        mpxBundle.putSerializable("list", (Serializable) modelGiftBeans);
                        intent.putExtras(mpxBundle);
                        setResult(RESULT_OK, intent);
                        Log.e("print", "initData:modelGiftBeans.size() >  " + modelGiftBeans.size());
                        finish();
                    }
                } else {
                    Log.e("print", "onActivityResult:空的 2");
                }
            }
        }
    }


}
