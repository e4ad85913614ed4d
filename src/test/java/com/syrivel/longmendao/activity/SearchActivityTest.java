/*
 * Follows a search from the classroom tab's search box. An empty term is refused with no screen
 * started, and a padded term is trimmed and sent as the keyword. Its results list the matching
 * lectures and leave the term's stored hot count at 21. A new search screen then starts result
 * screens from taps on 英语 and on 睡前故事.
 */
package com.syrivel.longmendao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.syrivel.longmendao.R;

import org.junit.Test;

import stub.backend.Store;

public class SearchActivityTest extends ClassroomTestCase {

    @Test
    public void searchKeepsTheLastTermAndListsTheLecturesThatHoldIt() {
        SearchActivity search = fromTab(SearchActivity.class, R.id.edt_classroom_search);
        waitFor(() -> shows(search, "睡前故事"));
        assertFalse(shows(search, "历史搜索"));
        tap(search.findViewById(R.id.tv_search));
        assertEquals("请输入关键词", lastToast());
        assertNull(shadowOf(search).peekNextStartedActivity());

        ((EditText) search.findViewById(R.id.edt_search)).setText(" 英语 ");
        tap(search.findViewById(R.id.tv_search));
        Intent intent = nextStarted(search);
        assertEquals("英语", intent.getStringExtra("keyword"));
        SearchResultActivity result = launch(SearchResultActivity.class, intent);
        waitFor(() -> shows(result, "自然拼读入门"));
        assertTrue(shows(result, "英语启蒙儿歌") && !shows(result, "绘本阅读入门"));
        assertEquals(21, Store.num(backend.store.find("hot_keywords", "keyword", "英语"), "count"));
        tap(result.getWindow().getDecorView(), "自然拼读入门");
        assertEquals("l6", nextStarted(result).getStringExtra("lectureId"));

        SearchActivity again = launch(SearchActivity.class);
        waitFor(() -> shows(again, "睡前故事"));
        tap(again.findViewById(R.id.fl), "英语");
        assertEquals("英语", nextStarted(again).getStringExtra("keyword"));
        tap(again.findViewById(R.id.fl2), "睡前故事");
        SearchResultActivity hot = launch(SearchResultActivity.class, nextStarted(again));
        waitFor(() -> shows(hot, "睡前故事怎么讲"));
        // Copying the first intent and replacing its keyword gives a term with no matching
        // lecture, so the result screen must show its empty-list text.
        SearchResultActivity none = launch(SearchResultActivity.class, new Intent(intent).putExtra("keyword", "恐龙"));
        waitFor(() -> shows(none, "暂无数据"));
    }
}
