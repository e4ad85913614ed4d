/*
 * An empty presenter for MessageCenterCommentActivity that adds nothing to BasePresenter.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.activity.MessageCenterCommentActivity;
import com.syrivel.longmendao.base.BasePresenter;

public class MessageCenterCommentPresenter extends BasePresenter<MessageCenterCommentActivity> {
}
