/*
 * Shows the user's saved or collected posters in a three-column grid, picked by the "type" intent
 * extra ("1" saved, "2" collected), with paging, batch deletion and sharing of a saved poster.
 * initData wires the views and asks the presenter for page 1 through getData. The presenter
 * answers through showData, which parses JSON into PosterSave items and fills the adapter, and
 * through showdeleteMy, which clears selection and reloads page 1. The text of navRightText2
 * doubles as the mode flag: "批量删除" means browsing and "删除" means selecting. For saved posters, the
 * image viewer's save button compresses the image with Luban into bitmapShare and then opens a
 * dialog that leads to the share popup.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.calmeno.clb.di.component.DaggerPosterSaveComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.PosterSaveContract;
import com.calmeno.clb.mvp.model.entity.PosterSave;
import com.calmeno.clb.mvp.presenter.PosterSavePresenter;
import com.calmeno.clb.mvp.ui.adapter.PosterSaveAdapter;
import com.calmeno.clb.mvp.ui.widget.CustomImageViewerPopup;
import com.calmeno.clb.mvp.ui.widget.ShareCloseXpop;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.clb.utils.ViewUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import pl.droidsonroids.gif.GifDrawable;
import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 我的保存(收藏)
 */

public class PosterSaveActivity extends BaseActivity<PosterSavePresenter> implements PosterSaveContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    /**
     * navRightText2 toggles between the batch-delete and delete labels, and navRightText1 is the
     * cancel button, visible only in selection mode.
     */
    @BindView(R.id.nav_right_text2)
    TextView navRightText2;
    @BindView(com.calmeno.clb.R.id.nav_right_text1)
    TextView navRightText1;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Root layout that the share popup is anchored to at the bottom of the screen.
     */
    @BindView(com.calmeno.clb.R.id.rl_group)
    RelativeLayout rlGroup;
    /**
     * Page number sent as "p". It starts at 1, and getData overwrites it with the page it requests
     * so that showData can tell a first page from an appended one.
     */
    private int indexs = 1;
    /**
     * Page size sent as "rollpage". A page that returns exactly this many items means more may
     * follow; any other count ends load-more.
     */
    private int pageNumber = 101;
    /**
     * List handed to the adapter at construction. showData repoints it to the first non-empty
     * page, and the load-more listener compares its size to pageNumber.
     */
    ArrayList<PosterSave> jhtjBeanArrayList = new ArrayList<>();
    PosterSaveAdapter mAdapter;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPosterSaveComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    private View emptyView;


    /**
     * Bitmap decoded from the compressed file in the Luban success callback. While it is null, all
     * three share methods return without sharing anything.
     */
    Bitmap bitmapShare;
    /**
     * Shares bitmapShare as an image to the WEIXIN_CIRCLE platform, using the image as its own
     * thumbnail, and reports the outcome to shareListener.
     */
    public void sharePengyouq() {
        if (null == bitmapShare) {
            return;
        }
        UMImage image = new UMImage(this, bitmapShare);
        image.setThumb(image);
        new ShareAction(this)
                .withMedia(image)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener).share();


    }
    /**
     * Same flow as sharePengyouq, but aimed at SHARE_MEDIA.WEIXIN.
     */
    public void shareWinxin() {
        if (null == bitmapShare) {
            return;
        }
        UMImage image = new UMImage(this, bitmapShare);
        image.setThumb(image);
        new ShareAction(this)
                .withMedia(image)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener).share();
    }
    /**
     * Same flow, aimed at SHARE_MEDIA.WEIXIN_FAVORITE.
     */
    public void shareWinxinShoucnag() {
        if (null == bitmapShare) {
            return;
        }
        UMImage image = new UMImage(this, bitmapShare);
        image.setThumb(image);
        new ShareAction(this)
                .withMedia(image)
                .setPlatform(SHARE_MEDIA.WEIXIN_FAVORITE)
                .setCallback(shareListener).share();
    }
    /**
     * Used by all three share methods. Only onResult gives the user feedback, a success toast; the
     * other callbacks just log the platform.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.e("print", "onStart: " + share_media.toString());
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Log.e("print", "onResult: " + share_media.toString());
            Toast.makeText(PosterSaveActivity.this,"分享成功",Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Log.e("print", "onError: " + share_media.toString());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Log.e("print", "onCancel: " + share_media.toString());
        }
    };

    /**
     * Recreated on every share() call and kept in a field so the cancel lambda can dismiss it.
     */
    PopupWindow mPopupWindow1;

    /**
     * Builds a new bottom popup from share3_popopview, wiring its three entries to the share
     * methods and its cancel text to dismissal. A transparent background with focusable and
     * outside-touchable set lets a tap outside close it. The activity is dimmed to 0.8 alpha on
     * show, and the dismiss listener restores 1, so cancel, an outside tap and back all undo the
     * dim.
     */
    public void share() {

        View view;
        mPopupWindow1 = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.share3_popopview, null);
        mPopupWindow1.setContentView(view);

        mPopupWindow1.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopupWindow1.setOutsideTouchable(true);
        mPopupWindow1.setFocusable(true);
        mPopupWindow1.setClippingEnabled(true);
        mPopupWindow1.setAnimationStyle(com.calmeno.clb.R.style.store_pop_anim);
        mPopupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ViewUtils.backgroundAlpha(PosterSaveActivity.this, 1f);
            }
        });
        LinearLayout ll_weixin = (LinearLayout) view.findViewById(com.calmeno.clb.R.id.ll_weixin);
        LinearLayout ll_pengyouquan = (LinearLayout) view.findViewById(com.calmeno.clb.R.id.ll_pengyouquan);
        LinearLayout ll_weixinshoucang = (LinearLayout) view.findViewById(com.calmeno.clb.R.id.ll_weixinshoucang);

        TextView tv_cancel = (TextView) view.findViewById(com.calmeno.clb.R.id.tv_cancel);


        ll_weixin.setOnClickListener(v -> {
            shareWinxin();
        });
        ll_pengyouquan.setOnClickListener(v -> {
            sharePengyouq();
        });
        ll_weixinshoucang.setOnClickListener(v -> {
            shareWinxinShoucnag();
        });
        tv_cancel.setOnClickListener(v -> mPopupWindow1.dismiss());
        // The window was just created, so this check passes unless it is already showing.
        if (mPopupWindow1 != null && !mPopupWindow1.isShowing()) {
            mPopupWindow1.showAtLocation(rlGroup, Gravity.BOTTOM, 0, 0);
            ViewUtils.backgroundAlpha(this, 0.8f);
        }


    }

    /**
     * Held so that the dialog's own buttons can dismiss it from inside onCreated.
     */
    BasePopupView popupViews;

    /**
     * Opened after a successful compression; a touch outside does not close it. Its share button
     * closes it and opens share(), its home button is relabelled "确定" and only closes it, and its
     * edit button is hidden. The buttons are looked up in onCreated, once the popup's content has
     * been created.
     */
    final void shareCloseXpop() {
        ShareCloseXpop xpop = new ShareCloseXpop(this, "1");
        popupViews = new XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onCreated() {
                        findViewById(com.calmeno.clb.R.id.tv_share).setOnClickListener(v -> {
                            popupViews.dismiss();
                            share();
                        });
                        TextView tv_home=(TextView)findViewById(com.calmeno.clb.R.id.tv_home);
                        tv_home.setText("确定");
                        tv_home.setOnClickListener(v -> {
                            popupViews.dismiss();
                        });
                        findViewById(com.calmeno.clb.R.id.tv_edit).setVisibility(View.GONE);
                    }

                    @Override
                    public void beforeShow() {

                    }

                    @Override
                    public void onShow() {

                    }

                    @Override
                    public boolean onBackPressed() {
                        return false;
                    }

                    @Override
                    public void onDismiss() {

                    }
                }).asCustom(xpop)
                .show();
    }

    /**
     * Returns the layout that BaseActivity inflates for this screen.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_poster_save;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navBack.setOnClickListener(v -> finish());
        // type decides both the title and the act value sent to the server: "1" for saved, "2" for
        // collected. Any other value leaves the title unset and puts no act into the requests.
        type = getIntent().getStringExtra("type");
        Log.e("print", "initData: " + type);
        if (type.equals("1")) {//保存
            navTitle.setText("我的保存");
        }
        if (type.equals("2")) {//收藏
            navTitle.setText("我的收藏");
        }
        // Light status-bar mode on a white bar, so the status icons are dark.
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        navRightText2.setVisibility(View.VISIBLE);
        navRightText2.setText("批量删除");
        navRightText1.setText("取消");
        // Cancel leaves selection mode: it clears the checked and delete flags of every item,
        // redraws, and restores the batch-delete label, which switches item clicks back to
        // viewing.
        navRightText1.setOnClickListener(view -> {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                mAdapter.getData().get(i).setCheck(false);
                mAdapter.getData().get(i).setDelect(false);
            }
            mAdapter.notifyDataSetChanged();
            navRightText2.setText("批量删除");
            navRightText1.setVisibility(View.GONE);

        });
        // The label is the mode. The first tap sets the delete flag on every item so the
        // checkboxes appear, and switches the label to "删除". A tap while it reads "删除" sends the
        // checked ids through delectIds.
        navRightText2.setOnClickListener(view -> {
            String string = navRightText2.getText().toString();
            if ("批量删除".equals(string)) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    mAdapter.getData().get(i).setDelect(true);
                }
                mAdapter.notifyDataSetChanged();
                navRightText2.setText("删除");
                navRightText1.setVisibility(View.VISIBLE);
            }
            if ("删除".equals(string)) {
                delectIds();
            }
        });
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new PosterSaveAdapter(jhtjBeanArrayList, type);
        // Shown by the adapter while the list is empty; tapping it requests page 1 again.
        emptyView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener((view) -> {
            indexs = 1;
            getData(indexs);
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {

        });
        // The click depends on the mode read from the right label. In browse mode a saved poster
        // opens a full-screen viewer and a collected one opens PosterActivity. In delete mode the
        // click toggles that item's check.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            PosterSave homeBean = (PosterSave) adapter.getItem(position);
            String string = navRightText2.getText().toString();
            if ("批量删除".equals(string)) {
                if (type.equals("1")) {//保存就要看大图
                    ImageViewerPopupView hiddenView = new CustomImageViewerPopup(PosterSaveActivity.this);
                    ImageView imageView = new ImageView(PosterSaveActivity.this);
                    hiddenView.setSingleSrcView(imageView, homeBean.getMythumb());
                    hiddenView.isInfinite(true);
                    hiddenView.setXPopupImageLoader(new ImageLoader());
                    hiddenView.isShowIndicator(true);
                    hiddenView.isShowSaveButton(true);
                    TextView tv_share1 =(TextView)hiddenView.findViewById(R.id.tv_save);
                    tv_share1.setBackgroundColor(Color.argb(255, 224, 0, 1));

                    // The viewer's source list holds every loaded item's thumbnail in adapter
                    // order, so the clicked position opens on the matching image and the user can
                    // swipe to the others.
                    ArrayList<Object> dt = new ArrayList<>();
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        dt.add(mAdapter.getData().get(i).getMythumb());
                    }
                    new XPopup.Builder(this)
                            .asImageViewer(imageView, position, dt, new OnSrcViewUpdateListener() {
                                @Override
                                public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                }
                            }, new ImageLoader())
                            .setSaveLinster(new ImageViewerPopupView.SaveLinster() {
                                @Override
                                public void ons(String s) {
                                    Log.e("print", "ons: ");
                                    Log.e("print", "onSuccess: " + (new File(s)).length());
                                    Luban.with(PosterSaveActivity.this).load(s).ignoreBy(100)//忽略且小于100k的文件不压缩，直接传过来路径到onSuccess()方法中
                                            .setTargetDir(getPath())
                                            .setFocusAlpha(false)

                                            .filter(new CompressionPredicate() {

                                                @Override
                                                public boolean apply(String path) {
                                                    // gif 文件不压缩
                                                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));

                                                }

                                            }).setCompressListener(new OnCompressListener() {
                                        @Override
                                        public void onStart() {
                                            Log.e("print", "onStart: ");
                                            //> 开始
                                        }

                                        @Override
                                        public void onSuccess(File file) {
                                            Log.e("print", "onSuccess: " + file.length());
                                            //> 返回
                                            Uri uri = Uri.fromFile(file);
                                            // If decoding throws, bitmapShare keeps its previous
                                            // value and the dialog still opens; share methods do
                                            // nothing while the value is null.
                                            try {
                                                bitmapShare = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }

                                            shareCloseXpop();
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // A compression failure is only logged; no dialog is
                                            // shown and bitmapShare is untouched.
                                            Log.e("print", "onError: ");
                                            //> 出错
                                        }
                                    }).launch();
                                }

                            })
                            .show();

                } else {
                    //我的收藏就跳转
                    Intent intent = new Intent(PosterSaveActivity.this, PosterActivity.class);
                    // The bill id is sent under both the "id" and "type" extras.
                    intent.putExtra("id", homeBean.getBillid());
                    intent.putExtra("type", homeBean.getBillid());
                    startActivity(intent);
                }

            }
            if ("删除".equals(string)) {
                // Only the checkbox at this position is updated, not the whole list. The item's
                // isCheck flag is what delectIds reads.
                CheckBox checkbox = (CheckBox) mAdapter.getViewByPosition(mRecyclerView, position, com.calmeno.clb.R.id.checkbox);
                mAdapter.getData().get(position).setCheck(!mAdapter.getData().get(position).isCheck());
                checkbox.setChecked(mAdapter.getData().get(position).isCheck());
            }
        });

        // Pull-to-refresh only ends the animation after 500 ms and reloads nothing. Paging runs
        // through the adapter's load-more listener, not onLoadMore here.
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(500);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });
        // The empty view is set before the adapter is attached, and page 1 is requested right
        // after.
        mAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(mAdapter);
        getData(indexs);
        // Example: page 1 returns 101 items, so the size is not below pageNumber, indexs becomes 2
        // and p=2 is requested. If that page returns 40, showData appends them and ends loading. A
        // first page of fewer than 101 items makes this listener end loading at once.
        mAdapter.setOnLoadMoreListener(() -> {
            if (jhtjBeanArrayList.size() < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                Log.e("print", "initData: --》" + indexs + "ssss" + pageNumber);
                indexs += 1;
                // The request is posted to the RecyclerView's message queue instead of being made
                // inside the callback.
                mRecyclerView.postDelayed(
                        () -> {
                            getData(indexs);
                        }, 0);
            }

        }, mRecyclerView);

    }

    /**
     * Collects the ids of every checked item, joins them with AppUtils.getIds into "ids", and asks
     * the presenter to delete them with act delmybill or delmycollect according to type. With
     * nothing checked it shows an alert and sends nothing. The result arrives in showdeleteMy.
     */
    private void delectIds() {
        HashMap<String, String> mapPar = new HashMap<>();
        mapPar.put("token", UserManage.getInstance().getUser().token);
        if (type.equals("1")) {//保存
            mapPar.put("act", "delmybill");
        }
        if (type.equals("2")) {
            mapPar.put("act", "delmycollect");
        }
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isCheck()) {
                list.add(mAdapter.getData().get(i).getId());
            }
        }
        if (list.size() > 0) {
            if (null != mPresenter) {
                mapPar.put("ids", AppUtils.getIds(list));
                mPresenter.deleteMy(mapPar);
            }
        } else {
            UiUtils.alertShowCommon(PosterSaveActivity.this, "请选择需要删除的海报");
        }


    }

    /**
     * Builds the list request: act by type, the page as "p", pageNumber as "rollpage" and the
     * user's token. The page is stored in the field first, so showData can tell page 1 from later
     * ones. Nothing is sent while the presenter is null.
     */
    private void getData(int indexs) {
        HashMap<String, String> mapPar = new HashMap<>();
        if (type.equals("1")) {//保存
            mapPar.put("act", "getmybill");
        }
        if (type.equals("2")) {
            mapPar.put("act", "getmycollect");
        }
        this.indexs = indexs;
        mapPar.put("p", "" + this.indexs);
        mapPar.put("rollpage", "" + pageNumber);
        mapPar.put("token", UserManage.getInstance().getUser().token);
        if (null != mPresenter) {
            mPresenter.getData(mapPar);
        }

    }

    /**
     * Creates the loading dialog once: a 60dp square ImageView playing the loadding GIF, which
     * back or an outside tap can cancel. Each call shows it if hidden and restarts a 20-second
     * timer that closes it through closeDialog, so the dialog is closed even without a hideLoading
     * call.
     */
    @Override
    public void showLoading() {
        try {
            if (null == loadingDialog) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), com.calmeno.clb.R.mipmap.loadding);
                loadingDialog = new Dialog(this, com.calmeno.clb.R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60.0f), AppUtils.dip2px(this, 60.0f));
                imageView.setImageDrawable(gifFromResource);
                imageView.setAdjustViewBounds(true);
                loadingDialog.setContentView(imageView, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);

            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Removing the pending callback first keeps only one timeout queued, so repeated calls
            // push the deadline back instead of stacking timers.
            mHandler.removeCallbacks(runnableLoading);
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses and drops the dialog so it does not outlive the activity's window.
        if (null != loadingDialog) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    private Dialog loadingDialog;
    /**
     * Created while the activity is constructed, so it posts to the main thread; it runs the
     * loading timeout.
     */
    private Handler mHandler = new Handler();
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    @Override
    public void hideLoading() {
        try {
            // Dismisses the dialog and cancels the timeout. If the dialog is not showing, a
            // pending timeout stays queued and later finds nothing to close.
            if (null != loadingDialog && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭对话框
     */
    protected void closeDialog() {
        // Same checks as hideLoading; this is the path the 20-second timeout takes.
        try {
            if (null != loadingDialog && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only checks the message for null; nothing is shown to the user.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Only checks the intent for null; no activity is started.
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * Empty until initData replaces it with the intent extra.
     */
    String type = "";

    @Override
    public void showData(String s) {
        Log.e("print", "收藏或是保存" + s);
        ArrayList<PosterSave> showpartnerindexs = null;
        // An empty response becomes an empty list; anything else is parsed as a JSON array of
        // PosterSave.
        if (TextUtils.isEmpty(s)) {
            showpartnerindexs = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:" + "收藏或是保存" + s);
            Gson gson = new Gson();
            showpartnerindexs = gson.fromJson(s, new TypeToken<ArrayList<PosterSave>>() {
            }.getType());
        }
        Log.e("print", "indexs: " + indexs);
        // On page 1 a non-empty result replaces the data and ends loading unless exactly
        // pageNumber items came back. An empty page 1 clears the list, so the empty view shows,
        // and ends loading.
        if (indexs == 1) {//首次进入
            if (showpartnerindexs.size() > 0) {
                Log.e("print", "showData: " + showpartnerindexs.size());
                // Repointed to the new page so that the load-more check reads this list's size.
                jhtjBeanArrayList = showpartnerindexs;
                mAdapter.setNewData(showpartnerindexs);
                if (showpartnerindexs.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd();
                mAdapter.setNewData(showpartnerindexs);
            }
        } else {
            // On later pages a non-empty result is appended, and loading ends when its count
            // differs from pageNumber; an empty page just ends loading.
            if (showpartnerindexs.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(showpartnerindexs);
                if (showpartnerindexs.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void showdeleteMy(Boolean b) {
        Log.e("print", "showdeleteMy: " + b);
        //成功
        if (b) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                mAdapter.getData().get(i).setCheck(false);
                mAdapter.getData().get(i).setDelect(false);
            }
            mAdapter.notifyDataSetChanged();
            navRightText2.setText("批量删除");
            navRightText1.setVisibility(View.GONE);
            getData(1);
        }

    }

    /**
     * Glide-based loader for the image viewer. loadImage draws at the original size instead of
     * fitting the view. getImageFile blocks until the download finishes and returns the file, or
     * null on any failure.
     */
    public static class ImageLoader implements XPopupImageLoader {
        @Override
        public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
            Glide.with(imageView)
                    .load(uri)
                    .apply(new RequestOptions().override(Target.SIZE_ORIGINAL))
                    .into(imageView);
        }

        @Override
        public File getImageFile(@NonNull Context context, @NonNull Object uri) {
            try {
                return Glide.with(context).downloadOnly().load(uri).submit().get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * 图片压缩保存目录
     */
    final String getPath() {
        // Folder for compressed copies under external storage. mkdirs creates it when missing, and
        // the same path is returned whether or not it was created.
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }
}
