/*
 * Drives the dynamic detail screen. Each public method makes one API call through RetrofitClient,
 * passes it through RxScheduler.Flo_io_main() and mView.bindAutoDispose(), and reports the outcome
 * to DynamicDetailActivity. The presenter keeps no state of its own beyond the inherited mView.
 * Actions on the post report through onSuccess with an int code from 1 to 6. Comment actions
 * report through onDoCommentSuccess with a code from 0 to 2 plus the list position. Several undo
 * or remove calls treat an error whose message starts with "HTTP 204" the same as success.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.activity.DynamicDetailActivity;
import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.net.RetrofitClient;
import com.syrivel.longmendao.net.RxScheduler;

public class DynamicDetailPresenter extends BasePresenter<DynamicDetailActivity> {
    /**
     * Loads the post itself and has no isViewAttached guard, so mView must be attached when this
     * is called. The bean goes to onSuccess, whereas the action methods below call onSuccess with
     * int codes, and failure goes to onGetError rather than onError.
     */
    public void getData(String dynamicId) {
        mView.showLoading();
        RetrofitClient.getInstance().getApi().getDynamicDetail(dynamicId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(bean -> {
                    mView.onSuccess(bean);
                    mView.hideLoading();
                }, throwable -> {
                    mView.onGetError();
                    mView.hideLoading();
                });
    }

    /**
     * Fetches comments without showing or hiding loading. Like comment, it uses the two-argument
     * getApi(true, null) overload, unlike the other calls in this class.
     */
    public void getComments(String dynamicId) {
        RetrofitClient.getInstance().getApi(true,null).getDynamicDetailComments(dynamicId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(comments ->
                        mView.onGetCommentSuccess(comments), throwable -> mView.onError(throwable));
    }

    /**
     * Posts a new comment; the returned comment object is passed straight to onCommentSuccess.
     */
    public void comment(String dynamicId, String content) {
        mView.showLoading();
        RetrofitClient.getInstance().getApi(true, null).commentsDynamic(dynamicId, content)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(dynamicComment -> {
                    mView.onCommentSuccess(dynamicComment);
                    mView.hideLoading();
                }, throwable -> {
                    mView.onError(throwable);
                    mView.hideLoading();
                });
    }

    public void favoritesPost(String dynamicId) {
        mView.showLoading();
        RetrofitClient.getInstance().getApi().favoritesPost(dynamicId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(favoritesPostBean -> {
                    // Code 1 marks a favorite added; the methods below use 2 through 6 for
                    // unfavorite, like, unlike, follow and unfollow.
                    mView.onSuccess(1);
                    mView.hideLoading();
                }, throwable -> {
                    mView.onError(throwable);
                    mView.hideLoading();
                });
    }

    public void delFavoritesPost(String dynamicId) {
        mView.showLoading();
        RetrofitClient.getInstance().getApi().delFavoritesPost(dynamicId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(o -> {
                    mView.onSuccess(2);
                    mView.hideLoading();
                }, throwable -> {
                    // A failure whose message begins with "HTTP 204" is reported as success code
                    // 2, the same as the onNext branch. getMessage() is checked for null first
                    // because a Throwable may carry no message.
                    if (throwable.getMessage() != null && throwable.getMessage().startsWith("HTTP 204")) {
                        mView.onSuccess(2);
                    } else {
                        mView.onError(throwable);
                    }
                    mView.hideLoading();
                });
    }

    public void likePost(String dynamicId) {
        mView.showLoading();
        RetrofitClient.getInstance().getApi().likePost(dynamicId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(o -> {
                    mView.onSuccess(3);
                    mView.hideLoading();
                }, throwable -> {
                    mView.onError(throwable);
                    mView.hideLoading();
                });
    }

    public void delLikePost(String dynamicId) {
        mView.showLoading();
        RetrofitClient.getInstance().getApi().delLikePost(dynamicId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(o -> {
                    mView.onSuccess(4);
                    mView.hideLoading();
                }, throwable -> {
                    // Same "HTTP 204" handling as delFavoritesPost, mapped to code 4.
                    if (throwable.getMessage() != null && throwable.getMessage().startsWith("HTTP 204")) {
                        mView.onSuccess(4);
                    } else {
                        mView.onError(throwable);
                    }
                    mView.hideLoading();
                });
    }

    public void followAccount(String accountId) {
        // Returns silently when no view is attached, so no request is made and no callback fires.
        // This method does not call showLoading.
        if (!isViewAttached())
            return;
        RetrofitClient.getInstance().getApi().followAccount(accountId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(o -> {
                    mView.onSuccess(5);
                    mView.hideLoading();
                }, throwable -> {
                    mView.onError(throwable);
                    mView.hideLoading();
                });
    }

    public void unFollowAccount(String accountId) {
        if (!isViewAttached())
            return;
        RetrofitClient.getInstance().getApi().unFollowAccount(accountId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(o -> {
                    mView.onSuccess(6);
                    mView.hideLoading();
                }, throwable -> {
                    // An "HTTP 204" failure counts as a successful unfollow with code 6; both
                    // branches end with hideLoading.
                    if (throwable.getMessage() != null && throwable.getMessage().startsWith("HTTP 204")){
                        mView.onSuccess(6);
                        mView.hideLoading();
                    }else {
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Replies to a comment. pos is only echoed back, together with code 0, in
     * onDoCommentSuccess(0, pos).
     */
    public void replieComments(String commentId, String content, int pos){
        if (!isViewAttached())
            return;
        RetrofitClient.getInstance().getApi().replieComments(commentId, content)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(dynamicComment -> {
                    mView.onDoCommentSuccess(0,pos);
                    mView.hideLoading();
                }, throwable -> {
                    mView.onError(throwable);
                    mView.hideLoading();
                });
    }

    /**
     * Likes a comment with no attached-view guard. Both success and an "HTTP 204" failure yield
     * onDoCommentSuccess(1, pos).
     */
    public void likeComment(String commentId, int pos) {
        RetrofitClient.getInstance().getApi().likeComment(commentId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(o -> {
                    mView.onDoCommentSuccess(1, pos);
                    mView.hideLoading();
                }, throwable -> {
                    if (throwable.getMessage() != null && throwable.getMessage().startsWith("HTTP 204")) {
                        mView.onDoCommentSuccess(1,pos);
                        mView.hideLoading();
                    } else {
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Mirrors likeComment for removing a like, reporting code 2.
     */
    public void unLikeComment(String commentId, int pos) {
        RetrofitClient.getInstance().getApi().unLikeComment(commentId)
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(o -> {
                    mView.onDoCommentSuccess(2,pos);
                    mView.hideLoading();
                }, throwable -> {
                    if (throwable.getMessage() != null && throwable.getMessage().startsWith("HTTP 204")) {
                        mView.onDoCommentSuccess(2,pos);
                        mView.hideLoading();
                    } else {
                        mView.onError(throwable);
                        mView.hideLoading();
                    }
                });
    }
}
