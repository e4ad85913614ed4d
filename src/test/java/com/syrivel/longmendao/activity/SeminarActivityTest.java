/*
 * Launches the seminar and specialist home screens with no extras and checks their fixed rows. The
 * seminar list has ten rows, and the specialist page has no courses and five posts, with its
 * headings shown. The specialist screen's back icon finishes it.
 */
package com.syrivel.longmendao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.syrivel.longmendao.R;

import org.junit.Test;

public class SeminarActivityTest extends ClassroomTestCase {

    @Test
    public void seminarAndSpecialistPagesShowTheirFixedRows() {
        SeminarActivity seminar = launch(SeminarActivity.class);
        assertEquals(10, ((RecyclerView) seminar.findViewById(R.id.recycleViewSeminar)).getAdapter().getItemCount());
        assertTrue(shows(seminar, "专题"));

        SpecialistPersonalHomePageActivity specialist = launch(SpecialistPersonalHomePageActivity.class);
        assertEquals(0, ((RecyclerView) specialist.findViewById(R.id.recyclerview_other_course)).getAdapter().getItemCount());
        assertEquals(5, ((RecyclerView) specialist.findViewById(R.id.recyclerview_other_dynamic)).getAdapter().getItemCount());
        assertTrue(shows(specialist, "专家主页") && shows(specialist, "TA的动态"));
        tap(specialist.findViewById(R.id.iv_back));
        assertTrue(specialist.isFinishing());
    }
}
