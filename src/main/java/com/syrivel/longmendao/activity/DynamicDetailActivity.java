/*
 * Shows one post's details and its comments, and sends the user's favorite, like, follow, comment,
 * reply and comment-like actions through a DynamicDetailPresenter. initView reads the post id from
 * the intent, builds the comment list, then asks the presenter for the post and its comments, and
 * the public on… methods take results back into the screen. The loaded post is kept in bean and
 * its like total in likeCount. The click handlers read bean's account flags to choose between
 * doing and undoing an action, so each success callback flips the matching flag to keep the next
 * click pointing the other way. Comment rows live in list, which is handed to the comment adapter,
 * so every change to it is followed by notifyDataSetChanged.
 */
package com.syrivel.longmendao.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.adapter.DynamicDetailCommentAdapter;
import com.syrivel.longmendao.adapter.DynamicDetailPictureAdapter;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.DynamicCommentBean;
import com.syrivel.longmendao.bean.DynamicDetailBean;
import com.syrivel.longmendao.bean.DynamicDetailComments;
import com.syrivel.longmendao.dialog.ButtomShareDialog;
import com.syrivel.longmendao.dialog.ReplyDialog;
import com.syrivel.longmendao.myview.emoji.FaceImageGetter;
import com.syrivel.longmendao.presenter.DynamicDetailPresenter;
import com.syrivel.longmendao.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态详情
 */

