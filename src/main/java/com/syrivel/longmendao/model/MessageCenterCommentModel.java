package com.syrivel.longmendao.model;

import com.syrivel.longmendao.contract.MessageCenterCommentContract;

/**
 * Implements its contract's Model interface with an empty body.
 */
public class MessageCenterCommentModel implements MessageCenterCommentContract.Model {

}
