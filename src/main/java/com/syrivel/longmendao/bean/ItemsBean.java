package com.syrivel.longmendao.bean;

/**
 * 课程项，与课堂首页分区里的 {@link ClassRoomIndexBean.SectionsBean.ItemsBean} 是同一个东西；
 * DiscountCourseAdapter 和 QualityCourseAdapter 按顶层类型引用它。
 */
public class ItemsBean extends ClassRoomIndexBean.SectionsBean.ItemsBean {
}
