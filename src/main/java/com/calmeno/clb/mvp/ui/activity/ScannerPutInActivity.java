/*
 * Runs a barcode put-in-storage screen: the ZXing scanner view decodes continuously, or the user
 * types a code, and either path asks the presenter for products matching that code. The first
 * match is added to a temporary put-in list, which the InventoryCacheLayout panel shows and edits
 * through presenter calls. The panel's add, remove, number and price changes, clear and confirm
 * each go to the presenter, and each result callback either replaces the panel data with the
 * returned list or reloads the whole list. Scanning pauses on each decode and restarts when a
 * request ends, as long as the screen is still in front. The presenter is built by hand in
 * setupActivityComponent rather than injected.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.Intents;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.PutInStorageContract;
import com.calmeno.clb.mvp.model.PutInStorageModel;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.model.entity.ProductType;
import com.calmeno.clb.mvp.model.entity.Supplier;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.presenter.PutInStoragePresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.InventoryCacheLayout;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * As the torch listener, the screen receives the torch on/off events that keep the flashlight
 * button's label in step with the real torch state.
 */
public class ScannerPutInActivity extends BaseLoadActivity2<PutInStoragePresenter> implements PutInStorageContract.View, DecoratedBarcodeView.TorchListener {
    @BindView(R.id.cashier_view_bottom)
    InventoryCacheLayout cacheLayout;
    @BindView(R.id.input_code)
    ClearEditText cetCode;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView mTitle;
    /**
     * Not bound by ButterKnife; it is looked up in initData, and its current text doubles as the
     * torch state read by switchFlashlight.
     */
    Button switchFlashlightButton;
    private DecoratedBarcodeView barcodeScannerView;
    private CaptureManager capture;
    private Dialog mDialog;
    private UserInfo userInfo;
    /**
     * Pausing before the lookup keeps continuous decoding from firing again on the same code while
     * the request is in flight; hideLoading resumes it. Result points are ignored.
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

    /**
     * capture is created in initData, so these lifecycle forwards assume initData has already run.
     */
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

    /**
     * The scanner view gets the first chance to consume a key, and the default handling runs only
     * if it declines.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    /**
     * Returns the layout id instead of inflating a view itself.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_put_in_scanner;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitle.setText("扫码入库");
        setTitle("扫码入库");

        switchFlashlightButton = findViewById(R.id.switch_flashlight);
        // Null if the intent has no "user" extra. The requests below take their token from
        // UserManage, not from this field.
        userInfo = (UserInfo) this.getIntent().getSerializableExtra("user");
        barcodeScannerView = findViewById(R.id.zxing_barcode_scanner);
        barcodeScannerView.setTorchListener(this);
        // Without a camera flash the torch can't be switched, so the button is hidden.
        if (!hasFlash()) {
            switchFlashlightButton.setVisibility(View.GONE);
        }
        capture = new CaptureManager(this, barcodeScannerView);
        // Continuous mode keeps delivering results, which is why the callback pauses the view
        // itself.
        capture.decodeContinuous(callback);
        initCashier();
    }


    private boolean hasFlash() {
        return getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }


    /**
     * The label decides the action: if it reads the turn-on string, the torch is switched on,
     * otherwise off. onTorchOn and onTorchOff then flip the label, so the text always reflects the
     * last torch event.
     */
    public void switchFlashlight(View view) {
        if (getString(R.string.turn_on_flashlight).equals(switchFlashlightButton.getText())) {
            barcodeScannerView.setTorchOn();
        } else {
            barcodeScannerView.setTorchOff();
        }
    }

    @Override
    public void onTorchOn() {
        switchFlashlightButton.setText(R.string.turn_off_flashlight);
    }

    @Override
    public void onTorchOff() {
        switchFlashlightButton.setText(R.string.turn_on_flashlight);
    }

