package com.syrivel.longmendao.bean;

/**
 * 我的课程（GET account/lectures/，按 state 区分）。返回的形状与 MyCourseBean 相同，
 * MyLectureBean.LecturesBean 就是 MyCourseBean.LecturesBean
 */
public class MyLectureBean extends MyCourseBean {
}
