package com.syrivel.longmendao.model;

import com.syrivel.longmendao.contract.CashOutContract;

/**
 * Implements its contract's Model interface but declares no members at all.
 */
public class CashOutModel implements CashOutContract.Model {

}
