/*
 * Tests for the category screens. `CategoryActivity`, opened from its tab through `fromTab`, shows
 * the sub-categories of the chosen top category and opens one in `CourseSortActivity` with its id
 * and title. The second test checks that a `CourseSortActivity` lists only its own lectures and
 * shows "暂无数据" when there are none.
 */
package com.syrivel.longmendao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.syrivel.longmendao.R;

import org.junit.Test;

public class CategoryActivityTest extends ClassroomTestCase {

    @Test
    public void categoriesShowTheChosenTopCategorysSubCategoriesAndOpenOne() {
        CategoryActivity category = fromTab(CategoryActivity.class, R.id.lin_course_sort);
        View screen = category.getWindow().getDecorView();
        waitFor(() -> shows(category, "家庭教育"));
        assertTrue(shows(category, "英语启蒙") && shows(category, "按年龄") && shows(category, "3-6岁"));

        // Choosing another top category replaces the groups shown, so "按年龄" is gone afterwards.
        tap(screen, "英语启蒙");
        assertTrue(shows(category, "入门") && shows(category, "儿歌") && !shows(category, "按年龄"));
        tap(screen, "拼读");
        Intent intent = nextStarted(category);
        assertEquals(CourseSortActivity.class.getName(), intent.getComponent().getClassName());
        // The intent carries the sub-category's id, ca212, and its display title.
        assertEquals("ca212", intent.getStringExtra("id"));
        assertEquals("拼读", intent.getStringExtra("title"));
        tap(category.findViewById(R.id.iv_search));
        assertEquals(SearchActivity.class.getName(), nextStarted(category).getComponent().getClassName());
    }

    @Test
    public void subCategoryListsItsLecturesAndOpensOne() {
        Intent intent = new Intent(context(), CourseSortActivity.class).putExtra("id", "ca111").putExtra("title", "3-6岁");
        CourseSortActivity sort = launch(CourseSortActivity.class, intent);
        waitFor(() -> shows(sort, "绘本里的数学"));
        assertTrue(shows(sort, "3-6岁") && shows(sort, "绘本阅读入门") && !shows(sort, "亲子沟通十讲"));
        tap(sort.getWindow().getDecorView(), "绘本里的数学");
        assertEquals("l4", nextStarted(sort).getStringExtra("lectureId"));

        // This copies the intent and replaces only the id, keeping the title. ca11 has no
        // lectures, so the empty text shows.
        CourseSortActivity empty = launch(CourseSortActivity.class, new Intent(intent).putExtra("id", "ca11"));
        waitFor(() -> shows(empty, "暂无数据"));
        assertFalse(shows(empty, "绘本阅读入门"));
    }
}
