/*
 * Holds one page of lectures. The nested LecturesBean adds nothing to its parent type, so code
 * written for category lectures reads these items too.
 */
package com.syrivel.longmendao.bean;

import java.util.List;

/**
 * 课程列表（分页）：GET lectures/teachers/{teacher_id}/lectures/（老师的课程）和
 * GET lectures/{lecture_id}/related_products/（关联课程）的返回。
 */
public class LectureRelatedProductBean {

    /**
     * No initializer, so this stays null until a response fills it.
     */
    private List<LecturesBean> lectures;

    public List<LecturesBean> getLectures() {
        return lectures;
    }

    /**
     * 与 {@link LectureCategoryDetailBean.LecturesBean} 字段相同。
     */
    public static class LecturesBean extends LectureCategoryDetailBean.LecturesBean {
    }
}
