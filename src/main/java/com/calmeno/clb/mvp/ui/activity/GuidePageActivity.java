/*
 * Full-screen intro pager shown before login. It picks three tablet images or four phone images,
 * decodes each once into its own ImageView and shows them through a ViewPager whose adapter only
 * adds and removes those cached views. The enter button is made visible only on the last page; it
 * opens LoginActivity and finishes this screen.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calmeno.clb.R;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.ConstUtils;
import com.calmeno.clb.utils.LogUtils;

import java.io.IOException;
import java.io.InputStream;

public class GuidePageActivity extends AppCompatActivity {

    /**
     * Starts as the class name and is replaced by the title once onCreate has set one.
     */
    protected String TAG = getClass().getSimpleName();

    private ViewPager viewPager;
    private ImageView[] mImageViews;
    private int[] imgIdArray;
    private TextView imgButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_page);

        // initView can call finish and return early; onCreate still goes on to set the title
        // afterwards.
        initView();
        //设定标题
        setTitle("引导页");
        if (!TextUtils.isEmpty(getTitle())) {
            TAG = getTitle().toString();
        }
    }

    private void initView() {
        ConstUtils.fullScreen(GuidePageActivity.this);//隐藏状态栏

        imgButton = (TextView) findViewById(R.id.btn_welcome_into);
        // The guide finishes itself on entry, so pressing back from login does not return here.
        imgButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GuidePageActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });
        viewPager = (ViewPager) findViewById(R.id.guide_page_viewPager);


        //判断是平板手机
        if (AppUtils.isPad(GuidePageActivity.this)) {
            // Three tablet pages; onPageSelected shows the button at index 2, which matches this
            // length.
            imgIdArray = new int[]{
                    R.mipmap.guide77, R.mipmap.guide88,
                    R.mipmap.guide99
            };
        } else {
            // On a device whose Build.MODEL equals this string, the guide is skipped: login
            // starts, this activity finishes, and the return leaves the pager without an adapter.
            if (Build.MODEL.equals("Redmi Note 4X")){
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                return;
            }
            // Four phone pages, matching the index 3 that onPageSelected treats as the last.
            imgIdArray = new int[]{
                    R.drawable.guide_new1,
                    R.drawable.guide_new2, R.drawable.guide_new3,
                    R.drawable.guide_new4
            };
        }

        mImageViews = new ImageView[imgIdArray.length];

        for (int i = 0; i < mImageViews.length; i++) {

            ImageView imageView = new ImageView(this);
            mImageViews[i] = imageView;
            // RGB_565 stores 2 bytes per pixel instead of 4 and drops alpha, so a 1080×1920 image
            // takes about 4 MB rather than 8 MB.
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inPreferredConfig = Bitmap.Config.RGB_565;
            opt.inPurgeable = true;
            opt.inInputShareable = true;
            //获取资源图片
            InputStream is = getResources().openRawResource(imgIdArray[i]);
            Bitmap bitmap = BitmapFactory.decodeStream(is, null, opt);
            try {
                // The stream is closed right after decoding; a failed close is only logged and the
                // decoded bitmap is still used.
                is.close();
            } catch (IOException e) {
                LogUtils.d("close failed: " + e.getMessage());
            }
            Drawable drawable = new BitmapDrawable(getResources(), bitmap);
            imageView.setBackgroundDrawable(drawable);
        }



        viewPager.setAdapter(new MyAdapter());
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogUtils.d("position=" + position);

                //判断是平板手机
                if (AppUtils.isPad(GuidePageActivity.this)) {
                    // Index 2 is the last tablet page; any other page hides the button again, so
                    // swiping back from the end hides it.
                    if (position == 2) {
                        imgButton.setVisibility(View.VISIBLE);
                    } else {
                        imgButton.setVisibility(View.INVISIBLE);
                    }

                } else {
                    if (position == 3) {
                        imgButton.setVisibility(View.VISIBLE);
                    } else {
                        imgButton.setVisibility(View.INVISIBLE);
                    }
                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 适配器
     */
    public class MyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImageViews.length;
        }

        //判断一个View是否和一个Object相同
        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Matches by identity, since instantiateItem hands back the ImageView itself as the
            // page key.
            return view == o;
        }

        //从ViewPager中删除当前position所对应的view。
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(mImageViews[position]);
        }

        //实例化一个View并放到ViewPager中
        @Override
        public Object instantiateItem(View container, final int position) {
            ((ViewPager) container).addView(mImageViews[position]);
            // The same cached view is returned each time a page is re-created, so each bitmap is
            // decoded only once per activity.
            return mImageViews[position];
        }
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
