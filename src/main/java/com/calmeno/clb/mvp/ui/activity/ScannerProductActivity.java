/*
 * Scans product barcodes with the camera, or takes a typed code, and adds each confirmed code to
 * the current customer's selection through a CashierPresenter. capture decodes continuously into
 * callback. Each hit pauses the scanner view, beeps, pulls the SCAN_RESULT string and asks for
 * confirmation in showDialog. Confirming sends GetBarcodeIn with the customer's phone, or an empty
 * id for a walk-in, and either button restarts scanning. Replies come back through the
 * CashierContract.View methods: showGetBarcodeIn appends to arrayList, which the adapter shares,
 * and refreshes the count label. The lifecycle overrides forward to capture, which initData
 * creates, so they rely on initData having run.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.zxing.ResultPoint;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.CashierContract;
import com.calmeno.clb.mvp.model.CashierModel;
import com.calmeno.clb.mvp.model.entity.Cashier;
import com.calmeno.clb.mvp.model.entity.ConsumePackage;
import com.calmeno.clb.mvp.model.entity.CurrentConsume;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.model.entity.ProductScanner;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.presenter.CashierPresenter;
import com.calmeno.clb.mvp.presenter.NewProductSelectPresenter;
import com.calmeno.clb.mvp.ui.adapter.ScannerProductAdapter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;
import java.util.List;

public class ScannerProductActivity extends BaseActivity<NewProductSelectPresenter> implements CashierContract.View, DecoratedBarcodeView.TorchListener {
    /**
     * Camera view; callback pauses it on every decode and showDialog's buttons resume it.
     */
    private DecoratedBarcodeView barcodeScannerView;
    Button switchFlashlightButton;
    /**
     * Created in initData and set to decode continuously into callback; also receives the
     * lifecycle events.
     */
    private CaptureManager capture;
    ScannerProductAdapter mAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Built by hand in setupActivityComponent; every server call here, and every
     * CashierContract.View reply, goes through it rather than the activity's generic presenter.
     */
    CashierPresenter presenter2;
    private Dialog mDialog;
    /**
     * Backing list held by mAdapter; showGetBarcodeIn only appends, so its size is the count shown
     * in tvText.
     */
    ArrayList<ProductScanner> arrayList = new ArrayList<>();
    @BindView(R.id.nav_title)
    TextView mTitle;
    @BindView(com.calmeno.clb.R.id.tv_text)
    TextView tvText;
    @BindView(com.calmeno.clb.R.id.tv_go)
    TextView tvGo;
    /**
     * Read from the "type" extra: empty or absent makes tvGo just finish, otherwise tvGo opens
     * NewCashierActivity first.
     */
    private String type;
    private Dialog dialog;
    /**
     * Customer from the "user" extra; null means a walk-in ("散客") and an empty user id is sent to
     * the server.
     */
    private UserInfo userInfo;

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
        // The scanner view gets the key first; only keys it does not consume reach the default
        // handling.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    /**
     * Check if the device's camera has a Flashlight.
     *
     * @return true if there is Flashlight, otherwise false.
     */
    private boolean hasFlash() {
        return getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    public void switchFlashlight(View view) {
        // The torch state is read from the button label: if it still offers "turn on", the torch
        // is off. The label changes only in onTorchOn and onTorchOff, not here.
        if (getString(com.calmeno.clb.R.string.turn_on_flashlight).equals(switchFlashlightButton.getText())) {
            barcodeScannerView.setTorchOn();
        } else {
            barcodeScannerView.setTorchOff();
        }
    }

    @Override
    public void onTorchOn() {
        // Listener callbacks keep the label matched to the real torch state, which
        // switchFlashlight's text check depends on.
        switchFlashlightButton.setText(com.calmeno.clb.R.string.turn_off_flashlight);
    }

    @Override
    public void onTorchOff() {
        switchFlashlightButton.setText(com.calmeno.clb.R.string.turn_on_flashlight);
    }

    protected void initCashier() {
        String userId = userInfo != null ? userInfo.phone : "";
        // Loads the customer's current selection; GetSelectProductResult only logs the reply.
        presenter2.GetSelectProduct(UserManage.getInstance().getUser().getToken(), userId);
    }

    @Override
    public void GetSelectProductResult(ConsumePackage consumePackage) {
        Log.e("print", "GetSelectProductResult: " + consumePackage);
    }

    @Override
    public void GetCancelledResult(String connumeId) {
        // With no consume id there is nothing to hang, so no dialog is shown.
        if (!TextUtils.isEmpty(connumeId)) {
            // mDialog is used inside the lambdas; it is assigned before either button can be
            // clicked. Confirming reads the note field and sends DoCancelled for this consume id.
            mDialog = DialogUtil.showEditText(ScannerProductActivity.this, connumeId, v -> {
                mDialog.dismiss();
                ClearEditText editText = mDialog.findViewById(com.calmeno.clb.R.id.edit_dialog_note);
                String note = editText.getText().toString();
                String userId = userInfo == null ? "" : userInfo.phone;
                presenter2.DoCancelled(UserManage.getInstance().getUser().getToken(), userId, connumeId, note);
            }, v -> {
                mDialog.dismiss();
            });
            mDialog.show();
        }
    }


    @Override
    public void DoCancelledResult(boolean result) {
        if (result) {
            // Finishing with RESULT_OK waits until the success alert is dismissed.
            UiUtils.alertShowSuccess(this, "挂单成功", dialog -> {
                finishResultOK();
            });
        } else {
            UiUtils.alertShowError(this, "挂单失败，请重试");
        }
    }

    public void setupActivityComponent() {
        // The presenter is wired from the application component's shared objects, with this
        // activity as its view.
        presenter2 = new CashierPresenter(
                new CashierModel(
                        BaseApplication.GetAppContext().getAppComponent().repositoryManager(),
                        new Gson(), BaseApplication.GetAppContext()
                ), this,
                BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),
                BaseApplication.GetAppContext(),
                BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager());
    }

    protected void addCashier(Product product) {
        String userId = userInfo == null ? "" : userInfo.phone;
        // Same user-id rule as everywhere else: phone, or empty when no customer is set.
        presenter2.AddSelectProduct(UserManage.getInstance().getUser().getToken(), product.id, userId);
    }

    @Override
    public void AddSelectProductResult(ConsumePackage consumePackage) {

    }


    @Override
    public void GetBarcodeInResult(ConsumePackage consumePackage) {

    }

    @Override
    public void GetUserResult(UserInfo user) {

    }

    @Override
    public void GetUserListResult(ArrayList<UserInfo> arrayList) {

    }

    @Override
    public void DeleteSelectProductResult(CurrentConsume currentConsume) {

    }

    @Override
    public void ReduceSelectProductResult(CurrentConsume currentConsume) {

    }

    @Override
    public void IncreaseSelectProductResult(CurrentConsume currentConsume) {

    }

    @Override
    public void AddSelectServiceResult(ConsumePackage consumePackage) {
    }


    @Override
    public void ClearSelectProductResult(boolean result) {

    }

    @Override
    public void getCashierListResult(ArrayList<Cashier> arrayList) {


    }


    @Override
    public void getUnConsumeListResult(ConsumePackage consumePackage) {

    }

    @Override
    public void changeNumberResult(CurrentConsume currentConsume) {

    }

    @Override
    public void delUnConsumeListResult(boolean result) {

    }

    @Override
    public void showGetBarcodeIn(ProductScanner productScanne) {

        // Lines with a zero quantity are only logged. Example: numbers 2 with three rows already
        // listed gives four rows and the label "… 商品数量为4件". The label counts rows, not quantities.
        if (productScanne.getNumbers() != 0) {
            arrayList.add(productScanne);
            mAdapter.notifyDataSetChanged();
            if (userInfo != null) {
                tvText.setText(userInfo.truename + " 商品数量为" + mAdapter.getItemCount() + "件");
            } else {
                tvText.setText("散客" + " 商品数量为" + mAdapter.getItemCount() + "件");
            }
        }
        Log.e("print", "showGetBarcodeIn: " + productScanne.toString());

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_custom_scanner;
    }

    private void finishResultOK() {
        // The result carries no extras; the caller only learns RESULT_OK.
        Intent intent = new Intent();
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the nav_back click to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The appComponent argument is not used; the no-argument version takes its objects from
        // BaseApplication instead.
        setupActivityComponent();
    }

    @OnClick({R.id.nav_back})
    public void click(View view) {
        switch (view.getId()) {
            // nav_back is the only bound click and simply finishes.
            case R.id.nav_back:
                killMyself();
                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        type = getIntent().getStringExtra("type");
        // The label names the destination: return to the cashier when no type is given, go to it
        // otherwise.
        if (TextUtils.isEmpty(type)) {
            tvGo.setText("返回收银台");
        } else {
            tvGo.setText("去收银台");
        }
        tvGo.setOnClickListener(v -> {
            if (TextUtils.isEmpty(type)) {
                finish();
            } else {
                startActivity(new Intent(this, NewCashierActivity.class));
                finish();
            }
        });
        mTitle.setText("扫描商品");
        setTitle("扫描商品");
        // Looked up by hand because it is not a bound field; switchFlashlight and the torch
        // callbacks read it.
        switchFlashlightButton = findViewById(com.calmeno.clb.R.id.switch_flashlight);
        userInfo = (UserInfo) getIntent().getSerializableExtra("user");
        if (userInfo != null) {
            tvText.setText(userInfo.truename);
        } else {
            tvText.setText("散客");
        }
        barcodeScannerView = findViewById(com.calmeno.clb.R.id.zxing_barcode_scanner);
        barcodeScannerView.setTorchListener(this);
        // On devices without a flash the toggle is hidden, so switchFlashlight is never reached
        // from it.
        if (!hasFlash()) {
            switchFlashlightButton.setVisibility(View.GONE);
        }

        // capture must exist before onResume forwards to it; decodeContinuous routes every decode
        // to callback.
        capture = new CaptureManager(this, barcodeScannerView);
        capture.decodeContinuous(callback);
        // The adapter wraps arrayList itself, so appends show after notifyDataSetChanged.
        mAdapter = new ScannerProductAdapter(arrayList);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        //设置为垂直布局，这也是默认的
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
//设置布局管理器
        mRecyclerView.setLayoutManager(layoutManager);
//设置Adapter
        mRecyclerView.setAdapter(mAdapter);
        TextView btnOk = findViewById(com.calmeno.clb.R.id.btn_ok);
        ClearEditText inputCode = findViewById(com.calmeno.clb.R.id.input_code);
        // A typed code goes through the same confirm dialog as a scanned one; an empty field only
        // shows an error.
        btnOk.setOnClickListener(v -> {
            String code = inputCode.getText().toString();
            if (TextUtils.isEmpty(code)) {
                UiUtils.alertShowError(this, "请输入条形码");
            } else {
                showDialog(code);
            }
        });
        // On first entry the list is empty, so this reads for example "散客 商品数量为0件".
        if (userInfo != null) {
            tvText.setText(userInfo.truename + " 商品数量为" + mAdapter.getItemCount() + "件");
        } else {
            tvText.setText("散客" + " 商品数量为" + mAdapter.getItemCount() + "件");
        }
        // Runs last, once the views and userInfo are ready.
        initCashier();
    }


    protected void returnResult(BarcodeResult result) {
        // The result intent is built only to reuse its SCAN_RESULT extra as the code string.
        Intent intent = CaptureManager.resultIntent(result, capture.getBarcodeImagePath(result));
        String code = intent.getStringExtra("SCAN_RESULT");
        Log.e("print", "returnResult: --->" + result);
        showDialog(code);
    }

    private void showDialog(String code) {
        // Both buttons dismiss, resume the scanner view and restart capture. Without this,
        // scanning would stay paused after callback's pause.
        final Dialog[] shown = new Dialog[1];
        dialog = shown[0] = DialogUtil.showCommonConfirm(ScannerProductActivity.this, "添加商品\n条码：" + code, v -> {
            String userId;
            // A customer with an empty phone is sent the same way as a walk-in, with an empty user
            // id.
            if (userInfo != null && !TextUtils.isEmpty(userInfo.phone)) {
                userId = userInfo.phone;
            } else {
                userId = "";
            }
            // Sent before the dialog closes. The reply arrives later in showGetBarcodeIn, so
            // scanning may resume before the item appears.
            presenter2.GetBarcodeIn(UserManage.getInstance().getUser().getToken(), code, userId, "", "1");
            shown[0].dismiss();
            barcodeScannerView.resume();
            // Cancel and then start, so capture restarts its decode loop for the next barcode.
            capture.cancel();
            capture.start();

        }, v -> {
            shown[0].dismiss();
            barcodeScannerView.resume();
            capture.cancel();
            capture.start();
        });
        dialog.show();
    }


    private BarcodeCallback callback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            // Pausing stops more decodes while the confirm dialog is open; showDialog's buttons
            // resume it.
            barcodeScannerView.pause();
            capture.playBeepSoundAndVibrate();
            returnResult(result);
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {

        }
    };
}
