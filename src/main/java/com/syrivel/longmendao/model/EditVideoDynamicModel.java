package com.syrivel.longmendao.model;

import com.syrivel.longmendao.contract.EditVideoDynamicContract;

/**
 * Empty Model class that implements its contract interface and declares nothing.
 */
public class EditVideoDynamicModel implements EditVideoDynamicContract.Model {

}
