/*
 * Takes a product code from a continuously decoding camera view, or from the typed field, and
 * sends it to the presenter for lookup. The first matching product is then added to an outbound
 * temporary list shown in cacheLayout. A scan pauses the camera, returnResult sends the lookup,
 * renderProductListResult adds the product through doJoinTemp, and doJoinTempResult shows the
 * updated list, while hideLoading restarts the camera. cacheLayout's callbacks change quantities,
 * delete entries, clear the list or confirm the outbound, and each presenter reply either replaces
 * the list data or triggers a full reload through outBoundTempList. The capture manager is created
 * in initData, and every lifecycle override forwards to it.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.zxing.ResultPoint;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.OutStorageContract;
import com.calmeno.clb.mvp.model.OutStorageModel;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.model.entity.ProductType;
import com.calmeno.clb.mvp.model.entity.Supplier;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.presenter.OutStoragePresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.InventoryCacheLayout2;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class ScannerOutStorageActivity extends BaseLoadActivity2<OutStoragePresenter>
        implements OutStorageContract.View, DecoratedBarcodeView.TorchListener {
    @BindView(R.id.input_code)
    ClearEditText cetCode;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView mTitle;
    /**
     * Created in initData; onResume, onPause, onDestroy and onSaveInstanceState all forward to it,
     * so they depend on initData having run first.
     */
    private CaptureManager capture;
    private DecoratedBarcodeView barcodeScannerView;
    @BindView(R.id.cashier_view_bottom)
    InventoryCacheLayout2 cacheLayout;
    private Dialog mDialog;
    /**
     * Looked up by hand in initData rather than bound; its label also serves as the torch state
     * that switchFlashlight reads.
     */
    Button switchFlashlightButton;

    private UserInfo userInfo;


    @Override
    public void onTorchOn() {
        // After the torch turns on, the label offers to turn it off, and switchFlashlight's next
        // press reads that label to pick setTorchOff.
        switchFlashlightButton.setText(R.string.turn_off_flashlight);
    }

    @Override
    public void onTorchOff() {
        switchFlashlightButton.setText(R.string.turn_on_flashlight);
    }

    /**
     * Pausing the scanner before handling stops continuous decoding from reporting the same code
     * again while it is being handled. hideLoading resumes the scanner once its lookup has ended.
     */
    private BarcodeCallback callback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            barcodeScannerView.pause();
            capture.playBeepSoundAndVibrate();
            returnResult(result);
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {
        }
    };


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_out_storage_scanner;
    }


    @Override
    protected void onResume() {
        super.onResume();

        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        capture.onSaveInstanceState(outState);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view handles the key first; the default activity handling runs only when the
        // scanner returns false.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    //判断是否有闪光灯
    private boolean hasFlash() {
        return getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }


    /**
     * 打开、关闭闪光灯
     */
    public void switchFlashlight(View view) {
        // A label that reads "turn on" means the torch is off, so the torch is switched on; any
        // other text switches it off. The label itself changes only in the torch callbacks.
        if (getString(R.string.turn_on_flashlight).equals(switchFlashlightButton.getText())) {
            barcodeScannerView.setTorchOn();
        } else {
            barcodeScannerView.setTorchOff();
        }
    }

    private void finishResultOK() {
        Intent resultIntent = new Intent();
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    @Override
    public void showMessage(String message) {

    }


    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {
        this.finish();
    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The supplied AppComponent is not used; the presenter is built by hand below.
        setupActivityComponent();
    }


    //手动创建 Presenter
    public void setupActivityComponent() {
        // Each dependency comes from the application's AppComponent: the model gets the repository
        // manager, a new Gson and the app context, and the presenter gets this view, the error
        // handler, the context, the image loader and the app manager.
        this.mPresenter = new OutStoragePresenter(
                new OutStorageModel(
                        BaseApplication.
                                GetAppContext().
                                getAppComponent().repositoryManager(),
                        new Gson(),
                        BaseApplication.GetAppContext()),
                this,
                BaseApplication.
                        GetAppContext().
                        getAppComponent().rxErrorHandler(),
                BaseApplication.GetAppContext(),
                BaseApplication.
                        GetAppContext().
                        getAppComponent().
                        imageLoader(),
                BaseApplication.
                        GetAppContext().
                        getAppComponent().
                        appManager());
    }

    @Override
    public void showLoading() {

    }

    /**
     * Runs when a request ends, with a reply or an error. For a scan that is its lookup, so the
     * scanner paused by that scan starts again; a screen no longer in front starts it in onResume.
     */
    @Override
    public void hideLoading() {
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            //reset....
            barcodeScannerView.resume();
            capture.cancel();
            capture.start();
        }
    }


    @Override
    public void SupplierResult(ArrayList<Supplier> result) {

    }

    @Override
    public void productTreeResult(ArrayList<ProductType> result) {

    }

    @OnClick({com.calmeno.tatavet.R.id.nav_back, R.id.btn_ok})
    public void click(View view) {
        // The ids come from two R classes: nav_back from com.calmeno.tatavet.R and btn_ok from
        // this package's R.
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                killMyself();
                break;
            case R.id.btn_ok:
                // A typed code makes the same lookup call as a scan does, so its reply also
                // arrives in renderProductListResult; empty text shows an error and sends nothing.
                String text = cetCode.getText().toString();
                if (!TextUtils.isEmpty(text)) {
                    // Only the token, the true flag and the code are set; every other argument is
                    // an empty string or 0.
                    mPresenter.decreaseAddLists("",
                            true, UserManage.getInstance().getUser().getToken(),
                            "", "",
                            "", "", text, 0);

                } else {
                    UiUtils.alertShowError(this, "请输入条码");
                }
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        //标题栏
        mTitle.setText("扫码出库");
        setTitle("扫码出库");

        switchFlashlightButton = (Button) findViewById(R.id.switch_flashlight);


        userInfo = (UserInfo) getIntent().getSerializableExtra("user");

        //初始化参数
        barcodeScannerView = (DecoratedBarcodeView) findViewById(R.id.zxing_barcode_scanner);

        // Registering this activity keeps the flashlight button label in step with the real torch
        // state through onTorchOn and onTorchOff.
        barcodeScannerView.setTorchListener(this);

        // if the device does not have flashlight in its camera,
        // then remove the switch flashlight button...
        if (!hasFlash()) {
            // Without a camera flash the button is hidden, so switchFlashlight cannot be reached
            // from it.
            switchFlashlightButton.setVisibility(View.GONE);
        }

        capture = new CaptureManager(this, barcodeScannerView);

        // Continuous decoding calls the callback for each decoded barcode, which is why the
        // callback pauses the scanner before handling a code.
        capture.decodeContinuous(callback);

        // initCashier also requests the current outbound list, so the list is filled when the
        // screen opens.
        initCashier();
    }

    protected void returnResult(BarcodeResult rawResult) {
        // The intent is built only to read the decoded text from its "SCAN_RESULT" extra; it is
        // never set as a result or started.
        Intent intent = CaptureManager.resultIntent(rawResult, capture.getBarcodeImagePath(rawResult));

        String result = intent.getStringExtra("SCAN_RESULT");

        LogUtils.d("result=" + result);

        // The lookup reply arrives in renderProductListResult, which adds the first match to the
        // outbound list.
        mPresenter.decreaseAddLists("",
                true, UserManage.getInstance().getUser().getToken(),
                "", "",
                "", "", result, 0);
    }

    //初始化收银
    protected void initCashier() {
        //初始化收银界面
        cacheLayout.setVisibility(View.VISIBLE);
        // Each layout action maps to one presenter request, and the reply comes back in the
        // matching result method, such as incJoinTempResult or decJoinTempResult.
        cacheLayout.setOnClickListener(new InventoryCacheLayout2.CacheClickListener() {
            @Override
            public void OnReduce(int id, int qty) {   //减少数量

                showLoadingImage();
                // For example, a quantity of 3 is decremented to 2, while a quantity of 1 deletes
                // the entry instead of leaving it at 0.
                if (qty > 1)
                    mPresenter.decOutBoundTemp(UserManage.getInstance().getUser().getToken(), id);
                else
                    mPresenter.delOutBoundTemp(UserManage.getInstance().getUser().getToken(), id);
            }

            @Override
            public void OnIncrease(int id) {   //增加数量
                showLoadingImage();
                mPresenter.incOutBoundTemp(UserManage.getInstance().getUser().getToken(), id);

            }

            @Override
            public void OnClear() {   //清空
                showDialog();

            }

            @Override
            public void OnRuKu() {

                showChuKuDialog();
            }//确认出库


            // Unlike the other actions, this one shows no loading image before its request,
            // although changeNumberResult still hides it.
            @Override
            public void changeNumber(int id, int qty) {
                //修改数量
                mPresenter.changeNumber(UserManage.getInstance().getUser().getToken(), id, qty);

            }
        });


        // The reply arrives in jionTempListResult, which replaces the layout data without touching
        // the loading image.
        mPresenter.outBoundTempList(UserManage.getInstance().getUser().getToken());
    }

    private void showChuKuDialog() {

        // mDialog holds whichever confirm dialog was created last, and both of its buttons dismiss
        // it through this field.
        mDialog = DialogUtil.showCommonConfirm(this,
                "确认出库吗？",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                        // The request is sent only when the layout holds at least one item, and it
                        // carries the layout's current type and getBerZhu values.
                        if (cacheLayout.getCount() > 0) {
                            showLoadingImage();
                            mPresenter.confirmJoin(
                                    UserManage.getInstance().getUser().getToken(),
                                    cacheLayout.getType(), cacheLayout.getBerZhu());

                        } else {
                            UiUtils.alertShowCommon(ScannerOutStorageActivity.this, "未选择出库产品");
                        }


                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();

                    }
                });

        mDialog.show();
    }


    private void showDialog() {
        mDialog = DialogUtil.showCommonConfirm(this,
                "确认清空选择？",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                        // With an empty layout, no request is sent and a notice is shown instead.
                        if (cacheLayout.getCount() > 0) {
                            showLoadingImage();
                            mPresenter.clearOutBoundTemp(UserManage.getInstance().getUser().getToken());
                        } else {
                            UiUtils.alertShowCommon(ScannerOutStorageActivity.this, "无商品清空");
                        }

                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();

                    }
                });

        mDialog.show();
    }

    protected void doJoinTemp(Product product) {
        showLoadingImage();
        // The product id is turned into an Integer for the request, and the reply arrives in
        // doJoinTempResult.
        mPresenter.doOutBoundTemp(UserManage.getInstance().getUser().getToken(), Integer.valueOf(product.id));
    }

    @Override
    public void renderProductListResult(ArrayList<Product> result, String result2) {

        // Only the first product in the lookup reply is added; a null or empty reply shows a "no
        // such product" alert and adds nothing.
        if (result != null && result.size() > 0) {
            doJoinTemp(result.get(0));
        } else {
            UiUtils.alertShowCommon(ScannerOutStorageActivity.this, "无该商品");
        }
    }

    @Override
    public void jionTempListResult(ArrayList<Product> result) {
        cacheLayout.updateData(result);
    }

    @Override
    public void doJoinTempResult(ArrayList<Product> result) {
        hideLoadingImage();
        // Expanding the layout after an add shows the user the updated list.
        cacheLayout.updateData(result);
        cacheLayout.expand();

    }

    @Override
    public void incJoinTempResult(ArrayList<Product> result) {
        hideLoadingImage();
        // A non-empty reply replaces the data directly; a null or empty reply requests the whole
        // list again, and that list arrives in jionTempListResult.
        if (result != null && result.size() > 0)
            cacheLayout.updateData(result);
        else
            mPresenter.outBoundTempList(UserManage.getInstance().getUser().getToken());
    }

    @Override
    public void decJoinTempResult(ArrayList<Product> result) {
        hideLoadingImage();
        if (result != null && result.size() > 0)
            cacheLayout.updateData(result);
        else
            mPresenter.outBoundTempList(UserManage.getInstance().getUser().getToken());
    }

    @Override
    public void delJoinTempResult(boolean result) {
        hideLoadingImage();
        // When the delete fails, the list is left as it is and nothing is reloaded.
        if (result)
            mPresenter.outBoundTempList(UserManage.getInstance().getUser().getToken());
    }

    @Override
    public void confirmJoinResult(ArrayList<Product> result) {
        hideLoadingImage();
        // Success is a non-null empty list, and the screen then closes once the alert is
        // dismissed; a null or non-empty reply only hides the loading image.
        if (result != null && result.size() == 0) {
            UiUtils.alertShowSuccess(this, "出库成功！", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    killMyself();
                }
            });
        }

    }

    @Override
    public void clearJoinTempResult(boolean result) {
        hideLoadingImage();
        // The local list is cleared only after the server reports success.
        if (result)
            cacheLayout.ClearData();

    }

    @Override
    public void changeNumberResult(ArrayList<Product> result) {

        hideLoadingImage();
        // As with the increase and decrease replies, an empty or null reply falls back to
        // reloading the full list.
        if (result != null && result.size() > 0)
            cacheLayout.updateData(result);
        else
            mPresenter.outBoundTempList(UserManage.getInstance().getUser().getToken());
    }
}
