/*
 * Empty implementation of the praise contract's Model, declaring no members.
 */
package com.syrivel.longmendao.model;

import com.syrivel.longmendao.contract.MessageCenterPraiseContract;

public class MessageCenterPraiseModel implements MessageCenterPraiseContract.Model {
}
