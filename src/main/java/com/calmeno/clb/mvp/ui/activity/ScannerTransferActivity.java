/*
 * Runs a barcode transfer screen: each code, whether scanned or typed, is sent to the presenter
 * for lookup, and the first product that matches is added to a temporary transfer list shown in
 * the bottom cache layout. A scan pauses the scanner, and returnResult sends the code to
 * transfersAddLists. The reply reaches renderProductListResult, which calls doJoinTemp, and
 * doJoinTempResult then shows the updated list. The layout's callbacks raise, lower, delete,
 * change or clear lines; when a result list comes back empty, the whole temp list is fetched
 * again. Confirming sends the layout's shop id and getBerZhu to confirmTransfers, and the screen
 * closes after the success alert.
 */
package com.calmeno.clb.mvp.ui.activity;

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
import com.calmeno.clb.mvp.contract.TransfersContract;
import com.calmeno.clb.mvp.model.TransfersModel;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.model.entity.ProductType;
import com.calmeno.clb.mvp.model.entity.Shop;
import com.calmeno.clb.mvp.model.entity.Supplier;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.presenter.TransfersPresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.InventoryCacheLayout3;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Most view callbacks from TransfersContract are left empty because this screen uses only the
 * product lookup and temp-list results; the torch callbacks keep the flashlight button's label in
 * step with the torch.
 */
