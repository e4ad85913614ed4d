/*
 * Shows the user's coin balance, a freshman task list, a daily task list and a seven-day check-in
 * strip, all filled from DutyCenterPresenter callbacks. The check-in strip needs two requests in a
 * fixed order: the bonus table first, then the day count. Task lists are reloaded by clearing both
 * adapters and calling getTasks again. A reload is triggered by a result from
 * PersonalInfomationActivity or by an UpdateTaskDataEvent. Claiming a task refreshes the balance,
 * and on leaving the screen a changed balance is announced with UpdateMyDataEvent.
 */
package com.syrivel.longmendao.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.adapter.TasksAdapter;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.BonuseBean;
import com.syrivel.longmendao.bean.CheckinsBean;
import com.syrivel.longmendao.bean.CoinBean;
import com.syrivel.longmendao.bean.MyReferralsCode;
import com.syrivel.longmendao.bean.TaskBean;
import com.syrivel.longmendao.dialog.ButtomDialogView;
import com.syrivel.longmendao.dialog.MyCodeDialog;
import com.syrivel.longmendao.event.UpdateMyDataEvent;
import com.syrivel.longmendao.event.UpdateTaskDataEvent;
import com.syrivel.longmendao.presenter.DutyCenterPresenter;
import com.syrivel.longmendao.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Both task adapters register this activity for child clicks, and onItemChildClick tells them
 * apart by comparing adapter identity.
 */
