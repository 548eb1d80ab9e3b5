/*
 * Runs a continuous barcode scan and hands back the first usable code. setupScanner sets the title
 * from extra "title" or a default, and attaches a CaptureManager to the barcode view. The
 * activity's onResume, onPause and onDestroy forward to that manager, so the camera follows the
 * screen's life. A decoded code pauses the view and goes through returnCode, and so does a code
 * typed into the manual dialog.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.component.DaggerNewScannerAuthorizationComponent;
import com.calmeno.clb.mvp.contract.NewScannerAuthorizationContract;
import com.calmeno.clb.mvp.presenter.NewScannerAuthorizationPresenter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.ResultPoint;
import com.jess.arms.base.statusbar.Eyes;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.calmeno.clb.R;
import com.calmeno.clb.utils.DialogUtil;

import java.util.List;

/**
 * Scans the customer's payment code (付款码) for a count-card payment.
 * The code (scanned, or typed after 手动输入) goes back with RESULT_OK in extra "result".
 */
public class NewScannerAuthorizationActivity extends BaseActivity<NewScannerAuthorizationPresenter> implements NewScannerAuthorizationContract.View, BarcodeCallback {
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewScannerAuthorizationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_scanner_authorization;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setupScanner();
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Both are created in setupScanner from initData. The lifecycle methods below use capture and
     * assume it is already set.
     */
    private DecoratedBarcodeView barcodeView;
    private CaptureManager capture;

    private void setupScanner() {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        String title = getIntent().getStringExtra("title");
        navTitle.setText(TextUtils.isEmpty(title) ? "扫描付款码" : title);
        barcodeView = findViewById(R.id.zxing_barcode_scanner);
        capture = new CaptureManager(this, barcodeView);
        // Keeps delivering results to barcodeResult until the view is paused.
        capture.decodeContinuous(this);
    }

    @OnClick({com.calmeno.tatavet.R.id.nav_right_text2, com.calmeno.tatavet.R.id.nav_back})
    public void click(View view) {
        // Back closes the screen without a result. The right-hand text opens a text box whose
        // value goes to returnCode.
        if (view.getId() == R.id.nav_back) {
            finish();
        } else if (view.getId() == R.id.nav_right_text2) {
            DialogUtil.showCommonStringEdit(this, "请输入条码", "", this::returnCode);
        }
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        // Pauses first so that no second result arrives while this one is handled.
        barcodeView.pause();
        capture.playBeepSoundAndVibrate();
        returnCode(result.getText());
    }

    @Override
    public void possibleResultPoints(List<ResultPoint> resultPoints) {
    }

    private void returnCode(String code) {
        // An empty code, from a blank manual entry or an empty scan, resumes scanning instead of
        // finishing. This undoes the pause made in barcodeResult.
        if (TextUtils.isEmpty(code)) {
            barcodeView.resume();
            return;
        }
        Intent intent = new Intent();
        // The code is trimmed before it is returned.
        intent.putExtra("result", code.trim());
        setResult(RESULT_OK, intent);
        finish();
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
        // Releases the capture manager before the superclass tears down the activity.
        capture.onDestroy();
        super.onDestroy();
    }
}
