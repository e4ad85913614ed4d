/*
 * Empty implementation of the wallet contract's Model, declaring no members.
 */
package com.syrivel.longmendao.model;

import com.syrivel.longmendao.contract.MyWalletContract;

public class MyWalletModel implements MyWalletContract.Model {
}
