package com.syrivel.longmendao.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.adapter.MyBabyAdapter;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.BabyBean;
import com.syrivel.longmendao.contract.PersonalInfomationContract;
import com.syrivel.longmendao.event.PersonalInfoEvent;
import com.syrivel.longmendao.event.UpdateMyDataEvent;
import com.syrivel.longmendao.listener.IOnDelBabyListener;
import com.syrivel.longmendao.myview.LoadingDialog;
import com.syrivel.longmendao.presenter.PersonalInfomationPresenter;
import com.syrivel.longmendao.util.GetPhotoFromPhotoAlbum;
import com.syrivel.longmendao.util.SpUtils;
import com.syrivel.longmendao.util.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人信息：头像（从相册选图上传）、昵称和简介（在NickNameActivity里修改）、身份（UpdateChooseIdentityActivity）、
 * 宝宝列表（删除，或到UpdateCompleteDataActivity添加/编辑）。昵称、简介、身份和头像先取本地缓存的账号信息。
 * 关闭时总是返回结果码10001，任务中心据此刷新任务。
 */
public class PersonalInfomationActivity extends BaseMvpActivity<PersonalInfomationPresenter> implements PersonalInfomationContract.View, IOnDelBabyListener {

    /**
     * DutyCenterActivity以10000启动本页，收到10001时重新加载任务
     */
    public static final int RESULT_CODE = 10001;
    private static final int GET_PHOTO_ALBUM_CODE = 100;
    private static final int NICK_NAME_CODE = 101;

