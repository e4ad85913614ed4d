package com.syrivel.longmendao.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrivel.longmendao.AppTestCase;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.activity.MainActivity;
import com.syrivel.longmendao.bean.CardBean;

import org.junit.Test;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import stub.backend.Store;

public class SquareFragmentTest extends AppTestCase {

    @Test
    public void feedPagesByLoadMoreAndRefresh() {
        MainActivity main = launch(MainActivity.class);
        RecyclerView list = main.findViewById(R.id.recycleview_square);
        View refresh = main.findViewById(R.id.srl_test);
        @SuppressWarnings("unchecked")
        List<CardBean.CardsBean> cards = ((BaseQuickAdapter<CardBean.CardsBean, ?>) list.getAdapter()).getData();
        waitFor(() -> cards.size() == 10);

        // Each kind of card shows: a post, a product and a lecture.
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < cards.size(); i++) {
            list.scrollToPosition(i);
            idle();
            seen.addAll(texts(list));
        }
        assertTrue(seen.contains("今天的共读时光"));
        assertTrue(seen.contains("猜猜我有多爱你"));
        assertTrue(seen.contains("绘本阅读入门"));

        // At the bottom, pulling up loads page 2: the last card, and no more after it.
        drag(refresh, -400);
        waitFor(() -> cards.size() == 11);
        assertEquals("c11", cards.get(10).getCard_id());
        assertTrue(shows(refresh, "没有更多数据了"));

        // At the top, pulling down loads page 1 again in place of the list.
        backend.store.list("cards").add(Store.obj("card_id", "c12", "content_type", "product", "content_id", "p1"));
        backend.store.list("cards").remove(0);
        list.scrollToPosition(0);
        idle();
        list.scrollBy(0, -100);
        idle();
        drag(refresh, 400);
        waitFor(() -> cards.size() == 10 && "c2".equals(cards.get(0).getCard_id()));
    }
}
