package com.syrivel.longmendao.model;

import com.syrivel.longmendao.contract.BindAlipayContract;

/**
 * Model class with no members, implementing its contract interface and nothing more.
 */
public class BindAlipayModel implements BindAlipayContract.Model {

}
