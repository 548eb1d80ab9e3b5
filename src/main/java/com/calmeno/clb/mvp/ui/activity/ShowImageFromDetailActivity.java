/*
 * Copies the URL list from the intent into paths, then builds a page for each picture on demand
 * through an inline PagerAdapter. A "current/total" counter follows page changes. A tap on a
 * picture or on the back arrow finishes. A missing list gives an empty pager and a blank counter.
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


import java.util.ArrayList;

/**
 * Full-screen pictures of a mall product (extras "ImgSrcList", the image URLs, and "pos", the one
 * to open at); swipe between them, tap or back closes.
 */
public class ShowImageFromDetailActivity extends AppCompatActivity {
    /**
     * Read by both the adapter and the counter. It is filled once, before the adapter is set, and
     * not changed after.
     */
    private final ArrayList<String> paths = new ArrayList<>();
    private TextView tvIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        ArrayList<String> list = getIntent().getStringArrayListExtra("ImgSrcList");
        if (list != null) {
            paths.addAll(list);
        }
        // Defaults to the first picture when "pos" is absent.
        int position = getIntent().getIntExtra("pos", 0);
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
                // Each page's object is its ImageView itself, so identity is the match.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int index) {
                // A new ImageView is made for each page as it comes into range, and destroyItem
                // removes it from the container when it leaves.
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
        // An out-of-range "pos" is ignored and the pager stays on the first picture: pos 5 with 3
        // URLs shows "1/3".
        if (position >= 0 && position < paths.size()) {
            viewPager.setCurrentItem(position);
        }
        // The page listener fires only when the page changes, so opening at the first picture
        // needs this explicit call to fill the counter.
        showIndex(viewPager.getCurrentItem());
    }

    private void showIndex(int index) {
        // Shows the 0-based index as 1-based: index 2 of 5 URLs gives "3/5", and an empty list
        // gives an empty counter.
        tvIndex.setText(paths.isEmpty() ? "" : (index + 1) + "/" + paths.size());
    }
}
