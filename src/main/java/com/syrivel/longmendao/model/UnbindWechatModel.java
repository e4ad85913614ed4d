/*
 * Empty implementation of the unbind contract's Model, declaring no members.
 */
package com.syrivel.longmendao.model;

import com.syrivel.longmendao.contract.UnbindWechatContract;

public class UnbindWechatModel implements UnbindWechatContract.Model {
}
