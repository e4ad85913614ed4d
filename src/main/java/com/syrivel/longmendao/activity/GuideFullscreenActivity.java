/*
 * Shows a full-screen intro of five fixed guide pages in a CycleViewPagerForGuide. initData fills
 * mList before initView hands it to the pager together with two listeners; the title listener
 * opens MainActivity and closes this screen. getImageView builds the view for one page from a
 * drawable resource.
 */
package com.syrivel.longmendao.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.bean.InfoForGuide;
import com.syrivel.longmendao.myview.bannerview.CycleViewPagerForGuide;
import com.syrivel.longmendao.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用启动引导页
 */
public class GuideFullscreenActivity extends Activity {
    /**
     * Found in initView; the listeners below read it, so they rely on initView having run.
     */
    CycleViewPagerForGuide mCycleViewPager;
    /**
     * The page data, one entry per guide screen; it must be filled before setData is called.
     */
    List<InfoForGuide> mList = new ArrayList<>();

    /**
     * Image taps reach this listener but cause no action.
     */
    private CycleViewPagerForGuide.ImageCycleViewListener mAdCycleViewListener = new CycleViewPagerForGuide.ImageCycleViewListener() {

        @Override
        public void onImageClick(InfoForGuide info, int position, View imageView) {
            if (mCycleViewPager.isCycle()) {

            }
        }

    };


    /**
     * Tapping the title leaves the guide: MainActivity is started and this activity finishes, so
     * back does not return to the guide.
     */
    private CycleViewPagerForGuide.TitleListener titleListener = new CycleViewPagerForGuide.TitleListener() {
        @Override
        public void onTitleClick() {

            Intent intent = new Intent(GuideFullscreenActivity.this,MainActivity.class);
            startActivity(intent);
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_fullscreen);
        boolean isFirstOpen  = SpUtils.getBoolean(this,"first_open");
        // initData runs before initView because setData receives mList and needs the five entries
        // already in it.
        initData();
        initView();
    }

    private void initView() {
        mCycleViewPager = (CycleViewPagerForGuide) findViewById(R.id.cycle_view);
        mCycleViewPager.setIndicators(R.drawable.select_guide, R.drawable.unselect_guide);
        // The delay is 2000 ms between pages.
        mCycleViewPager.setDelay(2000);
        mCycleViewPager.setData(mList, mAdCycleViewListener,titleListener);
        mCycleViewPager.setWheel(false);
    }

    private void initData() {
        mList.add(new InfoForGuide("专业的亲子阅读平台", R.mipmap.guide1));
        mList.add(new InfoForGuide("专业儿童阅读分级体系", R.mipmap.guide2));
        mList.add(new InfoForGuide("种类丰富的亲子课程", R.mipmap.guide3));
        mList.add(new InfoForGuide("丰富的亲子资讯", R.mipmap.guide4));
        mList.add(new InfoForGuide("量身打造的个性化推荐内容", R.mipmap.guide5));

    }

    /**
     * Inflates item_guide and sizes its image to 620 by 573 pixels, centred. The image is
     * requested through Glide with 50-pixel rounded corners and is also set directly from the
     * resource.
     */
    public static View getImageView(Context context, int resid) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_guide,null,false);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_guide);
        Glide.with(context).load(resid).apply(RequestOptions.bitmapTransform(new RoundedCorners(50))).into(imageView);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(620, 573);
        layoutParams.gravity = Gravity.CENTER;
        imageView.setLayoutParams(layoutParams);

        imageView.setImageResource(resid);
        return view;
    }
}
