/*
 * Empty implementation of the video-detail contract's Model, declaring no members.
 */
package com.syrivel.longmendao.model;

import com.syrivel.longmendao.contract.VideoDetailContract;

public class VideoDetailModel implements VideoDetailContract.Model {
}