public class ScannerTransferActivity extends BaseLoadActivity2<TransfersPresenter> implements TransfersContract.View,
        DecoratedBarcodeView.TorchListener {

    /**
     * Manual entry field; the OK button reads it and sends its code down the same lookup path a
     * scan takes.
     */
    @BindView(R.id.input_code)
    ClearEditText cetCode;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView mTitle;
    /**
     * Bottom panel that shows the temp transfer list and holds the target shop; it reports line
     * edits, clear and confirm through its CacheClickListener.
     */
    @BindView(R.id.cashier_view_bottom)
    InventoryCacheLayout3 cacheLayout;
    /**
     * Not bound by annotation: initData finds it by id and hides it on devices without a flash,
     * and its text is the torch state read by switchFlashlight.
     */
    Button switchFlashlightButton;
    private UserInfo userInfo;
    /**
     * Holds the most recent confirm dialog; both button listeners in each dialog dismiss it
     * through this field, so it must already be assigned before a button can be pressed.
     */
    private Dialog mDialog;

    /**
     * Created in initData; the lifecycle overrides below call it, so they depend on initData
     * having run first.
     */
    private CaptureManager capture;
    private DecoratedBarcodeView barcodeScannerView;
    /**
     * The scanner runs in continuous mode, so this callback fires for every code it decodes, not
     * just the first one.
     */
    private BarcodeCallback callback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            // Pausing stops the same code from being decoded again while its lookup is running;
            // hideLoading resumes the view once the request ends.
            barcodeScannerView.pause();
            capture.playBeepSoundAndVibrate();
            returnResult(result);
        }

        // Candidate points are ignored; only complete decodes matter here.
        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {

        }
    };

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_transfer_scanner;
    }

    /**
     * Each lifecycle override calls super and then forwards to capture, so the camera starts,
     * stops and is released along with the activity.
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets the first chance at each key press; keys it does not handle, such
        // as back, fall through to normal handling.
        boolean handled = barcodeScannerView.onKeyDown(keyCode, event);
        return handled || super.onKeyDown(keyCode, event);
    }

    private boolean hasFlash() {
        return getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    /**
     * Chooses the action from the button's current label: "turn on" switches the torch on, and any
     * other label switches it off. The label itself changes only through onTorchOn and onTorchOff.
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
     * Closes the screen with RESULT_OK and an empty result intent.
     */
    private void finishResultOK() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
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
            barcodeScannerView.resume();
            capture.cancel();
            capture.start();
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        setupActivityComponent();
    }

    /**
     * Builds the presenter by hand from parts of the application's component. initCashier and
     * every scan call mPresenter, so it must be set before initData runs.
     */
    public void setupActivityComponent() {
        mPresenter = new TransfersPresenter(new TransfersModel(BaseApplication.GetAppContext().getAppComponent()
                .repositoryManager(), new Gson(), BaseApplication.GetAppContext()), this,
                BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),
                BaseApplication.GetAppContext(),
                BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager());
    }

    @OnClick({com.calmeno.tatavet.R.id.nav_back, R.id.btn_ok})
    public void click(View view) {
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                killMyself();
                break;
            case R.id.btn_ok:
                // An empty field shows an error alert and sends no request. Otherwise the typed
                // code goes into the same argument slot returnResult fills with a scanned code.
                String code = cetCode.getText().toString();
                if (!TextUtils.isEmpty(code))
                    mPresenter.transfersAddLists("", true, UserManage.getInstance().getUser().getToken(),
                            "", "", "", "", code, 0);
                else
                    UiUtils.alertShowError(this, "请输入条码");
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitle.setText("扫码调拨");
        setTitle("扫码调拨");
        switchFlashlightButton = (Button) findViewById(R.id.switch_flashlight);
        // Deserialized from the "user" extra; if the extra is missing, this is null.
        userInfo = (UserInfo) getIntent().getSerializableExtra("user");
        barcodeScannerView = (DecoratedBarcodeView) findViewById(R.id.zxing_barcode_scanner);
        // Registering the listener lets the button label follow torch changes from any source, not
        // only from the button.
        barcodeScannerView.setTorchListener(this);

        if (!hasFlash()) {
            switchFlashlightButton.setVisibility(View.GONE);
        }

        capture = new CaptureManager(this, barcodeScannerView);
        // Continuous decoding with a callback that pauses the view keeps at most one lookup in
        // flight per scan.
        capture.decodeContinuous(callback);
        // Runs last because it needs the views bound and the presenter set, and it starts the
        // first temp-list fetch.
        initCashier();
    }

    /**
     * Turns a scan into a lookup using the SCAN_RESULT extra; hideLoading resumes the view and
     * restarts capture once the lookup has ended, so the next code can be read without leaving the
     * screen.
     */
    protected void returnResult(BarcodeResult rawResult) {
        // The code text is read back from the result intent under the SCAN_RESULT key.
        Intent sourceIntent = CaptureManager.resultIntent(rawResult, capture.getBarcodeImagePath(rawResult));
        String result = sourceIntent.getStringExtra("SCAN_RESULT");
        LogUtils.d("result=" + result);
        mPresenter.transfersAddLists("", true, UserManage.getInstance().getUser().getToken(),
                "", "", "", "", result, 0);
    }

    protected void initCashier() {
        cacheLayout.setVisibility(View.VISIBLE);
        // The shop list arrives as a raw serialized ArrayList under the "shops" extra and is
        // passed to the layout unchanged.
        cacheLayout.setShops((ArrayList) getIntent().getSerializableExtra("shops"));
        cacheLayout.setOnClickListener(new InventoryCacheLayout3.CacheClickListener() {

            @Override
            public void OnReduce(int product_id, int num) {
                showLoadingImage();
                // A quantity above one is decremented, while a line at one is deleted instead of
                // going to zero. For example, num 3 calls decTransfersTemp, and num 1 calls
                // delTransfersTemp.
                if (num > 1) {
                    mPresenter.decTransfersTemp(UserManage.getInstance().getUser().getToken(), product_id);
                } else {
                    mPresenter.delTransfersTemp(UserManage.getInstance().getUser().getToken(), product_id);
                }
            }

            @Override
            public void OnIncrease(int product_id) {
                showLoadingImage();
                mPresenter.incTransfersTemp(UserManage.getInstance().getUser().getToken(), product_id);
            }

            @Override
            public void OnClear() {
                showDialog();
            }

            @Override
            public void OnRuKu() {
                showDBDialog();
            }

            @Override
            public void changeNumber(int product_id, int num) {
                // No loading image is shown here, though changeNumberResult still calls
                // hideLoadingImage.
                mPresenter.changeNumber(UserManage.getInstance().getUser().getToken(), product_id, num);
            }
        });
        // First load of the saved temp list; the reply arrives in jionTempListResult.
        mPresenter.transfersTempList(UserManage.getInstance().getUser().getToken());
    }

    private void showDBDialog() {
        mDialog = DialogUtil.showCommonConfirm(this, "确认调拨吗？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                // The count is checked only after the user confirms; with nothing in the list, no
                // request is sent and an alert is shown instead.
                if (cacheLayout.getCount() > 0) {
                    showLoadingImage();
                    mPresenter.confirmTransfers(UserManage.getInstance().getUser().getToken(),
                            cacheLayout.getShopId(), cacheLayout.getBerZhu());
                } else {
                    UiUtils.alertShowCommon(ScannerTransferActivity.this, "未选择调拨产品");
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
                if (cacheLayout.getCount() > 0) {
                    showLoadingImage();
                    mPresenter.clearTransfersTemp(UserManage.getInstance().getUser().getToken());
                } else {
                    UiUtils.alertShowCommon(ScannerTransferActivity.this, "无商品清空");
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
        mPresenter.doTransfersTemp(UserManage.getInstance().getUser().getToken(), Integer.valueOf(product.id));
    }

    @Override
    public void renderProductListResult(ArrayList<Product> lists, String txt) {
        if (lists != null && lists.size() > 0)
            doJoinTemp(lists.get(0));
        else
            UiUtils.alertShowCommon(this, "无该商品");
    }

    @Override
    public void jionTempListResult(ArrayList<Product> lists) {
        // Replaces the layout's whole list; unlike the edit results, it does not hide the loading
        // image.
        cacheLayout.updateData(lists);
    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }


    @Override
    public void doJoinTempResult(ArrayList<Product> lists) {
        hideLoadingImage();
        cacheLayout.updateData(lists);
        // Expanding the panel lets the user see the line that was just added.
        cacheLayout.expand();
    }

    @Override
    public void incJoinTempResult(ArrayList<Product> lists) {
        hideLoadingImage();
        // A returned list replaces the layout contents; a null or empty reply triggers a full
        // temp-list fetch, which arrives in jionTempListResult.
        if (lists != null && lists.size() > 0)
            cacheLayout.updateData(lists);
        else
            mPresenter.transfersTempList(UserManage.getInstance().getUser().getToken());
    }

    @Override
    public void decJoinTempResult(ArrayList<Product> lists) {

        hideLoadingImage();
        if (lists != null && lists.size() > 0)
            cacheLayout.updateData(lists);
        else
            mPresenter.transfersTempList(UserManage.getInstance().getUser().getToken());
    }

    @Override
    public void delJoinTempResult(boolean isDel) {
        hideLoadingImage();
        // The delete reply carries no list, so on success the list is fetched again; on failure
        // the layout is left as it was.
        if (isDel)
            mPresenter.transfersTempList(UserManage.getInstance().getUser().getToken());
    }

    @Override
    public void confirmJoinResult(ArrayList<Product> lists) {
        hideLoadingImage();
        // The returned list is not used; the screen closes when the success alert is dismissed.
        UiUtils.alertShowSuccess(this, "调拨成功！", new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                killMyself();
            }
        });
    }

    @Override
    public void clearJoinTempResult(boolean isClear) {
        hideLoadingImage();
        // On success the layout is emptied locally without fetching again from the server.
        if (isClear)
            cacheLayout.ClearData();

    }

    @Override
    public void changeNumberResult(ArrayList<Product> lists) {
        hideLoadingImage();
        if (lists != null && lists.size() > 0)
            cacheLayout.updateData(lists);
        else
            mPresenter.transfersTempList(UserManage.getInstance().getUser().getToken());
    }

    /**
     * No-op: shop, supplier and product-tree lists are not requested from this screen.
     */
    @Override
    public void toShopListsResult(ArrayList<Shop> lists) {

    }

    @Override
    public void SupplierResult(ArrayList<Supplier> lists) {

    }

    @Override
    public void productTreeResult(ArrayList<ProductType> lists) {

    }
}
