/*
 * Event class with no fields, so it passes no data beyond its own type.
 */
package com.syrivel.longmendao.event;

public class UpdateWalletEvent {
    // 更新我的钱包信息
}
