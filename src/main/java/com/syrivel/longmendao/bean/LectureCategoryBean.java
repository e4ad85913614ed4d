/*
 * Models the category tree behind the two-pane category page. Top-level CategoriesBean entries
 * feed the left menu and carry a local selection flag. SubCategoriesBean is recursive, so one type
 * serves both the second level and the third level beneath it.
 */
package com.syrivel.longmendao.bean;

import java.util.List;

/**
 * 课程分类，GET lectures/categories/ 的返回。三级：左侧一级分类，右侧二级分类作标题，其下的
 * 三级分类带 category_id，点开为该分类的课程。
 */
public class LectureCategoryBean {

    private List<CategoriesBean> categories;

    public List<CategoriesBean> getCategories() {
        return categories;
    }

    /**
     * One left-menu entry with its sub-tree.
     */
    public static class CategoriesBean {

        private String name;
        private List<SubCategoriesBean> sub_categories;
        /** 左侧菜单的选中状态，只在本地使用 */
        private transient boolean select;

        public String getName() {
            return name;
        }

        public List<SubCategoriesBean> getSub_categories() {
            return sub_categories;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * Touches only this entry; keeping a single selection means clearing select on every other
         * entry when one is chosen.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }

        public static class SubCategoriesBean {

            /**
             * Used to open that category's lecture list through GET
             * lectures/categories/{category_id}/.
             */
            private String category_id;
            private String name;
            /**
             * Same type one level down, so second- and third-level nodes share fields; code
             * walking the tree should check for null or empty before descending.
             */
            private List<SubCategoriesBean> sub_categories;

            public String getCategory_id() {
                return category_id;
            }

            public String getName() {
                return name;
            }

            public List<SubCategoriesBean> getSub_categories() {
                return sub_categories;
            }
        }
    }
}
