package com.syrivel.longmendao.model;

import com.syrivel.longmendao.contract.LaunchVideoDynamicContract;

/**
 * Model implementation with no body, so it defines no request methods.
 */
public class LaunchVideoDynamicModel implements LaunchVideoDynamicContract.Model {

}
