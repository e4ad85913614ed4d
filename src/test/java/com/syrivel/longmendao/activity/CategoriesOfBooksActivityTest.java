/*
 * Checks that the book categories screen opens with ten rows and lays all of them out.
 */
package com.syrivel.longmendao.activity;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.syrivel.longmendao.AppTestCase;
import com.syrivel.longmendao.R;

import org.junit.Test;

public class CategoriesOfBooksActivityTest extends AppTestCase {

    @Test
    public void opensWithItsTenCategoryRows() {
        CategoriesOfBooksActivity categories = launch(CategoriesOfBooksActivity.class);
        RecyclerView rows = categories.findViewById(R.id.recycleview_categoriesOfBooks);
        // The list is measured by hand and laid out in a 10000-pixel-tall box, so all ten rows
        // become child views and `getChildCount` can match the adapter count.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 10000);
        assertEquals(10, rows.getAdapter().getItemCount());
        assertEquals(10, rows.getChildCount());
    }
}
