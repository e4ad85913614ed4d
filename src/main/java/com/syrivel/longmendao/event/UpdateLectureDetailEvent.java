/*
 * Empty event type: it carries no fields, so receivers act on its class alone.
 */
package com.syrivel.longmendao.event;

public class UpdateLectureDetailEvent {
}
