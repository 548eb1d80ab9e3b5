package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.calmeno.clb.R;

public class ServiceMsgActivity extends AppCompatActivity {
    // Source URL reported to the customer service (i.e. where the user comes from)
    String sourceUrl = "https://service.example/login";
    private int tag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_msg);
        // Open the consulting window
        ConsultSource source = new ConsultSource(
                sourceUrl, "在线客服",
                // The source of the consultation page
                "custom information string");  // Custom parameters
        // The consult window opens only when the launching intent carries this notification extra;
        // a plain launch just shows the layout and stays open.
        if (getIntent().hasExtra("com.qiyukf.nim.EXTRA.NOTIFY_CONTENT")) {
            Unicorn.openServiceActivity(
                    ServiceMsgActivity.this,
                    // Context
                    "在线客服",  // The title of the consulting window
                    source  // Consulting source object
            );
            // Replacing the intent drops the extra, so a later read of getIntent() does not see
            // the notification again.
            setIntent(new Intent());
            tag=1;

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // tag is 1 only after the consult window was opened here, so returning from it finishes
        // this activity; tag resets to 0.
        if(tag==1){
            finish();
            tag=0;
        }

    }
}
