/*
 * Empty implementation of the gold-coin contract's Model, declaring no members.
 */
package com.syrivel.longmendao.model;

import com.syrivel.longmendao.contract.MyGoldCoinContract;

public class MyGoldCoinModel implements MyGoldCoinContract.Model {
}
