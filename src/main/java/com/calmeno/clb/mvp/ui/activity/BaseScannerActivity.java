/*
 * Camera barcode scanner screen that returns the first non-empty decoded text to its caller.
 * initData wires the toolbar, creates the CaptureManager and starts continuous decoding. The
 * lifecycle overrides then forward resume, pause, destroy and state saving to it without a null
 * check, so initData must have run first. A decoded code pauses the view, beeps and goes to
 * returnResult. There, the SCAN_RESULT text either ends the screen under the "code" extra or, when
 * empty, scanning restarts.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

import java.util.List;

public class BaseScannerActivity extends BaseActivity<BaseScannerPresenter> implements BaseScannerContract.View, DecoratedBarcodeView.TorchListener {

	private Dialog dialog;
	@BindView(com.calmeno.tatavet.R.id.nav_back)
	ImageView navBack;
	@BindView(com.calmeno.tatavet.R.id.nav_title)
	TextView navTitle;
	@BindView(R.id.nav_right)
	TextView switchFlashlightButton;
	@BindView(R.id.zxing_barcode_scanner)
	DecoratedBarcodeView barcodeScannerView;


	private CaptureManager capture;
	/**
	 * Decoding is continuous, so the view is paused first to keep further results from arriving
	 * while this one is handled.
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
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		DaggerBaseScannerComponent.builder()
				.appComponent(appComponent)
				.view(this)
				.build()
				.inject(this);
	}


	@Override
	public void initData(@Nullable Bundle savedInstanceState) {

		navBack.setOnClickListener(v -> {
			finish();
		});

		Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));

		navTitle.setText("扫码");
		// The button label also serves as the torch state that switchFlashlight reads, so it
		// starts on the turn-on text.
		switchFlashlightButton.setText(R.string.turn_on_flashlight);
		switchFlashlightButton.setVisibility(View.VISIBLE);
		switchFlashlightButton.setOnClickListener(v -> switchFlashlight(switchFlashlightButton));

		// Lets onTorchOn and onTorchOff update the button label whenever the torch state changes.
		barcodeScannerView.setTorchListener(this);

		capture = new CaptureManager(this, barcodeScannerView);
		capture.decodeContinuous(callback);
	}


	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		return R.layout.activity_base_scanner; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
	}

	protected void returnResult(BarcodeResult rawResult) {
		Intent intent = CaptureManager.resultIntent(rawResult, capture.getBarcodeImagePath(rawResult));

		// Only the decoded text under SCAN_RESULT is used from the intent built by
		// CaptureManager.resultIntent.
		String barcodeScanResult = intent.getStringExtra("SCAN_RESULT");
		Log.e("print", "returnResult: --->" + rawResult);

		showDialog(barcodeScanResult);

	}

	private void showDialog(String barcodeScanResult) {
		// Scanning restarts before the check, so an empty result leaves the scanner running for
		// another try, while a non-empty one ends the screen with RESULT_OK.
		barcodeScannerView.resume();
		capture.cancel();
		capture.start();
		if (!TextUtils.isEmpty(barcodeScanResult)) {
			Intent intent = new Intent();
			intent.putExtra("code", barcodeScanResult);
			setResult(RESULT_OK, intent);
			finish();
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
		// Only validates the argument; nothing is displayed.
		Preconditions.checkNotNull(message);

	}

	@Override
	public void launchActivity(@NonNull Intent intent) {
		// Only validates the argument; no activity is started.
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
		// The scanner view gets the key first, and default handling runs only when the view does
		// not consume it.
		return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
	}

	private boolean hasFlash() {
		return getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
	}


	public void switchFlashlight(View view) {
		// Decides from the label, not the camera: the turn-on text switches the torch on and any
		// other text switches it off; the torch callbacks then flip the label.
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

}