public class DutyCenterActivity extends BaseMvpActivity<DutyCenterPresenter> implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.coin_count)
    TextView coinCount;
    @BindView(R.id.tv_freshman)
    TextView tvFreshman;
    @BindView(R.id.recycler_freshman)
    RecyclerView recyclerFreshman;
    @BindView(R.id.recyclerview_post)
    RecyclerView recyclerviewPost;
    @BindView(R.id.sign_in_btn)
    TextView signInBtn;

    /**
     * Seven coin labels for the check-in strip, read as index 0 to 6 in setSignInData.
     */
    @BindView(R.id.coin_1)
    TextView coin1;
    @BindView(R.id.coin_2)
    TextView coin2;
    @BindView(R.id.coin_3)
    TextView coin3;
    @BindView(R.id.coin_4)
    TextView coin4;
    @BindView(R.id.coin_5)
    TextView coin5;
    @BindView(R.id.coin_6)
    TextView coin6;
    @BindView(R.id.coin_7)
    TextView coin7;

    @BindView(R.id.day_1)
    TextView day1;
    @BindView(R.id.day_2)
    TextView day2;
    @BindView(R.id.day_3)
    TextView day3;
    @BindView(R.id.day_4)
    TextView day4;
    @BindView(R.id.day_5)
    TextView day5;
    @BindView(R.id.day_6)
    TextView day6;
    @BindView(R.id.day_7)
    TextView day7;

    /**
     * Six connectors with no line1: lines[i-1] is colored together with day i+1, and the first day
     * has nothing before it.
     */
    @BindView(R.id.line_2)
    View line2;
    @BindView(R.id.line_3)
    View line3;
    @BindView(R.id.line_4)
    View line4;
    @BindView(R.id.line_5)
    View line5;
    @BindView(R.id.line_6)
    View line6;
    @BindView(R.id.line_7)
    View line7;
    /**
     * Created and attached in initView before any request is made; every network call on this
     * screen goes through it.
     */
    private DutyCenterPresenter presenter;
    private TasksAdapter freshmanTaskAdapter;
    private TasksAdapter dailyTaskAdapter;
    /**
     * Set by onGetSignInCoinSuccess and read by setSignInData, which runs only after that callback
     * has fired.
     */
    private BonuseBean bonusBean;
    /**
     * True when the last check-in date is today; while true, the sign-in button sends no request.
     */
    private boolean isSignIn = false;
    /**
     * Null until the first referral code response arrives; after that it is reopened without a new
     * request.
     */
    private MyCodeDialog myCodeDialog;
    /**
     * Coin count passed in by the caller, kept so beforeFinish can tell whether the balance shown
     * has changed.
     */
    private String count;
    @Override
    public int getLayoutId() {
        return R.layout.activity_duty_center;
    }

    @Override
    public void initView() {
        presenter=new DutyCenterPresenter();
        presenter.attachView(this);
        // Top padding equal to the status bar height keeps the header content below the status
        // bar.
        linTop.setPadding(0, getStatusBarHeight(), 0, 0);
        count = getIntent().getStringExtra("coinCount");
        coinCount.setText(count);
        initAdapter();
        presenter.getTasks();
        // Only the bonus table is requested here. The check-in day request is chained from
        // onGetSignInCoinSuccess, so bonusBean is set before setSignInData reads it.
        presenter.getSignInCoin();
    }

    private void initAdapter() {
        freshmanTaskAdapter=new TasksAdapter(new ArrayList<>());
        recyclerFreshman.setAdapter(freshmanTaskAdapter);
        recyclerFreshman.setLayoutManager(new LinearLayoutManager(this));
        freshmanTaskAdapter.setOnItemChildClickListener(this);
        dailyTaskAdapter=new TasksAdapter(new ArrayList<>());
        recyclerviewPost.setAdapter(dailyTaskAdapter);
        recyclerviewPost.setLayoutManager(new LinearLayoutManager(this));
        dailyTaskAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Called with the referral code result; the dialog is built once and cached for later taps in
     * onClick.
     */
    public void onSuccess(MyReferralsCode data) {
        myCodeDialog = new MyCodeDialog(this, data);
        myCodeDialog.show();
    }

    @OnClick({R.id.lin_duty_center_detail_rule, R.id.lin_duty_center_code, R.id.lin_duty_center_record, R.id.rules, R.id.sign_in_btn, R.id.btn_invite_friends})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_duty_center_detail_rule:
            case R.id.rules:
                startActivity(new Intent(this, RecommendRuleActivity.class));
                break;
            case R.id.lin_duty_center_code:
            case R.id.btn_invite_friends:
                // Reuse the referral code dialog once it has been loaded
                if (myCodeDialog!=null){
                    myCodeDialog.show();
                }else {
                    presenter.getMyReferralsCode();
                }
                break;
            case R.id.lin_duty_center_record:
                startActivity(new Intent(this, RecommendRecordActivity.class));
                break;
            case R.id.sign_in_btn:
                // isSignIn comes from the server's last check-in, so a tap on a day already signed
                // sends nothing.
                if (!isSignIn) {
                    presenter.signIn();
                }
                break;
        }
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        // Both exit paths, this one and onBackPressed, call beforeFinish first, so a changed
        // balance is reported either way.
        beforeFinish();
        finish();
    }

    @Override
    public void onBackPressed() {
        beforeFinish();
        super.onBackPressed();
    }

    /**
     * Both lists are appended with addData, so any reload must clear the adapters first, as
     * onActivityResult and getTasks do. The freshman header and list are only ever made visible
     * here, and only when that list has entries. A null or empty list leaves their visibility as
     * it was.
     */
    public void onGetTasksSuccess(TaskBean data) {
        if (data.getFreshman_tasks()==null||data.getFreshman_tasks().size()==0){

        }else {
            tvFreshman.setVisibility(View.VISIBLE);
            recyclerFreshman.setVisibility(View.VISIBLE);
            freshmanTaskAdapter.addData(data.getFreshman_tasks());
        }
        if (data.getDaily_tasks()==null||data.getDaily_tasks().size()==0){

        }else {
            dailyTaskAdapter.addData(data.getDaily_tasks());
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the complete_account_info freshman task and the submit_post_daily daily task
        // respond; other actions are ignored. A finished task with a non-null bonus_id is claimed.
        // Once onfinishSuccess clears bonus_id, a second tap does nothing.
        if (adapter == freshmanTaskAdapter) {
            TaskBean.TasksBean bean= (TaskBean.TasksBean) adapter.getData().get(position);
            if ("complete_account_info".equals(bean.getAction())) {
                if (bean.isFinished()) {
                    if (bean.getBonus_id()!=null){
                        presenter.finishTask(bean);
                    }
                }else {
                    // Request code 10000 and PersonalInfomationActivity.RESULT_CODE are checked in
                    // onActivityResult to reload the tasks.
                    startActivityForResult(new Intent(this,PersonalInfomationActivity.class),10000);
                }
            }
        }else if (adapter == dailyTaskAdapter) {
            TaskBean.TasksBean bean= (TaskBean.TasksBean) adapter.getData().get(position);
            if ("submit_post_daily".equals(bean.getAction())) {
                if (bean.isFinished()) {
                    if (bean.getBonus_id()!=null){
                        presenter.finishTask(bean);
                    }
                }else {
                    new ButtomDialogView(this, R.layout.bottom_dialog_my_dynamic,true,true,3).show();
                }
            }
        }
    }

    /**
     * data is the check-in day count, and data % 7 days are highlighted. For example, 9 lights
     * days 1 and 2, while 7 or 14 lights none. bonusBean must be set, and its bonuses may hold at
     * most 7 entries or coins[i] overflows.
     */
    public void setSignInData(int data) {
        TextView[] coins = {coin1, coin2, coin3, coin4, coin5, coin6, coin7};
        TextView[] days = {day1, day2, day3, day4, day5, day6, day7};
        View[] lines={line2,line3,line4,line5,line6,line7};
        // With data 10 and seven bonuses, litDays is 3. Indexes 0 to 2 get the pink circle and
        // pink text, and lines[0] and lines[1] turn pink. Indexes 3 to 6 turn gray, along with
        // lines[2] to lines[5].
        int litDays = data % 7;
        bonusBean.setUpWeekData(data);
        for (int i = 0; i < bonusBean.getBonuses().size(); i++) {
            coins[i].setText("+" + bonusBean.getBonuses().get(i).getCoin_bonus());
            days[i].setText(bonusBean.getBonuses().get(i).getDays() + "天");
            if (i < litDays) {
                coins[i].setBackground(ContextCompat.getDrawable(this, R.drawable.shape_duty_center_circle));
                coins[i].setTextColor(Color.WHITE);
                days[i].setTextColor(Color.parseColor("#f4667e"));
                // lines is one shorter than coins, so it is indexed with i-1 and skipped for the
                // first day.
                if (i!=0){
                    lines[i-1].setBackgroundColor(Color.parseColor("#F4667E"));
                }
            } else {
                coins[i].setBackground(ContextCompat.getDrawable(this, R.drawable.shape_duty_center_circle_gray));
                coins[i].setTextColor(Color.parseColor("#8f8f8f"));
                days[i].setTextColor(Color.parseColor("#8f8f8f"));
                if (i!=0){
                    lines[i-1].setBackgroundColor(Color.parseColor("#DDDDDD"));
                }
            }
        }
    }


    public void onGetSignInDaySuccess(CheckinsBean data) {
        // Only the first ten characters of last_checkin are compared, so it must begin with a
        // yyyy-MM-dd date in the same form DateUtil gives for today. Any time part after that is
        // ignored.
        String today = DateUtil.parseDateToStr(new Date(), "yyyy-MM-dd");
        isSignIn = data.getLast_checkin().substring(0, 10).equals(today);
        if (isSignIn) {
            signInBtn.setText("已签到");
        } else {
            signInBtn.setText("去签到");
        }
        // Safe to read bonusBean here because this callback answers the request that
        // onGetSignInCoinSuccess made after storing it.
        setSignInData(data.getDays());
    }

    /**
     * First step of the check-in chain: bonusBean is stored before the day count is requested.
     */
    public void onGetSignInCoinSuccess(BonuseBean data) {
        bonusBean=data;
        presenter.getSignInDay();
    }

    /**
     * Nulling bonus_id matters because onItemChildClick claims only while bonus_id is non-null.
     * Both adapters are notified because the item may sit in either list.
     */
    public void onfinishSuccess(TaskBean.TasksBean data) {
        showToast("领取成功");
        data.setBonus_id(null);
        dailyTaskAdapter.notifyDataSetChanged();
        freshmanTaskAdapter.notifyDataSetChanged();
        // Fetches the new balance, which onGetCountSuccess writes into coinCount.
        presenter.getShellsCount();
    }

    public void onGetCountSuccess(CoinBean coinBean) {
        // This text is what beforeFinish compares with count, so a claim that changes the balance
        // makes leaving the screen post UpdateMyDataEvent.
        coinCount.setText(""+coinBean.getShells());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a return from PersonalInfomationActivity with its RESULT_CODE reloads the lists;
        // any other result leaves them unchanged.
        if (requestCode==10000&&resultCode==PersonalInfomationActivity.RESULT_CODE){
            freshmanTaskAdapter.getData().clear();
            dailyTaskAdapter.getData().clear();
            freshmanTaskAdapter.notifyDataSetChanged();
            dailyTaskAdapter.notifyDataSetChanged();
            presenter.getTasks();
        }
    }

    /**
     * Delivered on the main thread because it changes adapters; it does the same clear-and-reload
     * as onActivityResult.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTasks(UpdateTaskDataEvent data){
        freshmanTaskAdapter.getData().clear();
        dailyTaskAdapter.getData().clear();
        freshmanTaskAdapter.notifyDataSetChanged();
        dailyTaskAdapter.notifyDataSetChanged();
        presenter.getTasks();
    }

   /**
    * Nothing is posted when no coinCount extra was given, leaving count null. Otherwise any text
    * difference counts as a change: with count "12", showing "12" posts nothing and showing "15"
    * posts the event.
    */
   public void beforeFinish(){
        if (count!=null&&!count.equals(coinCount.getText().toString())){
            EventBus.getDefault().post(new UpdateMyDataEvent());
        }
   }
}
