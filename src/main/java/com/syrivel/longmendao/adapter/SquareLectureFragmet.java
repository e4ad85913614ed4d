/*
 * Shows one lecture card with an image, a review text and an author line, each read from the
 * argument bundle that newInstance fills under the keys url, text and author. initView expects
 * that bundle to be present, so the fragment should be built through newInstance, since
 * getArguments returns null otherwise.
 */
package com.syrivel.longmendao.adapter;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.base.BaseFragment;

public class SquareLectureFragmet extends BaseFragment{
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.author)
    TextView author;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_square_lecture;
    }

    @Override
    protected void initView(View view) {

        Bundle arguments = getArguments();
        String url = arguments.getString("url");
        // A null or empty URL shows the placeholder icon. Any other value goes to Glide, whose
        // load is tied to this fragment's lifecycle.
        if (url ==null || "".equals(url)){
            img.setImageResource(R.mipmap.null_icon);
        }else {
            Log.i("myout", "取值: "+url);
            Glide.with(this).load(url).into(img);
        }


        String text1 = arguments.getString("text");
        // Only null gets the fallback message; an empty string is shown as blank text.
        if (text1 ==null ){
            text.setText("暂无专家点评");
        }else {
            text.setText(text1);
        }

        String author1 = arguments.getString("author");
        if (author1 ==null ){
            author.setVisibility(View.GONE);
        }else {
            author.setVisibility(View.VISIBLE);
            author.setText("——\t"+author1);
        }

    }

    public static SquareLectureFragmet newInstance(String url,String text,String author){
        Bundle bundle = new Bundle();
        Log.i("myout", "存值: "+url);
        bundle.putString("url",url);
        bundle.putString("text",text);
        bundle.putString("author",author);
        SquareLectureFragmet fragment = new SquareLectureFragmet();
        fragment.setArguments(bundle);
        return fragment;
    }

}
