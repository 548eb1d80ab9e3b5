/*
 * Scans a code with the camera, or takes one typed into codeEt, and hands it back to the calling
 * activity through setResult before finishing. onCreate binds the views, wires clicks in initView,
 * and then runs initData, which sets the title and torch label and creates the CaptureManager that
 * starts continuous decoding into callback. A decoded value travels from callback to returnResult
 * to showDialog, which restarts scanning and finishes only when the value is not empty. Every
 * lifecycle override forwards to capture, so capture must exist before onResume, and creating it
 * in onCreate ensures that.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.ResultPoint;
import com.jess.arms.base.statusbar.Eyes;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.calmeno.clb.R;

import java.util.List;

public class BkbPaymentCodeActivity extends AppCompatActivity implements View.OnClickListener, DecoratedBarcodeView.TorchListener {

    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.zxing_barcode_scanner)
    DecoratedBarcodeView barcodeScannerView;
    /**
     * Created in initData; onResume, onPause, onDestroy and onSaveInstanceState all dereference
     * it, so its creation must stay within onCreate.
     */
    private CaptureManager capture;
    private Button SaveBt;
    private TextView nav_right_text, codeEt;
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bkb_payment_code);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.white));
        findViewById(com.calmeno.tatavet.R.id.nav_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        nav_right_text = findViewById(R.id.nav_right_text);
        codeEt = findViewById(R.id.codeEt);
        SaveBt = findViewById(R.id.SaveBt);
        // initData later replaces this listener with a lambda, so clicks on nav_right_text reach
        // switchFlashlight rather than onClick.
        nav_right_text.setOnClickListener(this);
        SaveBt.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.SaveBt:
                // Manual entry returns result code 110 while a scan returns RESULT_OK, which lets
                // the caller tell the two apart; the typed text is passed back even when it is
                // empty.
                String code = codeEt.getText().toString();
                Intent intent = new Intent().putExtra("code", code);
                setResult(110, intent);
                finish();
                break;
        }
    }

    private BarcodeCallback callback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            // Pausing first stops further decodes from arriving while this result is handled.
            barcodeScannerView.pause();
            capture.playBeepSoundAndVibrate();
            returnResult(result);
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {
        }
    };

    public void initData() {
        navBack.setOnClickListener(view -> finish());
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navTitle.setText("\u626b\u7801");
        nav_right_text.setText(R.string.turn_on_flashlight);
        nav_right_text.setVisibility(View.VISIBLE);
        nav_right_text.setOnClickListener(view -> {
            switchFlashlight(nav_right_text);
        });

        barcodeScannerView.setTorchListener(this);

        capture = new CaptureManager(this, barcodeScannerView);
        capture.decodeContinuous(callback);
    }

    /**
     * Reads the decoded text from the SCAN_RESULT extra of the intent that CaptureManager builds
     * for the result.
     */
    protected void returnResult(BarcodeResult result) {
        Intent intent = CaptureManager.resultIntent(result, capture.getBarcodeImagePath(result));
        String code = intent.getStringExtra("SCAN_RESULT");
        Log.e("print", "returnResult: --->" + result);
        showDialog(code);
    }

    /**
     * Scanning is resumed and restarted before the check, so an empty code leaves the screen live
     * for another try; a non-empty code is returned under the key code with RESULT_OK.
     */
    private void showDialog(String code) {
        barcodeScannerView.resume();
        capture.cancel();
        capture.start();
        if (!TextUtils.isEmpty(code)) {
            Intent intent = new Intent();
            intent.putExtra("code", code);
            setResult(RESULT_OK, intent);
            finish();
        }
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
        // The scanner view gets each key first; only keys it does not consume fall through to the
        // default handling.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    private boolean hasFlash() {
        return getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    /**
     * The label text stands in for the torch state: while it reads the turn-on string the torch is
     * switched on, otherwise it is switched off, and onTorchOn and onTorchOff then swap the label
     * so the two stay in step.
     */
    public void switchFlashlight(View view) {
        if (getString(R.string.turn_on_flashlight).equals(nav_right_text.getText())) {
            barcodeScannerView.setTorchOn();
        } else {
            barcodeScannerView.setTorchOff();
        }
    }


    @Override
    public void onTorchOn() {
        nav_right_text.setText(R.string.turn_off_flashlight);
    }

    @Override
    public void onTorchOff() {
        nav_right_text.setText(R.string.turn_on_flashlight);
    }
}
