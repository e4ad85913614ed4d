/*
 * Shows an image banner. onCreate sets the layout, then initData fills mList with four titled
 * image entries. initView then configures the CycleViewPager with indicator icons, a delay of
 * 2000, that list and a click listener. The listener turns the clicked position back into a list
 * index and toasts the entry's title along with it. getImageView is a static helper: it builds a
 * full-size, center-cropped ImageView into which Glide loads a picture from a URL with rounded
 * corners.
 */
package com.syrivel.longmendao.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.bean.Info;
import com.syrivel.longmendao.myview.bannerview.CycleViewPager;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends AppCompatActivity{

    /**
     * Assigned in initView; the click listener reads it, so it must be set before any banner click
     * arrives.
     */
    CycleViewPager mCycleViewPager;
    private ImageView nice;
    private ArrayList<String> list_path;
    private ArrayList<String> list_title;
    // 轮播条目数据
    List<Info> mList = new ArrayList<Info>();
    // 轮播条目点击监听
    private CycleViewPager.ImageCycleViewListener mAdCycleViewListener = new CycleViewPager.ImageCycleViewListener() {

        @Override
        public void onImageClick(Info info, int position, View imageView) {
            // With cycling on, a click reported at position 3 is shown as 2. With cycling off, the
            // position is shown unchanged.
            if (mCycleViewPager.isCycle()) {
                // 循环滚动时条目位置需要减一
                position = position - 1;
            }

            Toast.makeText(TestActivity.this, info.getTitle() + "选择了--" + position,
                    Toast.LENGTH_LONG).show();
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // initData has to run first, because setData is handed mList and needs it already filled.
        initData();
        initView();
    }

    /**
     * 初始化轮播条目数据
     */
    private void initData() {
        mList.add(new Info("标题111","https://ss0.bdstatic.com/94oJfD_bAAcT8t7mm9GUKT-xh_/timg?image&quality=100&size=b4000_4000&sec=1564107545&di=3b2bcb5eeb47661f25d097e97db72c69&src=http://hbimg.b0.upaiyun.com/757c3c151e7f1fbd43c5d661ce23ed85a483cf2728591-i1Li5h_fw658"));
        mList.add(new Info("标题222","https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1564117628672&di=b76bfcdfa39244df0fb52ffc1b2db0a2&imgtype=0&src=http%3A%2F%2Fphotocdn.sohu.com%2F20150814%2FImg418901868.jpg"));
        mList.add(new Info("标题333","https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1564117628671&di=7c53c13f82f800fd30bb3828968ed3cf&imgtype=0&src=http%3A%2F%2Fimg1.cache.netease.com%2Fcatchpic%2FF%2FFF%2FFFFD438AAB13B803137F6101C228CDA6.jpg"));
        mList.add(new Info("标题444", "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1564117628670&di=2cbfe364076bdc8cc0105f7f77ab2a71&imgtype=0&src=http%3A%2F%2Fimg1.juimg.com%2F170403%2F355861-1F40319334471.jpg"));
    }

    /**
     * 初始化views
     */
    private void initView() {
        mCycleViewPager = (CycleViewPager) findViewById(R.id.cycle_view);
        mCycleViewPager.setIndicators(R.mipmap.ad_select,
                R.mipmap.ad_unselect);
        mCycleViewPager.setDelay(2000);
        // 装填图片数据
        mCycleViewPager.setData( mList,mAdCycleViewListener);
        mCycleViewPager.setWheel(false);
    }

    /**
     * Builds a view for one image URL. The ImageView fills both dimensions of its parent and crops
     * the picture to fill itself. Glide loads the image asynchronously with a 50-pixel corner
     * radius, so the returned view can be blank until loading finishes.
     */
    public static View getImageView( Context context,String url ) {
        // 显示图片的配置
        ImageView imageView = new ImageView(context);
        // These are RelativeLayout.LayoutParams, so they match a RelativeLayout parent in both
        // width and height.
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(params1);
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(50)))
                .into(imageView);
        return imageView;
    }

}
