/*
 * Empty implementation of the collection contract's Model, declaring no members.
 */
package com.syrivel.longmendao.model;

import com.syrivel.longmendao.contract.MyCollectionContract;

public class MyCollectionModel implements MyCollectionContract.Model {
}
