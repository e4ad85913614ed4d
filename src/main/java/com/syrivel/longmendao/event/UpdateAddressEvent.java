/*
 * Data-free event class whose meaning comes entirely from its type, not from any payload.
 */
package com.syrivel.longmendao.event;

public class UpdateAddressEvent {
    // 更新地址事件
}
