/*
 * Returns one page of a home section's lectures. Each item reuses
 * LectureCategoryDetailBean.LecturesBean, so category, search and section lists share one lecture
 * type.
 */
package com.syrivel.longmendao.bean;

import java.util.List;

/**
 * 课堂首页某个分区的更多课程，GET lectures/home/sections/{section_id}/ 的返回（分页）。
 */
public class ClassroomMoreBean {

    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {

        private LectureCategoryDetailBean.LecturesBean content_object;

        public LectureCategoryDetailBean.LecturesBean getContent_object() {
            return content_object;
        }
    }
}
