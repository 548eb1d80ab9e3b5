/*
 * Reads a record's detail as a JSON string extra, parses it with Gson into DetailBean objects, and
 * shows each as a two-line row: the name with its quantity, then the barcode when there is one. A
 * missing, non-string or empty extra, or a parse that yields null, leaves the list empty instead
 * of failing.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.statusbar.Eyes;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Ruku;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods of one stock-in/stock-out record of the "0" system: extra "key" is the record's detail
 * (JSON list of name, barcode and quantity).
 */
public class RukuActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        setContentView(R.layout.activity_ruku);
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        List<Ruku.DetailBean> lines = new ArrayList<>();
        // Reading the extra as Serializable and checking instanceof means a non-String value is
        // ignored instead of causing a ClassCastException.
        Object key = getIntent().getSerializableExtra("key");
        if (key instanceof String && !TextUtils.isEmpty((String) key)) {
            // The anonymous TypeToken keeps the generic element type, so Gson builds DetailBean
            // objects rather than maps.
            List<Ruku.DetailBean> parsed = new Gson().fromJson((String) key, new TypeToken<ArrayList<Ruku.DetailBean>>() {
            }.getType());
            if (parsed != null) {
                lines.addAll(parsed);
            }
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new BaseQuickAdapter<Ruku.DetailBean, BaseViewHolder>(android.R.layout.simple_list_item_2, lines) {
            @Override
            protected void convert(BaseViewHolder helper, Ruku.DetailBean item) {
                // Name "A" with numbers 3 shows as "A  x3"; a row with an empty barcode leaves the
                // second line blank.
                helper.setText(android.R.id.text1, item.getName() + "  x" + item.getNumbers());
                helper.setText(android.R.id.text2, TextUtils.isEmpty(item.getBarcode()) ? "" : "条码：" + item.getBarcode());
            }
        });
    }
}
