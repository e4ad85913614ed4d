/*
 * Empty implementation of the system-message contract's Model, declaring no members.
 */
package com.syrivel.longmendao.model;

import com.syrivel.longmendao.contract.MessageCenterSystemMSGContract;

public class MessageCenterSystemMSGModel implements MessageCenterSystemMSGContract.Model {
}
