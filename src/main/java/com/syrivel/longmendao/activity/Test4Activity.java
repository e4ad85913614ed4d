/*
 * Inflates a layout holding one button and binds it with ButterKnife. Each click on the button
 * replaces the gson field with a new Gson instance.
 */
package com.syrivel.longmendao.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syrivel.longmendao.R;

public class Test4Activity extends AppCompatActivity {

    private Gson gson;

    @BindView(R.id.btn_test)
    Button btnTest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test4);
        // Binding has to follow setContentView, because btn_test is looked up in the inflated
        // window content.
        ButterKnife.bind(this);

    }

    @OnClick(R.id.btn_test)
    public void onClick() {
        gson = new Gson();
    }
}
