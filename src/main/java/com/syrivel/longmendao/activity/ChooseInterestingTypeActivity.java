/*
 * Lets the user pick interests from a three-column grid and uploads the selection. initView
 * attaches the presenter, reads the isFromSetting extra, sets up the adapter and requests every
 * interest. onSuccess fills the list the adapter shares, and only then requests the user's saved
 * choices, so setChoose runs against an adapter that already holds items. Pressing finish sends
 * the chosen ids as a JSON body. On success the screen either just closes or opens MainActivity
 * first, depending on isFromSetting.
 */
package com.syrivel.longmendao.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.adapter.InterestingAdapter;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.ChooseInterestingBean;
import com.syrivel.longmendao.bean.InterestingBean;
import com.syrivel.longmendao.contract.ChooseInterestingTypeContract;
import com.syrivel.longmendao.presenter.ChooseInteretingTypePresenter;
import com.syrivel.longmendao.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChooseInterestingTypeActivity extends BaseMvpActivity<ChooseInteretingTypePresenter> implements ChooseInterestingTypeContract.View {
    @BindView(R.id.lin_read)
    LinearLayout linRead;
    @BindView(R.id.lin_grow_my)
    LinearLayout linGrowMy;
    @BindView(R.id.lin_grow_self)
    LinearLayout linGrowSelf;
    @BindView(R.id.lin_education_family)
    LinearLayout linEducationFamily;
    @BindView(R.id.lin_subject)
    LinearLayout linSubject;
    @BindView(R.id.relation)
    LinearLayout relation;
    @BindView(R.id.lin_life)
    LinearLayout linLife;
    @BindView(R.id.lin_advice)
    LinearLayout linAdvice;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.btn_finish)
    Button btnFinish;
    @BindView(R.id.recyclerview_interesting)
    RecyclerView recyclerviewInteresting;
    private ChooseInteretingTypePresenter chooseInteretingTypePresenter;
    private InterestingAdapter interestingAdapter;
    /**
     * Read once from the launching intent and defaults to false, so any launch without the extra
     * takes the MainActivity path after upload.
     */
    private boolean isFromSetting;
    /**
     * The adapter holds this same list. onSuccess appends to it in place, and notifyDataSetChanged
     * is what makes the new items appear. Each extra onSuccess call adds to what is already there.
     */
    List<InterestingBean.InterestsBean> list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_interesting_type;
    }

    @Override
    public void initView() {
        chooseInteretingTypePresenter = new ChooseInteretingTypePresenter();
        // Attached before any request is made, so the presenter has a view to call back into.
        chooseInteretingTypePresenter.attachView(this);
        isFromSetting = getIntent().getBooleanExtra("isFromSetting", false);
        // The adapter must exist before the fetch below, because onSuccess calls
        // interestingAdapter directly.
        initAdapter();
        chooseInteretingTypePresenter.getInterestings();
    }

    private void initAdapter(){
        interestingAdapter = new InterestingAdapter(list,this);
        recyclerviewInteresting.setAdapter(interestingAdapter);
        recyclerviewInteresting.setLayoutManager(new GridLayoutManager(this,3));
    }
    @Override
    public void onSuccess(InterestingBean bean) {
        list.addAll(bean.getInterests());
        interestingAdapter.notifyDataSetChanged();
        // Chained here rather than in initView, so the saved choices arrive after the full list is
        // in the adapter.
        chooseInteretingTypePresenter.getChooseInterestings();
    }

    @Override
    public void getChooseInterestingsSuccess(ChooseInterestingBean bean) {
        interestingAdapter.setChoose(bean);
    }

    @Override
    public void uploadChooseInterestingsSuccess(ChooseInterestingBean bean) {
        // From settings the screen only closes; otherwise MainActivity is started before this
        // screen finishes.
        if (isFromSetting){
            ToastUtil.showShort(this,"提交成功");
            finish();
        }else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }


    /**
     * Several lin_* views route taps here, but only btn_finish and tv_cancel have cases, so taps
     * on the others fall through the switch with no effect.
     */
    @OnClick({R.id.lin_read, R.id.lin_grow_my, R.id.lin_grow_self, R.id.lin_subject, R.id.relation, R.id.lin_life,
            R.id.lin_advice, R.id.tv_cancel, R.id.btn_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_finish:
                List<String> chosenIds = interestingAdapter.getChosenIds();
                // With a null list or fewer than three ids, for example two, a toast is shown and
                // nothing is sent.
                if (chosenIds == null || chosenIds.size()<3){
                    ToastUtil.showShort(this, "请至少选择三项");
                    return;
                }
                Gson gson = new Gson();
                Map<String, Object> map = new HashMap<>();
                // For ids a, b and c the body becomes {"interest_ids":["a","b","c"]}, posted with
                // an application/json media type.
                map.put("interest_ids", chosenIds);
                String body = gson.toJson(map);
                RequestBody bodyRequest = RequestBody.create(MediaType.parse("application/json"), body);
                chooseInteretingTypePresenter.uploadChooseInterestings(bodyRequest);
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }
}
