/*
 * Shows the service-use agreement screen, right-aligned with a minimum height on tablets. The back
 * icon only finishes, while the confirm button finishes with RESULT_OK, so an activity that
 * started this one for a result can tell that the user agreed.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calmeno.clb.R;
import com.calmeno.clb.utils.AppUtils;

public class RegisterAgreeActivity extends AppCompatActivity {
    protected String TAG = this.getClass().getSimpleName();
    private TextView textView;
    private ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on tablets is the window's gravity changed to the right edge, through the
        // attributes object the window returns.
        if (AppUtils.isPad(this)){
            Window window = getWindow();
            WindowManager.LayoutParams windowManager = window.getAttributes();
            windowManager.gravity= Gravity.RIGHT;
        }
        setContentView(R.layout.activity_register_agree);
        if (AppUtils.isPad(this)){
            // Set after setContentView, once the decor view holds the layout.
            getWindow().getDecorView().setMinimumHeight(AppUtils.getheightPx());
        }
        // The navigation views are looked up through another package's R class, not this app's R.
        textView=findViewById(com.calmeno.tatavet.R.id.nav_title);
        textView.setText("服务使用协议");
        setTitle("服务使用协议");
        imageView=findViewById(com.calmeno.tatavet.R.id.nav_back);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.add_product_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishResultOK();
            }
        });
        // This replaces the title set just above, so TAG ends up holding this later text.
        setTitle("注册");
        if (!TextUtils.isEmpty(this.getTitle())) {
            TAG = getTitle().toString();
        }

    }
    /**
     * The Intent carries no extras; RESULT_OK alone is the signal.
     */
    private void finishResultOK() {
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }


}
