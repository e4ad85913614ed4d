package com.syrivel.longmendao.model;

import com.syrivel.longmendao.contract.FocusAndFansContract;

/**
 * Empty implementation of its contract's Model interface, with no members.
 */
public class FocusAndFansModel implements FocusAndFansContract.Model {

}
