/*
 * Shows one grooming record passed in by the caller. initData reads a serialized PetModel from the
 * intent extra "list", writes its time and note into the bound text views, and builds one
 * ImageView per stored image path. Glide loads each ImageView asynchronously, and the views are
 * kept in mViewList. The inner MyPagerAdapter pages through that list, while a page listener keeps
 * the "current/total" counter in tv_page in step with the selected page. The back button only
 * finishes the activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerPetModelDetailsComponent;
import com.calmeno.clb.di.module.PetModelDetailsModule;
import com.calmeno.clb.mvp.contract.PetModelDetailsContract;
import com.calmeno.clb.mvp.model.entity.PetModel;
import com.calmeno.clb.mvp.presenter.PetModelDetailsPresenter;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;
import java.util.List;

public class PetModelDetailsActivity extends BaseActivity<PetModelDetailsPresenter> implements PetModelDetailsContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.clb.R.id.tv_page)
    TextView tv_page;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.nav_right_text1)
    TextView navRightText1;
    @BindView(R.id.nav_right_text2)
    TextView navRightText2;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(com.calmeno.clb.R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Holds one ImageView per image path, in path order. The pager adapter and the page counter
     * both read its size, so it is filled before the adapter is set.
     */
    private List<ImageView> mViewList;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and a module wrapping this view,
        // then injects this activity. That sets the presenter field through
        // PetModelDetailsActivity_MembersInjector.
        DaggerPetModelDetailsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .petModelDetailsModule(new PetModelDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_pet_model_details; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The caller must put a PetModel under "list". A missing extra gives null, and the lines
        // below fail on it.
        PetModel petModel = (PetModel) intent.getSerializableExtra("list");
        navTitle.setText("记录详情");
        // inputtime is parsed as a long before TimeUtils.getChatTimeStr formats it, so a
        // non-numeric value throws NumberFormatException here.
        tv_time.setText(TimeUtils.getChatTimeStr(Long.parseLong(petModel.getInputtime())));
        tvContent.setText(petModel.getNote());
        navBack.setOnClickListener(view -> {
            killMyself();
        });
        mViewList = new ArrayList<>();
        // A failed image load shows the launcher icon in that page instead.
        RequestOptions requestOptions = new RequestOptions()
                .error(com.calmeno.clb.R.drawable.ic_launcher);
        for (int i = 0; i <petModel.getSrc().size() ; i++) {
            ImageView imageView=new ImageView(this);
            // Each stored path is appended to a fixed base address. Views for all paths are
            // created up front, so memory grows with the number of images.
            Glide.with(this).load("http://static.cdn.example/"+petModel.getSrc().get(i)).apply(requestOptions).into(imageView);
            mViewList.add(imageView);
        }
        // The counter starts at page 1 because the pager opens on position 0; with no images it
        // reads "1/0".
        tv_page.setText("1/"+mViewList.size());
        viewPager.setAdapter(new MyPagerAdapter(mViewList,viewPager));
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so selecting the third of five pages (position 2) shows
                // "3/5".
                tv_page.setText((position+1)+"/"+mViewList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
    /**
     * Pages over the prebuilt ImageView list instead of creating views on demand, so each page's
     * key object is the view itself.
     */
    class MyPagerAdapter extends PagerAdapter {
        private List<ImageView> imageList;
        private ViewPager viewPager;

        public MyPagerAdapter(List<ImageView> imageList, ViewPager viewPager) {
            this.imageList = imageList;
            this.viewPager = viewPager;
        }

        @Override
        public int getCount() {
            // The page count equals the number of image paths, so an empty list yields no pages.
            return imageList.size();
        }
        @Override
        public boolean isViewFromObject(View view, Object object){
            //判断页面视图是否就是instantiateItem()返回的对象
            return view == object;
        }
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The modulo maps any position onto the list; with 3 images, position 4 would give
            // index 1. Since getCount equals the list size, positions already fall in range.
            ImageView imageView = imageList.get(position % imageList.size());

            // ViewPager passes itself as the container, so adding the view to the stored pager
            // reference attaches the page to the same parent.
            viewPager.addView(imageView);
            //返回值即isViewFromObject()的第二个参数，用来判断是否是同一个页面
            return imageView;
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            //当当前条目不再加载的时候进行删除
            viewPager.removeView(imageList.get(position%imageList.size()));

        }
    }
}
