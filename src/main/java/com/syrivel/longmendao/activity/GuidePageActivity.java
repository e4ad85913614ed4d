/*
 * Shows five fixed guide pages in a non-looping ConvenientBanner, each built by
 * LocalImageHolderView from an image and a title. The enter text stays hidden, and the page dots
 * stay visible, until the last page is selected; then the text appears and the dots are hidden.
 * Tapping it starts MainActivity and then RegisterOrSignUpActivity, and finishes this screen.
 */
package com.syrivel.longmendao.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.bean.InfoForGuide;
import com.syrivel.longmendao.myview.CustomTextView;

import java.util.ArrayList;

public class GuidePageActivity extends Activity implements View.OnClickListener{

    /**
     * Found in onCreate before initGuidePage configures it.
     */
    private ConvenientBanner banner;
    /**
     * Page data for the banner, one entry per page in display order.
     */
    private ArrayList<InfoForGuide> guides;
    /**
     * The enter control, shown only while the last page is selected.
     */
    TextView tvEnter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_page);
        tvEnter = (TextView) findViewById(R.id.tv_enter);
        // The activity handles its own clicks, telling controls apart by id in onClick.
        tvEnter.setOnClickListener(this);
        banner = (ConvenientBanner) findViewById(R.id.cb_test);
        // initView fills guides before initGuidePage passes it to setPages; the other order
        // would pass null.
        initView();
        initGuidePage();
    }

    private void initView() {

        // Hidden at start, since the first page shown is not the last.
        tvEnter.setVisibility(View.GONE);
        guides = new ArrayList<InfoForGuide>();
        guides.add(new InfoForGuide("专业的亲子阅读平台", R.mipmap.guide1));
        guides.add(new InfoForGuide("专业儿童阅读分级体系", R.mipmap.guide2));
        guides.add(new InfoForGuide("种类丰富的亲子课程", R.mipmap.guide3));
        guides.add(new InfoForGuide("丰富的亲子资讯", R.mipmap.guide4));
        guides.add(new InfoForGuide("量身打造的个性化推荐内容", R.mipmap.guide5));
    }

    private void initGuidePage() {
        // The creator makes one LocalImageHolderView per page from item_guide_page; the banner
        // then calls its updateUI with that page's entry from guides.
        banner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new LocalImageHolderView(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_guide_page;
            }
        }, guides)
                //设置两个点图片作为翻页指示器

                .setPageIndicator(new int[]{R.drawable.unselect_guide, R.drawable.select_guide})
                //设置指示器的方向
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setPointViewVisible(true)
                .setCanLoop(false)
                .setOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                     // 4 is the index of the fifth and last entry in guides, so it must track
                     // the list size. Looping is off, so this page is reached only by swiping
                     // forward.
                     if(position == 4){
                         // On the last page, the enter text replaces the page dots; moving to any
                         // other page reverses this.
                         tvEnter.setVisibility(View.VISIBLE);
                         banner.setPointViewVisible(false);
                     }else {
                         tvEnter.setVisibility(View.GONE);
                         banner.setPointViewVisible(true);
                     }
                    }

                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                    }
                });


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_enter:
                //代表已经进入了APP
                startActivity(new Intent(GuidePageActivity.this, MainActivity.class));
                // Started after MainActivity, so the registration screen appears on top and
                // pressing back from it leads to MainActivity.
                startActivity(new Intent(GuidePageActivity.this,RegisterOrSignUpActivity.class));
                // Finishing removes the guide from the back stack.
                finish();
                break;
        }
    }

    /**
     * Page holder: initView finds its views once, and updateUI fills them for each InfoForGuide.
     */
    public class LocalImageHolderView extends Holder<InfoForGuide> {
        private ImageView mImageView;
        private CustomTextView cycleTitle;

        public LocalImageHolderView(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            // FIT_XY stretches the image to fill the view, whatever its aspect ratio.
            mImageView = (ImageView) itemView.findViewById(R.id.iv_guide_page);
            cycleTitle = (CustomTextView) itemView.findViewById(R.id.cycle_title);
            mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }

        @Override
        public void updateUI(InfoForGuide data) {
            // Shows the entry's drawable and its title.
            mImageView.setImageResource(data.getResId());
            cycleTitle.setText(data.getTitle());
        }
    }
}
