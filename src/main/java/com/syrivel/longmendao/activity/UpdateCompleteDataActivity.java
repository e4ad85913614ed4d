/*
 * Adds a new baby, or edits one passed in as the "baby" extra, by collecting a nickname, a gender
 * and a birthday from three wheel views. The wheels report their label text into yearStr, monthStr
 * and dayStr. The finish tap parses those labels strictly into a date, fills a BabiesBean and
 * sends it as JSON. Add mode sends it through addBabies and edit mode through updateBabies. Either
 * success callback posts a PersonalInfoEvent and closes the screen.
 */
package com.syrivel.longmendao.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.BabyBean;
import com.syrivel.longmendao.contract.UpdateCompleteDataContract;
import com.syrivel.longmendao.event.PersonalInfoEvent;
import com.syrivel.longmendao.myview.LoadingDialog;
import com.syrivel.longmendao.myview.MyCalendarView;
import com.syrivel.longmendao.presenter.UpdateCompleteDataPresenter;
import com.syrivel.longmendao.util.ErrorUtil;
import com.syrivel.longmendao.util.ToastUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class UpdateCompleteDataActivity extends BaseMvpActivity<UpdateCompleteDataPresenter> implements UpdateCompleteDataContract.View {

    @BindView(R.id.year)
    MyCalendarView year;
    @BindView(R.id.month)
    MyCalendarView month;
    @BindView(R.id.day)
    MyCalendarView day;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.iv_baby_boy)
    ImageView ivBabyBoy;
    @BindView(R.id.iv_baby_girl)
    ImageView ivBabyGirl;
    @BindView(R.id.et_baby_name)
    EditText babyName;

    /**
     * 1 means boy and 2 means girl. When submitting, any value other than 1 is sent as "girl".
     */
    private int flag = 1;
    /**
     * These defaults must match labels built in initData, because they are concatenated and parsed
     * as a date if the user never moves a wheel; initData opens the wheels on them (month and day on
     * their middle items).
     */
    private String yearStr = "2000年";
    private String monthStr = "7月";
    private String dayStr = "16日";
    /**
     * True when no "baby" extra was passed. It decides whether finish builds a new bean and which
     * presenter call is made.
     */
    private boolean isAdd;
    private LoadingDialog loadingDialog;
    /**
     * In edit mode this is the passed-in bean, changed in place and sent back. In add mode a new
     * one replaces it on each submit.
     */
    private BabyBean.BabiesBean babiesBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_complete_data;
    }

    @Override
    public void initView() {
        mPresenter = new UpdateCompleteDataPresenter();
        mPresenter.attachView(this);
        // Each listener stores the exact label, such as "2005年", so the submit step parses what
        // the wheel shows.
        year.setOnSelectListener(data -> yearStr = data);
        month.setOnSelectListener(data -> monthStr = data);
        day.setOnSelectListener(data -> dayStr = data);
        babiesBean = getIntent().getParcelableExtra("baby");
        // Must be set before initData, which reads it to choose between the add and edit layouts.
        isAdd = babiesBean != null ? false : true;
        initData();
    }

    private void initData() {
        List<String> yearList = new ArrayList<>();
        List<String> monthList = new ArrayList<>();
        List<String> dayList = new ArrayList<>();
        int currentYear = Integer.parseInt(new SimpleDateFormat("yyyy").format(new Date()));
        // The year list runs from 2000 up to and including the current year, so it holds
        // currentYear − 1999 labels.
        for (int i = 2000; i <= currentYear; i++) {
            yearList.add(i + "年");
        }
        for (int i = 1; i <= 12; i++) {
            monthList.add(i + "月");
        }
        // Every month gets 31 days here. Impossible dates such as 2001年2月30日 are rejected only by
        // the strict parse at submit.
        for (int i = 1; i <= 31; i++) {
            dayList.add(i + "日");
        }
        year.setData(yearList);
        // Starts the year wheel on the default label "2000年", which is index 0.
        year.setSelected(yearList.indexOf(yearStr));
        month.setData(monthList);
        day.setData(dayList);

        // 如果不是添加宝宝的动作,则编辑宝宝信息
        if (!isAdd) {
            // The bean's year, month and day strings must use the same suffixed form as the lists,
            // such as "7月"; otherwise indexOf returns -1.
            yearStr = babiesBean.getYear();
            monthStr = babiesBean.getMonth();
            dayStr = babiesBean.getDay();
            year.setSelected(yearList.indexOf(yearStr));
            month.setSelected(monthList.indexOf(monthStr));
            day.setSelected(dayList.indexOf(dayStr));
            flag = babiesBean.getFlag();
            babyName.setText(babiesBean.getNickname());
            if (flag == 1){
                ivBabyBoy.setBackgroundResource(R.drawable.shape_course_sort_label);
                ivBabyGirl.setBackgroundResource(0);
            }else {
                ivBabyGirl.setBackgroundResource(R.drawable.shape_course_sort_label);
                ivBabyBoy.setBackgroundResource(0);
            }
        }
    }

    @Override
    public void onSuccess(BabyBean result) {
        // A null result is ignored: no toast, and the screen stays open.
        if (result != null) {
            ToastUtil.showShort(this, "提交成功");
            // Event code 2 carries the whole BabyBean.
            EventBus.getDefault().post(new PersonalInfoEvent(2, result));
            finish();
        }
    }

    @Override
    public void onSuccess(BabyBean.BabiesBean result) {
        if (result != null) {
            ToastUtil.showShort(this, "提交成功");
            // Event code 3 carries the single baby.
            EventBus.getDefault().post(new PersonalInfoEvent(3, result));
            finish();
        }
    }

    @Override
    public void showLoading() {
        loadingDialog = LoadingDialog.newInstance("提交中");
        loadingDialog.setCancelable(false);
        loadingDialog.show(getFragmentManager());
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void onError(Throwable throwable) {
        ErrorUtil.toastErrorMsg(throwable, this);
    }

    @OnClick({R.id.tv_finish, R.id.iv_baby_boy, R.id.iv_baby_girl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_baby_boy:
                flag = 1;
                ivBabyBoy.setBackgroundResource(R.drawable.shape_course_sort_label);
                ivBabyGirl.setBackgroundResource(0);
                break;
            case R.id.iv_baby_girl:
                flag = 2;
                ivBabyGirl.setBackgroundResource(R.drawable.shape_course_sort_label);
                ivBabyBoy.setBackgroundResource(0);
                break;
            case R.id.tv_finish:
                Editable nickName = babyName.getText();
                // isEmpty catches only null or zero length, so a name made only of spaces gets
                // through.
                if (TextUtils.isEmpty(nickName)) {
                    showToast("请填写宝宝名字哦");
                    return;
                }
                if (isAdd) {
                    babiesBean = new BabyBean.BabiesBean();
                }
                // Strict parsing turns an impossible day into a ParseException. The "MM" and "dd"
                // fields also accept one digit, so "2000年7月16日" parses and is sent as
                // "2000-07-16".
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
                simpleDateFormat.setLenient(false);
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                Date date = null;
                try {
                    date = simpleDateFormat.parse(yearStr + monthStr + dayStr);
                } catch (ParseException e) {
                    e.printStackTrace();
                    showToast("请选择正确的日期");
                    return;
                }
                babiesBean.setBirthday(format.format(date));
                babiesBean.setGender(flag == 1 ? "boy" : "girl");
                babiesBean.setNickname(nickName.toString());

                Gson gson = new Gson();
                if (isAdd) {
                    // The add request wraps the bean in a list under "babies", giving
                    // {"babies":[{...}]}.
                    List<BabyBean.BabiesBean> beans = new ArrayList<>();
                    beans.add(babiesBean);
                    Map<String, List<BabyBean.BabiesBean>> map = new HashMap<>();
                    map.put("babies", beans);
                    String json = gson.toJson(map);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
                    mPresenter.addBabies(body);
                } else {
                    // The edit request sends the bean alone and passes its baby_id separately to
                    // identify the record.
                    String json = gson.toJson(babiesBean);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
                    mPresenter.updateBabies(babiesBean.getBaby_id(), body);
                }
                break;
        }
    }
}
