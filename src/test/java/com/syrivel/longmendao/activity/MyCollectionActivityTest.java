/*
 * Tests the favourites screen opened from the My tab. A favourite post offers a follow button to
 * an account other than u1 and opens its detail page. A favourite book closes the screen and shows
 * the book's product page in the main screen's bookstore web view.
 */
package com.syrivel.longmendao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.syrivel.longmendao.AppTestCase;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.myview.X5WebView;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Favourite books and posts, from the My tab. */
@Config(qualifiers = "h2000dp")
public class MyCollectionActivityTest extends AppTestCase {

    @Test
    public void favouriteBooksOpenInTheBookstoreAndPostsTheirPage() {
        signIn("u1");
        // fromMyTab gives the intent the My tab's favourites row starts, and the screen is
        // launched from it.
        MyCollectionActivity screen = launch(MyCollectionActivity.class, fromMyTab(R.id.lin_my_collection));
        RecyclerView posts = screen.findViewById(R.id.recyclerview_my_dynamic);
        waitFor(() -> shows(posts, "睡前故事"));
        View post = posts.getChildAt(0);
        // The post belongs to another account, so it offers a follow button and hides its delete
        // button.
        assertTrue(shows(post, "乐乐爸爸") && shows(post, "关注") && !post.findViewById(R.id.square_delete).isShown());
        post.findViewById(R.id.post_btn_follow).performClick();
        waitFor(() -> "已关注".equals(lastToast()) && shows(post, "已关注"));
        // Following writes a follows row from u1 to u2, the post's author.
        assertTrue(backend.store.linked("follows", "follower", "u1", "following", "u2"));
        post.performClick();
        Intent detail = nextStarted(screen);
        assertEquals(DynamicDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Tapping the post opens its detail page with id post2.
        assertEquals("post2", detail.getStringExtra("id"));

        RecyclerView books = screen.findViewById(R.id.recyclerview_my_collection_book);
        waitFor(() -> shows(books, "猜猜我有多爱你"));
        View book = books.getChildAt(0);
        assertTrue(shows(book, "经典亲子绘本") && shows(book, "山姆·麦克布雷尼") && shows(book, "￥25.80"));
        book.performClick();
        idle();
        // Tapping a book finishes the favourites screen, and main, the main screen held by the
        // base test case, loads the book's product page in its web view.
        assertTrue(screen.isFinishing());
        X5WebView shop = main.findViewById(R.id.x5webview);
        assertEquals("https://shop.example/mall/shop/product-detail/p1", shadowOf((WebView) shop.getView()).getLastLoadedUrl());
    }
}