public class DynamicDetailActivity extends BaseMvpActivity<DynamicDetailPresenter> implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerview_dynamic_comment)
    RecyclerView recyclerviewDynamicComment;
    @BindView(R.id.recyclerview_dynamic_img)
    RecyclerView recyclerviewImg;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_content_ly)
    LinearLayout toolbarContentLy;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.favorite)
    TextView favorite;
    @BindView(R.id.like)
    TextView like;
    @BindView(R.id.share)
    TextView share;
    @BindView(R.id.created)
    TextView created;
    @BindView(R.id.comment_text)
    TextView comment_text;
    @BindView(R.id.follow)
    TextView follow;
    @BindView(R.id.video_player)
    JZVideoPlayerStandard player;
    @BindView(R.id.avatar)
    ImageView avatar;


    /**
     * Created and attached in initView; every data request and user action on this screen goes
     * through it.
     */
    DynamicDetailPresenter presenter;
    DynamicDetailCommentAdapter dynamicDetailCommentAdapter;

    /**
     * Read from the intent extra "id" and used to load the post, load its comments and post a new
     * comment; null if the extra is absent.
     */
    private String id;//动态id
    /**
     * Local like total for the post, seeded on load and moved by one on each like or unlike
     * success so the label updates without a reload, e.g. 12 loaded and a like succeeds gives 13.
     */
    private int likeCount;//总点赞数

    /**
     * Null until onSuccess receives data; onClick(View) ignores every header click while it is
     * still null.
     */
    private DynamicDetailBean bean;

    /**
     * The same list object is given to the comment adapter and is refilled in place, never
     * reassigned, and callbacks index it by adapter position.
     */
    private List<DynamicDetailComments.CommentsBean> list;

    @Override
    public void initView() {
        // Pushes the toolbar content down by the status bar height so it is not drawn under the
        // status bar.
        toolbarContentLy.setPadding(0, getStatusBarHeight(), 0, 0);

        tvTitle.setText("动态详情");

        presenter = new DynamicDetailPresenter();
        presenter.attachView(this);

        id = getIntent().getStringExtra("id");

        // Must exist before initCommentAdapter runs, because the adapter constructor receives it.
        mFaceImageGetter = new FaceImageGetter(DynamicDetailActivity.this);

        initCommentAdapter();

        // The requests start only after the adapter is set up, because the comments callback fills
        // list and notifies that adapter.
        presenter.getData(id);

        presenter.getComments(id);

        // Asks for login first; the dialog's commit rejects only a zero-length comment, otherwise
        // sends it for this post and closes the dialog.
        tv_comment.setOnClickListener(v -> {
            if (!isLogin()) {
                goToLogin();
                return;
            }
            ReplyDialog dialog = new ReplyDialog(DynamicDetailActivity.this);
            dialog.setHintText("评论点什么").setOnBtnCommitClickListener(v1 -> {
                String comment = dialog.getContent();
                if (comment.isEmpty()) {
                    showToast("请输入评论内容");
                    return;
                }
                presenter.comment(id, comment);
                dialog.dismiss();
            }).show();
        });
    }

    /**
     * Attaches list to the comment RecyclerView with a vertical layout, turns off its nested
     * scrolling, and routes row child clicks to onItemChildClick.
     */
    private void initCommentAdapter() {
        list = new ArrayList<>();
        dynamicDetailCommentAdapter = new DynamicDetailCommentAdapter(list, mFaceImageGetter);
        recyclerviewDynamicComment.setAdapter(dynamicDetailCommentAdapter);
        recyclerviewDynamicComment.setLayoutManager(new LinearLayoutManager(this));
        recyclerviewDynamicComment.setNestedScrollingEnabled(false);

        dynamicDetailCommentAdapter.setOnItemChildClickListener(this);
    }

    /**
     * Back arrow closes the screen.
     */
    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_detail;
    }

    //获取动态详情回调
    public void onGetError() {
        // The screen closes after the toast, since a post that failed to load leaves nothing to
        // show.
        showToast("加载错误");
        finish();
    }

    /**
     * Shared with the comment adapter; set in initView before the adapter is built.
     */
    FaceImageGetter mFaceImageGetter;

    /**
     * Stores the post first so the header click handlers start working, then fills title, content,
     * avatar, author, time, media, counts and the favorite, follow and like states.
     */
    public void onSuccess(DynamicDetailBean dynamicDetailBean) {
        if (dynamicDetailBean != null) {
            bean = dynamicDetailBean;
            title.setText(dynamicDetailBean.getTitle());
            content.setText(dynamicDetailBean.getContent());
            if (dynamicDetailBean.getAuthor().getAvatar() != null) {
                Glide.with(this).load(dynamicDetailBean.getAuthor().getAvatar()).into(avatar);
            }

            nickname.setText(dynamicDetailBean.getAuthor().getNickname());

            // Turns a date-time written with a T between date and time into one with a space
            // there.
            created.setText(dynamicDetailBean.getCreated().replace("T", " "));

            // Video posts hide the image list and play the first attachment's video with the cover
            // as thumbnail; isVideo tells onPause and onBackPressed that a player is in use.
            if ("video".equals(dynamicDetailBean.getPost_type())) {
                //视频
                recyclerviewImg.setVisibility(View.GONE);
                player.setVisibility(View.VISIBLE);
                player.setUp(dynamicDetailBean.getAttachments().get(0).getVideo(),
                        JZVideoPlayerStandard.SCREEN_WINDOW_NORMAL);
                Glide.with(this).load(dynamicDetailBean.getCover()).into(player.thumbImageView);
                isVideo = true;
            } else {
                //图片
                isVideo = false;
                // Any other post type lists all its attachments as pictures.
                recyclerviewImg.setAdapter(new DynamicDetailPictureAdapter(dynamicDetailBean.getAttachments()));
                recyclerviewImg.setLayoutManager(new LinearLayoutManager(this));
                recyclerviewImg.setNestedScrollingEnabled(false);
            }

            // likeCount is seeded here so later like and unlike successes can step it by one.
            likeCount = dynamicDetailBean.getStats().getLikes();
            share.setText(dynamicDetailBean.getStats().getShares() + "");
            like.setText(dynamicDetailBean.getStats().getLikes() + "");
            comment_text.setText("全部评论（" + dynamicDetailBean.getStats().getComments() + "）");
            // Icons and follow text change only for flags that are true; false keeps the layout's
            // default look.
            if (dynamicDetailBean.getAccount().isFavorited()) {
                Drawable favoritedIcon = ContextCompat.getDrawable(this, R.mipmap.start_icon);
                favorite.setCompoundDrawablesWithIntrinsicBounds(favoritedIcon, null, null, null);
            }
            if (dynamicDetailBean.getAccount().isFollowed()) {
                follow.setText("已关注");
                follow.setTextColor(Color.parseColor("#878787"));
            }
            if (dynamicDetailBean.getAccount().isLiked()) {
                Drawable likedIcon = ContextCompat.getDrawable(this, R.mipmap.thumbs_up_ed);
                like.setCompoundDrawablesWithIntrinsicBounds(likedIcon, null, null, null);
            }
        } else {
            // With no data bean stays null, so the header buttons do nothing.
            ToastUtil.showShort(this, "数据为空");
        }
    }

    //加载评论回调
    public void onGetCommentSuccess(DynamicDetailComments dynamicCommentBean) {
        // An empty result shows the adapter's empty view and leaves list as it was; otherwise
        // list's contents are replaced and the adapter refreshed.
        if (dynamicCommentBean.getComments().size() == 0) {
            showEmptyView(dynamicDetailCommentAdapter);
        } else {
            list.clear();
            list.addAll(dynamicCommentBean.getComments());
            dynamicDetailCommentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reply and like buttons inside a comment row; position is kept so the matching callback can
     * update the same row of list.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.reply) {
            if (!isLogin()) {
                goToLogin();
                return;
            }
            ReplyDialog dialog = new ReplyDialog(DynamicDetailActivity.this);
            dialog.setHintText("回复").setOnBtnCommitClickListener(v1 -> {
                String reply = dialog.getContent();
                if (reply.isEmpty()) {
                    showToast("请输入回复内容");
                    return;
                }
                // Sends the comment's id and its row position, so onDoCommentSuccess can add one
                // to that row's reply count.
                presenter.replieComments(list.get(position).getComment_id(), reply, position);
                dialog.dismiss();
            }).show();
        } else if (view.getId() == R.id.like) {
            if (!isLogin()) {
                goToLogin();
                return;
            }
            //未点赞时点赞，否则取消点赞
            boolean notLiked = list.get(position).getLikes().getMy_like_id() == null
                    || "null".equals(list.get(position).getLikes().getMy_like_id()) ? true : false;
            if (notLiked) {
                presenter.likeComment(list.get(position).getComment_id(), position);
            } else {
                presenter.unLikeComment(list.get(position).getComment_id(), position);
            }
        }
    }

    //评论成功
    public void onCommentSuccess(DynamicCommentBean dynamicCommentBean) {
        // Reloads the whole comment list from the presenter instead of inserting the new comment
        // locally.
        showToast("评论成功");
        presenter.getComments(id);
    }

    /**
     * Header buttons; each one except share needs login, and the current bean flag picks between
     * the action and its undo.
     */
    @OnClick({R.id.favorite, R.id.like, R.id.share, R.id.follow})
    public void onClick(View view) {
        if (bean != null) {
            switch (view.getId()) {
                case R.id.favorite:
                    if (!isLogin()) {
                        goToLogin();
                        return;
                    }
                    if (bean.getAccount().isFavorited()) {
                        presenter.delFavoritesPost(bean.getPost_id());
                    } else {
                        presenter.favoritesPost(bean.getPost_id());
                    }
                    break;
                case R.id.like:
                    if (!isLogin()) {
                        goToLogin();
                        return;
                    }
                    if (bean.getAccount().isLiked()) {
                        presenter.delLikePost(bean.getPost_id());
                    } else {
                        presenter.likePost(bean.getPost_id());
                    }
                    break;
                case R.id.share:
                    String content = bean.getContent();
                    // Share subtitle is at most the first 20 characters, e.g. a 35-character text
                    // is cut to its first 20.
                    if (content.length() > 20) {
                        content = content.substring(0, 20);
                    }
                    ButtomShareDialog shareDialog = new ButtomShareDialog(this);
                    shareDialog.setTitle(bean.getTitle())
                            .setSubTitle(content)
                            .setImgUrl(bean.getCover()).show();
                    break;
                case R.id.follow:
                    if (!isLogin()) {
                        goToLogin();
                        return;
                    }
                    if (!bean.getAccount().isFollowed()) {
                        presenter.followAccount(bean.getAuthor().getAccount_id());
                    } else {
                        presenter.unFollowAccount(bean.getAuthor().getAccount_id());
                    }
                    break;
            }
        }
    }

    //收藏，点赞，关注成功或取消回调
    public void onSuccess(int type) {
        switch (type) {
            case 1://收藏成功
                showToast("已收藏");
                bean.getAccount().setFavorited(true);
                Drawable favoritedIcon = ContextCompat.getDrawable(this, R.mipmap.start_icon);
                favorite.setCompoundDrawablesWithIntrinsicBounds(favoritedIcon, null, null, null);
                break;
            case 2://取消收藏
                showToast("取消收藏");
                bean.getAccount().setFavorited(false);
                Drawable unfavoritedIcon = ContextCompat.getDrawable(this, R.mipmap.start_icon_not);
                favorite.setCompoundDrawablesWithIntrinsicBounds(unfavoritedIcon, null, null, null);
                break;
            case 3://点赞成功
                showToast("已点赞");
                bean.getAccount().setLiked(true);
                likeCount += 1;
                like.setText(likeCount + "");
                Drawable likedIcon = ContextCompat.getDrawable(this, R.mipmap.thumbs_up_ed);
                like.setCompoundDrawablesWithIntrinsicBounds(likedIcon, null, null, null);
                break;
            case 4://取消点赞
                showToast("取消点赞");
                bean.getAccount().setLiked(false);
                likeCount -= 1;
                like.setText(likeCount + "");
                Drawable unlikedIcon = ContextCompat.getDrawable(this, R.mipmap.thumbs_up);
                like.setCompoundDrawablesWithIntrinsicBounds(unlikedIcon, null, null, null);
                break;
            case 5://关注成功
                showToast("已关注");
                bean.getAccount().setFollowed(true);
                follow.setText("已关注");
                break;
            case 6://取消关注
                showToast("取消关注");
                bean.getAccount().setFollowed(false);
                follow.setText("关注");
                break;
        }
    }

    //回复评论、点赞或取消点赞评论成功回调
    public void onDoCommentSuccess(int type, int position) {
        switch (type) {
            case 0://回复评论成功
                showToast("回复成功");
                list.get(position).setReplies(list.get(position).getReplies() + 1);
                break;
            case 1://点赞评论成功
                showToast("已点赞");
                // Any non-null value other than "null" makes onItemChildClick treat the row as
                // liked; setting it back to null here makes it treat the row as not liked.
                list.get(position).getLikes().setMy_like_id("liked");
                list.get(position).getLikes().setCount(list.get(position).getLikes().getCount() + 1);
                break;
            case 2://取消点赞成功
                showToast("取消点赞");
                list.get(position).getLikes().setMy_like_id(null);
                list.get(position).getLikes().setCount(list.get(position).getLikes().getCount() - 1);
                break;
        }
        dynamicDetailCommentAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases the player when the screen loses focus, only for video posts.
        if (isVideo) {
            JZVideoPlayerStandard.releaseAllVideos();
        }

    }

    /**
     * False until a video post is loaded; image posts leave it false.
     */
    boolean isVideo;

    @Override
    public void onBackPressed() {
        if (isVideo) {
            // If the player consumes the back press the activity stays open; otherwise normal back
            // handling finishes it.
            if (JZVideoPlayerStandard.backPress()) {
                return;
            }
        }
        super.onBackPressed();
    }
}
