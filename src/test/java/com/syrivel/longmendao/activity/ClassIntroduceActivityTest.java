package com.syrivel.longmendao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.syrivel.longmendao.AppTestCase;
import com.syrivel.longmendao.R;

import org.junit.Test;

import stub.backend.Store;

public class ClassIntroduceActivityTest extends AppTestCase {

    private ClassIntroduceActivity open(String lectureId) {
        return launch(ClassIntroduceActivity.class,
                new Intent(context(), ClassIntroduceActivity.class).putExtra("lectureId", lectureId));
    }

    private static String text(ClassIntroduceActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheLectureAndWhetherItIsBought() {
        ClassIntroduceActivity visitor = open("l1");
        waitFor(() -> shows(visitor, "绘本阅读入门"));
        assertTrue(shows(visitor, "阅读") && shows(visitor, "3-6岁") && shows(visitor, "王老师"));
        assertEquals("99.00", text(visitor, R.id.tv_price));
        assertEquals("购买课程 ¥99.00", text(visitor, R.id.tv_purchase_lecture));
        assertEquals("课程目录(3)", text(visitor, R.id.title_fragment_list));

        signIn("u1");
        backend.store.list("purchases").add(Store.obj("account_id", "u1", "lecture_id", "l1"));
        ClassIntroduceActivity buyer = open("l1");
        waitFor(() -> shows(buyer, "绘本阅读入门"));
        assertEquals("已购买", text(buyer, R.id.tv_purchase_lecture));
    }
}