    /**
     * The decoded text is read back from the intent CaptureManager builds, under
     * Intents.Scan.RESULT. It is then sent through the same lookup call that manual entry in click
     * uses.
     */
    protected void returnResult(BarcodeResult rawResult) {
        Intent intent = CaptureManager.resultIntent(rawResult, capture.getBarcodeImagePath(rawResult));
        String result = intent.getStringExtra(Intents.Scan.RESULT);
        LogUtils.d("result=" + result);
        mPresenter.getProductList("",true,
                UserManage.getInstance().getUser().getToken(),
                "","","","",result,0);
    }

    @OnClick({com.calmeno.tatavet.R.id.nav_back, R.id.btn_ok})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                String code = cetCode.getText().toString();
                // An empty field sends no request and shows an error alert instead.
                if (!TextUtils.isEmpty(code)) {
                    mPresenter.getProductList("",true,
                            UserManage.getInstance().getUser().getToken(),
                            "","","","",code,0);
                } else {
                    UiUtils.alertShowError(ScannerPutInActivity.this, "请输入条码");
                }
                break;
            case com.calmeno.tatavet.R.id.nav_back:
                killMyself();
                break;
        }
    }

    private void finishResultOK() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        this.finish();

    }

    /**
     * Wires the panel's callbacks to presenter calls, then loads the current temporary list so the
     * panel opens with any items already held.
     */
    protected void initCashier() {
        cacheLayout.setVisibility(View.VISIBLE);
        cacheLayout.setOnClickListener(new InventoryCacheLayout.CacheClickListener() {
            @Override
            public void OnReduce(int id, int number) {
                showLoadingImage();
                // A count above one is decremented; at one the entry is deleted outright. For
                // example, 3 becomes 2 through decJoinTemp, while 1 goes through delJoinTemp.
                if (number > 1) {
                    mPresenter.decJoinTemp(UserManage.getInstance().getUser().getToken(), id);
                } else {
                    mPresenter.delJoinTemp(UserManage.getInstance().getUser().getToken(), id);
                }
            }

            @Override
            public void OnIncrease(int number) {
                showLoadingImage();
                mPresenter.incJoinTemp(UserManage.getInstance().getUser().getToken(), number);
            }

            @Override
            public void OnClear() {
                showDialog();
            }

            @Override
            public void OnRuKu() {
                showRuKuDialog();
            }

            // Neither number nor price changes show the loading image, yet their result callbacks
            // still call hideLoadingImage.
            @Override
            public void changeNumber(int number, int id) {
                mPresenter.updateNumber(UserManage.getInstance().getUser().getToken(), number, id);
            }

            @Override
            public void changePrice(String id, String price) {
                Log.e("print", "changePrice: " + price);
                mPresenter.updatePrice(UserManage.getInstance().getUser().getToken(), price, id);
            }
        });
        mPresenter.jionTempList(UserManage.getInstance().getUser().getToken());

    }

    /**
     * mDialog is shared with showDialog. Both button listeners dismiss through that field, so it
     * must still refer to this dialog when a button is tapped.
     */
    private void showRuKuDialog() {
        mDialog = DialogUtil.showCommonConfirm(this, "确认入库吗？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                // Confirming an empty panel sends no request and shows an alert instead. Otherwise
                // the panel's type and getBerZhu values go with the confirm call.
                if (cacheLayout.getCount() > 0) {
                    showLoadingImage();
                    mPresenter.confirmJoin(UserManage.getInstance().getUser().getToken(),
                            cacheLayout.getType(), cacheLayout.getBerZhu());
                } else {
                    UiUtils.alertShowCommon(ScannerPutInActivity.this, "未选择入库产品");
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
        mDialog = DialogUtil.showCommonConfirm(this, "确认清空选择？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                // A clear request is only sent when the panel holds at least one item.
                if (cacheLayout.getCount() > 0) {
                    showLoadingImage();
                    mPresenter.clearJoinTemp(UserManage.getInstance().getUser().getToken());
                } else {
                    UiUtils.alertShowCommon(ScannerPutInActivity.this, "无商品清空");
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

    protected void doJoinTemp(Product item) {
        showLoadingImage();
        // Integer.valueOf throws NumberFormatException if the product id is not numeric.
        mPresenter.doJoinTemp(UserManage.getInstance().getUser().getToken(), Integer.valueOf(item.id));
    }

    @Override
    public void renderProductListResult(ArrayList<Product> list,String ProductCount) {
        // Only the first match is added. A code matching three products adds just list.get(0); a
        // null or empty list shows an alert and adds nothing.
        if (list != null&&list.size()>0) {
            doJoinTemp(list.get(0));
        } else {
            UiUtils.alertShowCommon(ScannerPutInActivity.this, "无该商品");
        }
    }

    @Override
    public void jionTempListResult(ArrayList<Product> list) {
        cacheLayout.updateData(list);
    }

    @Override
    public void doJoinTempResult(ArrayList<Product> list) {
        hideLoadingImage();
        cacheLayout.updateData(list);
        // The panel is expanded so the user sees the item that was just added.
        cacheLayout.expand();
    }

    @Override
    public void incJoinTempResult(ArrayList<Product> list) {
        hideLoadingImage();
        // A non-empty reply replaces the panel data. A null or empty reply instead triggers a full
        // reload through jionTempList, whose result then lands in jionTempListResult.
        if (list != null && list.size() > 0) {
            cacheLayout.updateData(list);
        } else {
            mPresenter.jionTempList(UserManage.getInstance().getUser().getToken());

        }
    }

    @Override
    public void decJoinTempResult(ArrayList<Product> list) {
        hideLoadingImage();
        if (list != null && list.size() > 0) {
            cacheLayout.updateData(list);
        } else {
            mPresenter.jionTempList(UserManage.getInstance().getUser().getToken());

        }
    }

    @Override
    public void delJoinTempResult(boolean success) {
        hideLoadingImage();
        if (success) {
            mPresenter.jionTempList(UserManage.getInstance().getUser().getToken());
        }
    }

    @Override
    public void confirmJoinResult(ArrayList<Product> list) {
        hideLoadingImage();
        // The activity finishes only once the success alert is dismissed.
        UiUtils.alertShowSuccess(this, "入库成功！", new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                killMyself();
            }
        });
    }

    @Override
    public void clearJoinTempResult(boolean success) {
        hideLoadingImage();
        // Clearing empties the panel locally without fetching the list again.
        if (success) {
            cacheLayout.ClearData();
        }
    }

    @Override
    public void updateNumberResult(ArrayList<Product> list) {
        hideLoadingImage();
        if (list != null && list.size() > 0) {
            cacheLayout.updateData(list);
        } else {
            mPresenter.jionTempList(UserManage.getInstance().getUser().getToken());

        }
    }

    @Override
    public void updatePriceResult(ArrayList<Product> list) {
        hideLoadingImage();
        if (list != null && list.size() > 0) {
            cacheLayout.updateData(list);
        } else {
            mPresenter.jionTempList(UserManage.getInstance().getUser().getToken());

        }
    }

    @Override
    public void productTreeResult(ArrayList<ProductType> list) {

    }

    @Override
    public void SupplierResult(ArrayList<Supplier> list) {

    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        setupActivityComponent();

    }

    public void setupActivityComponent() {
        // The model gets the repository manager, a fresh Gson and the application context. The
        // presenter gets that model, this view, the error handler, the context, the image loader
        // and the app manager.
        mPresenter = new PutInStoragePresenter(new PutInStorageModel(BaseApplication.GetAppContext()
                .getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()),
                this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),
                BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager());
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
        // Only a resumed screen restarts the scanner here; otherwise onResume brings it back.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            //重新扫描
            barcodeScannerView.resume();
            capture.cancel();
            capture.start();
        }
    }
}
