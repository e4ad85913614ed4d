/*
 * Collects a baby's gender and birthday on a sign-up step and sends the babies to the presenter
 * before moving on to ChooseInterestingTypeActivity. Three wheel pickers write their selections
 * into yearStr, monthStr and dayStr. A gender tap sets flag, with 0 meaning none chosen, 1 boy and
 * 2 girl. Babies added by hand collect in babyInfoBeans, which the adapter displays and delBaby
 * shrinks. On next, the current picker selection is appended to that list. Birthdays are converted
 * to yyyy-MM-dd and the whole list is sent as JSON, after which the list is restored to its state
 * before the tap.
 */
package com.syrivel.longmendao.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.adapter.MyBabyAdapter;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.BabyBean;
import com.syrivel.longmendao.contract.CompleteDataContract;
import com.syrivel.longmendao.listener.IOnDelBabyListener;
import com.syrivel.longmendao.myview.LoadingDialog;
import com.syrivel.longmendao.myview.MyCalendarView;
import com.syrivel.longmendao.presenter.CompleteDataPresenter;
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

public class CompleteDataActivity extends BaseMvpActivity<CompleteDataPresenter> implements CompleteDataContract.View, IOnDelBabyListener {
    @BindView(R.id.view_placeholder)
    View viewPlaceholder;
    @BindView(R.id.lin_girl)
    LinearLayout linGirl;
    @BindView(R.id.lin_boy)
    LinearLayout linBoy;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_add_baby)
    TextView tvAddBaby;
    @BindView(R.id.recyclerview_baby)
    RecyclerView recyclerviewBaby;
    @BindView(R.id.tv_girl)
    TextView tvGirl;
    @BindView(R.id.tv_boy)
    TextView tvBoy;
    private LoadingDialog loadingDialog;

    /**
     * Gender choice: 0 until a gender row is tapped, then 1 for boy and 2 for girl.
     */
    private int flag;
    private MyCalendarView yearView, monthView, dayView;
    /**
     * Defaults used when a picker never fires onSelect. They carry the same 年/月/日 suffixes the
     * pickers emit, and are the items the wheels open on (month and day open on their middle items).
     */
    private String yearStr = "2000年", monthStr = "7月", dayStr = "16日";
    private Button data_base;

    private MyBabyAdapter myBabyAdapter;
    /**
     * The list shown by myBabyAdapter. The btn_next handler appends to it and changes its entries
     * for a while, then restores it.
     */
    private List<BabyBean.BabiesBean> babyInfoBeans = new ArrayList<>();


    @Override
    public void initView() {
        viewPlaceholder.setPadding(0, getStatusBarHeight(), 0, 0);
        myCalendar();
        mPresenter = new CompleteDataPresenter();
        mPresenter.attachView(this);
        myBabyAdapter = new MyBabyAdapter(this, babyInfoBeans, this::delBaby);
        recyclerviewBaby.setAdapter(myBabyAdapter);
        recyclerviewBaby.setLayoutManager(new LinearLayoutManager(this));
    }


    public void myCalendar() {
        // The picker views are looked up directly rather than through field binding.
        yearView = (MyCalendarView) findViewById(R.id.year);
        monthView = (MyCalendarView) findViewById(R.id.month);
        dayView = (MyCalendarView) findViewById(R.id.day);

        ArrayList<String> years = new ArrayList<>();
        ArrayList<String> months = new ArrayList<>();
        ArrayList<String> days = new ArrayList<>();
        //年
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        // The year wheel runs from 1980 through the current year as read from the system clock.
        int year = Integer.parseInt(formatter.format(curDate));  // 得到 系统的当前年份

        for (int h = 1980; h <= year; h++) {
            years.add(h + "年");
        }
        //月
        for (int i = 1; i <= 12; i++) {
            months.add(i + "月");
        }
        //日
        for (int j = 1; j <= 31; j++) {
            days.add(j + "日");
        }

        yearView.setData(years);
        yearView.setSelected(years.indexOf(yearStr));
        monthView.setData(months);
        // Every month offers days 1 to 31; submit refuses a day past the month's end.
        dayView.setData(days);

        // The listeners only record the chosen text. No date is checked until btn_next.
        yearView.setOnSelectListener(new MyCalendarView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                yearStr = text;
            }
        });
        monthView.setOnSelectListener(new MyCalendarView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                monthStr = text;
            }
        });
        dayView.setOnSelectListener(new MyCalendarView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                dayStr = text;
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_complete_data;
    }


    @Override
    public void onSuccess(BabyBean babyInfoBean) {
        // The response is not read. finish() removes this screen, so Back from the next screen
        // does not return here.
        startActivity(new Intent(this, ChooseInterestingTypeActivity.class));
        finish();
    }

    @Override
    public void showLoading() {
        // The dialog cannot be cancelled, so it stays up until hideLoading dismisses it.
        loadingDialog = LoadingDialog.newInstance("提交中");
        loadingDialog.setCancelable(false);
        loadingDialog.show(getFragmentManager());
    }

    @Override
    public void hideLoading() {
        // Clearing the reference after dismiss makes a repeated hideLoading do nothing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void onError(Throwable e) {
        ErrorUtil.toastErrorMsg(e, this);
    }

    @OnClick({R.id.lin_girl, R.id.lin_boy, R.id.jump, R.id.btn_next, R.id.tv_add_baby})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_girl:
                // The chosen gender's text turns pink-red and the other's dark grey. A background
                // resource of 0 removes the other row's circle.
                tvGirl.setTextColor(Color.rgb(244, 102, 126));
                tvBoy.setTextColor(Color.rgb(50, 51, 50));
                linGirl.setBackgroundResource(R.drawable.shape_circle_red);
                linBoy.setBackgroundResource(0);
                flag = 2;
                break;
            case R.id.lin_boy:
                tvBoy.setTextColor(Color.rgb(244, 102, 126));
                tvGirl.setTextColor(Color.rgb(50, 51, 50));
                linBoy.setBackgroundResource(R.drawable.shape_circle_red);
                linGirl.setBackgroundResource(0);
                flag = 1;
                break;
            case R.id.jump:
                // Skips this step without sending anything.
                startActivity(new Intent(this, ChooseInterestingTypeActivity.class));
                finish();
                break;
            case R.id.btn_next:
                // Next requires a gender; adding a baby does not.
                if (flag == 0) {
                    ToastUtil.showShort(this, "请选择宝贝性别");
                } else {
                    BabyBean.BabiesBean babyInfoBean = new BabyBean.BabiesBean();
                    // Example: the pickers give "1995年", "12月" and "3日", so the birthday becomes
                    // "1995年12月3日" and is later sent as "1995-12-03".
                    babyInfoBean.setBirthday(yearStr + monthStr + dayStr);
                    babyInfoBean.setGender(flag == 1 ? "boy" : "girl");
                    babyInfoBeans.add(babyInfoBean);

                    // The picker-format birthdays are saved by index so they can be put back after
                    // conversion or on a failed parse.
                    List<String> birthdays = new ArrayList<>();
                    for (int i = 0; i < babyInfoBeans.size(); i++) {
                        birthdays.add(babyInfoBeans.get(i).getBirthday());
                        // Nicknames follow list order, so the third entry becomes "宝贝3". Unlike
                        // birthdays, nicknames are not restored afterwards.
                        babyInfoBeans.get(i).setNickname("宝贝" + (i + 1));
                        //生日 对应的生日的日期修改成 yyyy-MM-dd格式
                        SimpleDateFormat fDate1;
                        SimpleDateFormat fDate2;
                        Date date = null;
                        // MM and dd also accept one-digit values, so "2000年7月16日" becomes
                        // "2000-07-16". A day past the month's end, such as "2001年2月31日",
                        // fails to parse: the list is restored and nothing is sent.
                        fDate1 = new SimpleDateFormat("yyyy年MM月dd日");
                        fDate1.setLenient(false);
                        fDate2 = new SimpleDateFormat("yyyy-MM-dd");
                        try {
                            date = fDate1.parse(babyInfoBeans.get(i).getBirthday());
                        } catch (ParseException e) {
                            e.printStackTrace();
                            // Only entries before i were already converted, so only those are
                            // restored. Entry i still has its original text.
                            for (int j = 0; j < i; j++) {
                                babyInfoBeans.get(j).setBirthday(birthdays.get(j));
                            }
                            babyInfoBeans.remove(babyInfoBean);
                            ToastUtil.showShort(this, "请选择正确的日期");
                            return;
                        }

                        babyInfoBeans.get(i).setBirthday(fDate2.format(date));

                    }
                    Gson gson = new Gson();
                    // Gson writes an object with one key, "babies", holding the list's entries
                    // with their converted birthdays.
                    Map map = new HashMap<>();
                    map.put("babies", babyInfoBeans);
                    String json = gson.toJson(map);
                    // The list keeps its picker-format birthdays and only the babies added by hand.
                    for (int i = 0; i < babyInfoBeans.size(); i++) {
                        babyInfoBeans.get(i).setBirthday(birthdays.get(i));
                    }
                    babyInfoBeans.remove(babyInfoBean);

                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
                    mPresenter.addBabies(requestBody);
                }
                break;
            case R.id.tv_add_baby:
                BabyBean.BabiesBean babyInfoBean = new BabyBean.BabiesBean();
                babyInfoBean.setBirthday(yearStr + monthStr + dayStr);
                // With no gender chosen, flag is 0, so the baby is recorded as "girl".
                babyInfoBean.setGender(flag == 1 ? "boy" : "girl");
                babyInfoBeans.add(babyInfoBean);
                myBabyAdapter.notifyDataSetChanged();
                break;
        }

    }

    @Override
    public void delBaby(int position) {
        // position comes from the adapter's delete callback and indexes the same list the adapter
        // shows.
        babyInfoBeans.remove(position);
        myBabyAdapter.notifyDataSetChanged();
    }
}
