/*
 * Shows picked images full screen in a swipeable ViewPager with an "n/total" counter. onCreate
 * turns the "previewSelectList" extra into a list of display paths, then builds one ImageView per
 * page from that list and opens at "position" when it is in range. A page-change listener and a
 * direct call keep the counter in step with the current page. Tapping an image or the back arrow
 * finishes the activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import java.util.ArrayList;

/**
 * Full-screen preview of the pictures picked for a product (extras "previewSelectList", the picked
 * LocalMedia list, and "position"); swipe between them, tap or back closes.
 */
public class PictureExternalPreviewActivity extends AppCompatActivity {
    /**
     * Filled once in onCreate before the adapter is set; the adapter's count and pages read from
     * it.
     */
    private final ArrayList<String> paths = new ArrayList<>();
    private TextView tvIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        Object extra = getIntent().getSerializableExtra("previewSelectList");
        // If the extra is missing or not a List, paths stays empty, giving zero pages and a blank
        // counter. Items that are not LocalMedia are skipped.
        if (extra instanceof List) {
            for (Object item : (List<?>) extra) {
                if (item instanceof LocalMedia) {
                    LocalMedia media = (LocalMedia) item;
                    // A compressed or cropped copy is what gets uploaded, so it is what is shown.
                    String path = media.isCompressed() ? media.getCompressPath()
                            : !TextUtils.isEmpty(media.getCutPath()) ? media.getCutPath() : media.getPath();
                    paths.add(path);
                }
            }
        }
        // When the "position" extra is missing, the preview starts at 0.
        int position = getIntent().getIntExtra("position", 0);
        tvIndex = findViewById(R.id.tv_index);
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return paths.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is its ImageView, so the view itself is the match.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int index) {
                // A new ImageView is made for every instantiated page; destroyItem removes it from
                // the container again.
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ImageUrl.setImageURL(container.getContext(), imageView, paths.get(index), 0);
                imageView.setOnClickListener(v -> finish());
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int index, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                showIndex(index);
            }
        });
        // A position outside the list is ignored and the pager stays on the first page. For
        // example, 5 paths with position 7 opens at 1/5.
        if (position >= 0 && position < paths.size()) {
            viewPager.setCurrentItem(position);
        }
        // Called directly because when the pager stays on page 0 no page change is reported, so
        // the counter would otherwise stay blank.
        showIndex(viewPager.getCurrentItem());
    }

    private void showIndex(int index) {
        // Shows the one-based index. For example, index 2 of 5 paths shows "3/5"; an empty list
        // shows nothing.
        tvIndex.setText(paths.isEmpty() ? "" : (index + 1) + "/" + paths.size());
    }
}
