/*
 * Reads a customer's payment code, either by continuous camera scanning through CaptureManager and
 * the DecoratedBarcodeView or from the text typed into clearSerach. Both paths end in showDialog.
 * A non-empty code is returned to the calling activity as the "code" extra with RESULT_OK and the
 * screen finishes; an empty one shows a failure message and scanning continues. Lifecycle
 * callbacks are forwarded to the CaptureManager created in initData, and the flashlight button's
 * text follows the torch state through the TorchListener callbacks.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.ResultPoint;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerBaseScannerComponent;
import com.calmeno.clb.mvp.contract.BaseScannerContract;
import com.calmeno.clb.mvp.presenter.BaseScannerPresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.DialogUtil;

import java.util.List;

/**
 * 付款码扫描
 *
 */
public class CashierBaseScannerActivity extends BaseActivity<BaseScannerPresenter> implements BaseScannerContract.View, DecoratedBarcodeView.TorchListener {

    @BindView(R.id.zxing_barcode_scanner)
    DecoratedBarcodeView barcodeScannerView;
    /**
     * Created in initData; every lifecycle method below dereferences it.
     */
    private CaptureManager capture;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @BindView(R.id.nav_right)
    TextView switchFlashlightButton;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.clear_serach)
    NewClearEditText clearSerach;
    private Dialog dialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

        DaggerBaseScannerComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {

        return R.layout.activity_base_cahier_scanner;  //扫码
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navBack.setOnClickListener(v -> finish());
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navTitle.setText("用户付款码");
        switchFlashlightButton.setText(R.string.turn_on_flashlight);
        switchFlashlightButton.setVisibility(View.VISIBLE);
        switchFlashlightButton.setOnClickListener(v -> {
            switchFlashlight(switchFlashlightButton);
        });
        barcodeScannerView.setTorchListener(this);
        // Continuous mode keeps decoding frames, and each hit is delivered to callback.
        capture = new CaptureManager(this, barcodeScannerView);
        capture.decodeContinuous(callback);
        // The submit button sends the typed text down the same path as a scanned code.
        tvSubmit.setOnClickListener(v -> {
            showDialog(clearSerach.getText().toString());

        });
    }

    /**
     * 回调扫码内容
     */
    protected void returnResult(BarcodeResult rawResult) {
        // The result intent from CaptureManager carries the decoded text under "SCAN_RESULT", and
        // that text is what gets checked and returned.
        Intent intent = CaptureManager.resultIntent(rawResult, capture.getBarcodeImagePath(rawResult));
        String text = intent.getStringExtra("SCAN_RESULT");
        Log.e("print", "returnResult: --->" + rawResult);
        showDialog(text);


    }

    /**
     * Scanning is resumed and the capture restarted before the code is checked, so after an empty
     * code the camera keeps reading. A non-empty code becomes the activity result and the screen
     * closes. An empty one only shows the failure message.
     */
    private void showDialog(String code) {
        barcodeScannerView.resume();
        capture.cancel();
        capture.start();
        if (!TextUtils.isEmpty(code)) {
            Intent intent = new Intent();
            intent.putExtra("code", code);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            DialogUtil.showFail("付款码尚未输入");
        }
    }


    private BarcodeCallback callback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            // Pausing the view first stops further decodes while this result is handled;
            // showDialog resumes it.
            barcodeScannerView.pause();
            capture.playBeepSoundAndVibrate();
            returnResult(result);
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {

        }
    };

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);

    }

    @Override
    public void launchActivity(Intent intent) {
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void onResume() {
        // Each lifecycle callback is passed on to CaptureManager after the superclass call.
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
        // The scanner view gets each key event first; only keys it does not consume reach the
        // default handling.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }


    private boolean hasFlash() {
        return getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    public void switchFlashlight(View view) {
        // The action is chosen from the button's current text: the turn-on label switches the
        // torch on, and any other text switches it off. The label itself changes only in onTorchOn
        // and onTorchOff.
        if (getString(R.string.turn_on_flashlight).equals(switchFlashlightButton.getText())) {
            barcodeScannerView.setTorchOn();
        } else {
            barcodeScannerView.setTorchOff();
        }
    }

    /**
     * Called by the scanner view when the torch turns on, so the button then offers to turn it
     * off.
     */
    @Override
    public void onTorchOn() {
        switchFlashlightButton.setText(R.string.turn_off_flashlight);
    }

    @Override
    public void onTorchOff() {
        switchFlashlightButton.setText(R.string.turn_on_flashlight);

    }

}
