/*
 * Empty implementation of the dynamic contract's Model, declaring no members.
 */
package com.syrivel.longmendao.model;

import com.syrivel.longmendao.contract.MyDynamicContract;

public class MyDynamicModel implements MyDynamicContract.Model {
}
