/*
 * Shows the user's uploaded QR codes in a single-column list with pull-to-refresh and paging, and
 * lets the user upload, edit, pick or batch-delete entries. initData wires every listener and
 * requests page 1 through getData, which builds the request map and hands it to the presenter. The
 * presenter answers through showMyQRCode with a JSON string, and through showdelqrcode after a
 * delete. Edit mode has no flag of its own: it is read from the texts of navRightText2 and
 * tvDelete, so every path that leaves edit mode must reset both labels. Coming back from the
 * upload screen under request code 2 reloads page 1.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerPosterQRCodeComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.PosterQRCodeContract;
import com.calmeno.clb.mvp.model.entity.PosterQRCode;
import com.calmeno.clb.mvp.presenter.PosterQRCodePresenter;
import com.calmeno.clb.mvp.ui.adapter.PosterQRCodeAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;

import pl.droidsonroids.gif.GifDrawable;

public class PosterQRCodeActivity extends BaseActivity<PosterQRCodePresenter> implements PosterQRCodeContract.View {
    private Dialog loadingDialog;
    private View emptyView;
    /**
     * Current page, sent as "p". getData overwrites it, and showMyQRCode reads it to decide
     * whether a response replaces the list or is appended to it.
     */
    private int indexs = 1;
    /**
     * Sent as "rollpage" and compared with each batch size. A batch of exactly this many items
     * keeps load-more open; any other size ends paging.
     */
    private int pageNumber = 101;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right_text2)
    TextView navRightText2;
    @BindView(com.calmeno.clb.R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    PosterQRCodeAdapter mAdapter;
    /**
     * Backs the adapter. Only a non-empty first page reassigns it, and the load-more listener
     * checks its size against pageNumber.
     */
    ArrayList<PosterQRCode> jhtjBeanArrayList = new ArrayList<>();
    /**
     * Holds the "type" launch extra. The value "4" turns an item tap into a pick that returns the
     * thumbnail to the caller.
     */
    String types = "";

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_poster_qcode;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPosterQRCodeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Builds the GIF dialog on the first call and reuses it afterwards. Each call also posts
     * runnableLoading, which closes the dialog after 20000 ms even if hideLoading never comes. Any
     * exception, such as a GIF resource that fails to decode, is printed and leaves no dialog
     * shown.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifDrawable = new GifDrawable(getResources(), com.calmeno.clb.R.mipmap.loadding);
                loadingDialog = new Dialog(this, com.calmeno.clb.R.style.CustomDialog);
                ImageView imaview = new ImageView(this);
                // The dialog content is a fixed 60 dp square, converted to pixels for the current
                // screen density.
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                imaview.setImageDrawable(gifDrawable);
                imaview.setAdjustViewBounds(true);
                loadingDialog.setContentView(imaview, params);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Handler mHandler = new Handler();
    /**
     * Timeout posted by showLoading; it dismisses the dialog through the same path as hideLoading.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();//关闭dialog
        }
    };

    /**
     * The pending timeout is removed even when the dialog is no longer showing. Errors while
     * dismissing are printed rather than thrown.
     */
    @Override
    public void hideLoading() {
        try {
            mHandler.removeCallbacks(runnableLoading);
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Drops the dialog reference. Because closeDialog checks for null, a timeout that fires after
     * this does nothing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    protected void closeDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navBack.setOnClickListener(v -> {
            finish();
        });
        navTitle.setText("二维码");
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));//设置沉浸状态栏，浅色模式

        navRightText2.setVisibility(View.VISIBLE);
        navRightText2.setText("上传二维码");

        // This is null when the extra is absent, which is why the tap handler tests it with
        // TextUtils.isEmpty before comparing.
        types = getIntent().getStringExtra("type");
        // The current label picks the action. The upload label opens PosterQRCodeUpdataActivity
        // with type "1". The cancel-edit label clears the delete and check flags on every item and
        // restores both labels.
        navRightText2.setOnClickListener(v -> {
            String navRText2 = navRightText2.getText().toString();
            if ("上传二维码".equals(navRText2)) {
                Intent intent = new Intent(this, PosterQRCodeUpdataActivity.class);
                intent.putExtra("type","1");
                // Request code 2 is matched in onActivityResult, which reloads page 1 whatever the
                // result code.
                startActivityForResult(intent,2);
            }
            if ("取消编辑".equals(navRText2)) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    mAdapter.getData().get(i).setDelect(false);
                    mAdapter.getData().get(i).setCheck(false);
                }
                mAdapter.notifyDataSetChanged();
                navRightText2.setText("上传二维码");
                tvDelete.setText("批量删除");
            }
        });

        tvDelete.setText("批量删除");
        // The first tap enters edit mode: both labels switch, and every item gets its delete flag
        // so the adapter can show selection. The second tap collects the ids of checked items. If
        // none are checked, it shows an alert instead of sending a request.
        tvDelete.setOnClickListener(v -> {
            String delete = tvDelete.getText().toString();
            if ("批量删除".equals(delete)) {
                navRightText2.setText("取消编辑");
                tvDelete.setText("删除");
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    mAdapter.getData().get(i).setDelect(true);
                }
                mAdapter.notifyDataSetChanged();
            }
            if ("删除".equals(delete)) {
                ArrayList<String> ids = new ArrayList();
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    PosterQRCode qrCode = mAdapter.getData().get(i);
                    if (qrCode.isCheck()) {
                        Log.e("print", "initData: ");
                        ids.add(qrCode.getId());
                    }
                }
                if (ids.size() > 0) {
                    HashMap<String, String> paras = new HashMap<>();
                    paras.put("act", "delqrcode");
                    // AppUtils.getIds turns the id list into the single "ids" value. The outcome
                    // arrives in showdelqrcode.
                    paras.put("ids", AppUtils.getIds(ids));
                    paras.put("token", UserManage.getInstance().getUser().token);

                    mPresenter.delqrcode(paras);
                } else {
                    UiUtils.alertShowCommon(this, "未选择海报");
                }
            }
        });
        // A GridLayoutManager with a span count of 1 lays the items out as a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mAdapter = new PosterQRCodeAdapter(jhtjBeanArrayList);

        emptyView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view resets to page 1 and retries.
        emptyView.setOnClickListener(v -> {
            indexs = 1;
          getData(indexs);
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
        });
        // In edit mode a tap toggles the item's check. Otherwise, with type "4", the item's thumb
        // is returned as the "url" extra with result code 5 and the screen closes. In any other
        // case the item is passed as "data" to PosterQRCodeUpdataActivity with type "2".
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if ("取消编辑".equals(navRightText2.getText().toString())) {
                mAdapter.getData().get(position).setCheck(!mAdapter.getData().get(position).isCheck());
                mAdapter.notifyDataSetChanged();
            } else {
                if (!TextUtils.isEmpty(types) && types.equals("4")) {
                    String qcode = ((PosterQRCode) adapter.getItem(position))
                            .getThumb();
                    Intent intent=new Intent();
                    intent.putExtra("url",qcode);
                    setResult(5,intent);
                    finish();
                } else {
                    PosterQRCode mobileSalesStatementBean = (PosterQRCode)
                            adapter.getItem(position);
                    Intent intent = new Intent(this, PosterQRCodeUpdataActivity.class);
                    intent.putExtra("type","2");
                    intent.putExtra("data", mobileSalesStatementBean);
                    startActivityForResult(intent,2);
                }
            }

        });

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The header animation finishes after 500 ms regardless of the request, then page
                // 1 is reloaded. Paging does not use onLoadMore here; it runs through the
                // adapter's own load-more listener.
                refreshLayout.finishRefresh(500);
                getData(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });
        mAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(mAdapter);

        getData(indexs);
        // Runs when the list nears its end. If the backing list holds fewer than pageNumber items,
        // for example 40 < 101, paging ends. Otherwise the page counter is incremented and the
        // next page is requested in a posted task rather than inside the callback.
        mAdapter.setOnLoadMoreListener(() -> {
            if (jhtjBeanArrayList.size() < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                Log.e("print", "initData: --》" + indexs + "ssss" + pageNumber);
                ++indexs;
                mRecyclerView.postDelayed(() -> getData(indexs), 0);
            }
        }, mRecyclerView);


    }

    /**
     * Stores the requested page in the field before building the request, so that showMyQRCode
     * treats the response as that page. No request is sent while the presenter is still null.
     */
    private void getData(int indexs) {
        this.indexs = indexs;
        HashMap<String, String> paras = new HashMap<>();
        paras.put("act", "getmyqrcode");
        paras.put("p", this.indexs + "");
        paras.put("rollpage", pageNumber + "");
        paras.put("token", UserManage.getInstance().getUser().token);
        if (mPresenter != null) {
            mPresenter.getData(paras);
        }
    }

    @Override
    public void showMyQRCode(String jhtjBeanArrayList) {
        if (indexs == 1) {
            navRightText2.setText("上传二维码");
            tvDelete.setText("批量删除");
        }

        Log.e("print", "二维码列表" + jhtjBeanArrayList);
        ArrayList<PosterQRCode> mobileSalesStatementBean;
        if (TextUtils.isEmpty(jhtjBeanArrayList)) {
            mobileSalesStatementBean = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:二维码列表" + jhtjBeanArrayList);
            mobileSalesStatementBean = new Gson().fromJson(jhtjBeanArrayList,
                    new TypeToken<ArrayList<PosterQRCode>>() {
                    }.getType());
        }
        Log.e("print", "indexs: " + indexs);
        // Page 1 replaces the adapter content: a full batch of 101 keeps load-more open, while 30
        // items or none end it. Later pages append, and a short or empty batch ends paging.
        if (indexs == 1) {
            if (mobileSalesStatementBean.size() > 0) {
                Log.e("print", "showData: " + mobileSalesStatementBean.size());
                // Pointing the field at the first page lets the load-more listener measure it
                // against pageNumber.
                this.jhtjBeanArrayList = mobileSalesStatementBean;
                mAdapter.setNewData(mobileSalesStatementBean);
                if (mobileSalesStatementBean.size() != this.pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(mobileSalesStatementBean);
            }
        } else {
            if (mobileSalesStatementBean.size() > 0) {
                mAdapter.loadMoreComplete();
                if ("取消编辑".equals(navRightText2.getText().toString())) {
                    for (PosterQRCode qrCode : mobileSalesStatementBean) {
                        qrCode.setDelect(true);
                    }
                }
                mAdapter.addData(mobileSalesStatementBean);
                if (mobileSalesStatementBean.size() != this.pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }

    }

    @Override
    public void showdelqrcode(Boolean jhtjBeanArrayList) {
        if (jhtjBeanArrayList) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                mAdapter.getData().get(i).setCheck(false);
                mAdapter.getData().get(i).setDelect(false);
            }
            mAdapter.notifyDataSetChanged();
            navRightText2.setText("上传二维码");
            tvDelete.setText("批量删除");
            getData(1);
        }
    }

    /**
     * Any return from a request-code-2 launch, including a cancelled one, reloads page 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 2:
                getData(1);
                break;
        }
    }
}