    @BindView(R.id.recyclerview_baby)
    RecyclerView recyclerviewBaby;
    @BindView(R.id.lin_userName)
    LinearLayout linUserName;
    @BindView(R.id.lin_identity)
    LinearLayout linIdentity;
    @BindView(R.id.tv_add_baby)
    TextView tvAddBaby;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.circle_head_img)
    CircleImageView circleHeadImg;
    @BindView(R.id.tv_introduce)
    TextView tv_introduce;

    private PersonalInfomationPresenter personalInfomationPresenter;
    private MyBabyAdapter myBabyAdapter;
    private List<BabyBean.BabiesBean> babies = new ArrayList<>();
    private LoadingDialog loadingDialog;
    /**
     * 正在上传的头像的本地路径，上传完成后显示它
     */
    private String avatarPath;

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_infomation;
    }

    @Override
    public void initView() {
        personalInfomationPresenter = new PersonalInfomationPresenter();
        personalInfomationPresenter.attachView(this);
        title.setText("个人信息");
        linTop.setPadding(0, getStatusBarHeight(), 0, 0);

        showAccountInfo();
        tvIdentity.setText(getIdentityName(SpUtils.getString(this, "gender")));
        String avatar = SpUtils.getString(this, "avatar");
        if (!TextUtils.isEmpty(avatar)) {
            Glide.with(this).load(avatar).into(circleHeadImg);
        }

        myBabyAdapter = new MyBabyAdapter(this, babies, this);
        recyclerviewBaby.setLayoutManager(new LinearLayoutManager(this));
        recyclerviewBaby.setAdapter(myBabyAdapter);
        personalInfomationPresenter.getBabies();
    }

    /**
     * 昵称和简介取本地缓存，NickNameActivity保存成功后会先更新缓存
     */
    private void showAccountInfo() {
        tvName.setText(SpUtils.getString(this, "nickname"));
        String detail = SpUtils.getString(this, "detail");
        tv_introduce.setText(TextUtils.isEmpty(detail) ? "介绍一下自己吧" : detail);
    }

    /**
     * gender存的是"dad"或"mom"，其余显示为空
     */
    private String getIdentityName(String gender) {
        if ("dad".equals(gender)) {
            return "爸爸";
        } else if ("mom".equals(gender)) {
            return "妈妈";
        }
        return "";
    }

    @Override
    public void showLoading() {
        loadingDialog = LoadingDialog.newInstance("上传中");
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

    /**
     * 头像上传成功。Presenter在onNext和onComplete里各调一次（完成时传null），所以只在完成时处理一次。
     */
    @Override
    public void onSuccess(Object bean) {
        if (bean != null) {
            return;
        }
        ToastUtil.showShort(this, "头像修改成功");
        if (avatarPath != null) {
            Glide.with(this).load(avatarPath).into(circleHeadImg);
        }
        // 我的页面重新拉取账号信息，新头像地址随之存入缓存
        EventBus.getDefault().post(new UpdateMyDataEvent());
    }

    @Override
    public void getBabiesSuccess(BabyBean bean) {
        babies.clear();
        if (bean != null && bean.getBabies() != null) {
            babies.addAll(bean.getBabies());
        }
        myBabyAdapter.refreshData(babies);
    }

    /**
     * 删除宝宝成功。与onSuccess一样会被调两次，只在完成时(null)重新加载列表。
     */
    @Override
    public void onDelBabySuccess(Object bean) {
        if (bean != null) {
            return;
        }
        ToastUtil.showShort(this, "删除成功");
        personalInfomationPresenter.getBabies();
    }

    /**
     * MyBabyAdapter的删除按钮，传的是列表位置
     */
    @Override
    public void delBaby(int position) {
        personalInfomationPresenter.delBaby(babies.get(position).getBaby_id());
    }

    /**
     * 1 身份已修改（data为gender），2 添加了宝宝（data为BabyBean），3 修改了宝宝（data为BabiesBean）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPersonalInfoEvent(PersonalInfoEvent event) {
        switch (event.getType()) {
            case 1:
                tvIdentity.setText(getIdentityName((String) event.getData()));
                break;
            case 2:
                // 添加接口的返回不一定是完整列表，直接重新拉取
                personalInfomationPresenter.getBabies();
                break;
            case 3:
                BabyBean.BabiesBean edited = (BabyBean.BabiesBean) event.getData();
                for (int i = 0; i < babies.size(); i++) {
                    if (babies.get(i).getBaby_id() != null && babies.get(i).getBaby_id().equals(edited.getBaby_id())) {
                        babies.set(i, edited);
                        break;
                    }
                }
                myBabyAdapter.refreshData(babies);
                break;
        }
    }

    @OnClick({R.id.iv_back2, R.id.circle_head_img, R.id.lin_userName, R.id.tv_introduce, R.id.lin_identity, R.id.tv_add_baby})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back2:
                finish();
                break;
            case R.id.circle_head_img:
                goPhotoAlbum();
                break;
            case R.id.lin_userName: {
                Intent intent = new Intent(this, NickNameActivity.class);
                intent.putExtra(NickNameActivity.EXTRA_TYPE, NickNameActivity.TYPE_NICKNAME);
                startActivityForResult(intent, NICK_NAME_CODE);
            }
            break;
            case R.id.tv_introduce: {
                Intent intent = new Intent(this, NickNameActivity.class);
                intent.putExtra(NickNameActivity.EXTRA_TYPE, NickNameActivity.TYPE_DETAIL);
                startActivityForResult(intent, NICK_NAME_CODE);
            }
            break;
            case R.id.lin_identity:
                startActivity(new Intent(this, UpdateChooseIdentityActivity.class));
                break;
            case R.id.tv_add_baby:
                // 不带"baby"即为添加
                startActivity(new Intent(this, UpdateCompleteDataActivity.class));
                break;
        }
    }

    /**
     * 去相册中选择
     */
    private void goPhotoAlbum() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, GET_PHOTO_ALBUM_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == GET_PHOTO_ALBUM_CODE && data != null) {
            String path = GetPhotoFromPhotoAlbum.getRealPathFromUri(this, data.getData());
            if (path != null && !"".equals(path)) {
                avatarPath = path;
                File file = new File(path);
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("avatar", file.getName(), requestFile);
                personalInfomationPresenter.putAvatar(body);
            }
        } else if (requestCode == NICK_NAME_CODE) {
            showAccountInfo();
        }
    }

    /**
     * 无论从哪里关闭都带上10001，任务中心（startActivityForResult 10000）据此刷新
     */
    @Override
    public void finish() {
        setResult(RESULT_CODE);
        super.finish();
    }
}
