/*
 * Tests for the wallet, cash-out, shell-exchange and gold-coin screens, with u1 signed in before
 * each test. The store keeps the wallet balance in cents and the screen shows it in yuan: 12000
 * reads as "120". Cash-out and exchange screens reject tiers above the balance they were given.
 * After a successful action they refresh the open wallet through the backend.
 */
package com.syrivel.longmendao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrivel.longmendao.AppTestCase;
import com.syrivel.longmendao.R;

import org.junit.Before;
import org.junit.Test;

import java.time.Duration;

import stub.backend.Store;

public class MyWalletActivityTest extends AppTestCase {

    @Before
    public void logIn() {
        signIn("u1");
    }

    /**
     * true opens the money wallet and false the shell balance.
     */
    private MyWalletActivity wallet(boolean isMyWallet) {
        return launch(MyWalletActivity.class, new Intent(context(), MyWalletActivity.class).putExtra("isMyWallet", isMyWallet));
    }

    private static String money(Activity activity) {
        return ((TextView) activity.findViewById(R.id.money)).getText().toString();
    }

    /**
     * Counts the adapter's data rows rather than laid-out children, so it measures loaded
     * transactions.
     */
    private int shown(Activity activity) {
        return ((BaseQuickAdapter) ((RecyclerView) activity.findViewById(R.id.recyclerview_my_wallet)).getAdapter()).getData().size();
    }

    /** Picks a tier and confirms it. */
    private void choose(Activity screen, int tier, int confirm) {
        click(screen.findViewById(tier));
        click(screen.findViewById(confirm));
    }

    /**
     * Reads one of u1's balances from the store, for example "wallets" in cents or "shells".
     */
    private int balance(String kind) {
        return Store.num(backend.store.user("u1"), kind);
    }

    @Test
    public void walletShowsItsBalanceAndPagesItsTransactions() {
        // Eleven extra wallet transactions make twelve for u1, since the full list ends at 12: the
        // first page shows 10 and scrolling loads the other 2.
        for (int i = 0; i < 11; i++) {
            backend.store.list("transactions").add(Store.obj("account_id", "u1", "kind", "wallets", "type", "收益" + i,
                    "amount", 100, "created", "2020-06-02T10:00:00"));
        }
        MyWalletActivity activity = wallet(true);
        waitFor(() -> "120".equals(money(activity)) && shown(activity) == 10);
        assertTrue(shows(activity, "收益10"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ((RecyclerView) activity.findViewById(R.id.recyclerview_my_wallet)).scrollToPosition(10);
        waitFor(() -> shown(activity) == 12);
    }

    @Test
    public void cashOutTakesATierWithinTheBalanceAndRefreshesTheWallet() {
        MyWalletActivity activity = wallet(true);
        waitFor(() -> "120".equals(money(activity)));
        click(activity.findViewById(R.id.tv_cash_out));
        Intent intent = nextStarted(activity);
        // The wallet passes its balance in cents, 12000, to the cash-out screen.
        assertEquals(12000, intent.getIntExtra("amount", 0));
        CashOutActivity cashOut = launch(CashOutActivity.class, intent);
        choose(cashOut, R.id.tv_cash_out_five, R.id.tv_confirm_cash_out);
        // Tier five needs 200 yuan, more than the 120 available, so it is refused without a
        // request.
        assertEquals("可提现金额不足200元", lastToast());
        choose(cashOut, R.id.tv_cash_out_four, R.id.tv_confirm_cash_out);
        // Tier four takes 100 yuan: 12000 − 10000 = 2000 cents, shown as "20", with a "-100.00"
        // row added.
        waitFor(() -> "提现完成，待到账".equals(lastToast()) && "20".equals(money(activity)));
        assertEquals(2000, balance("wallets"));
        waitFor(() -> shows(activity, "提现") && shows(activity, "-100.00"));
        // a stale balance on the screen: the server refuses
        CashOutActivity stale = launch(CashOutActivity.class, intent);
        // Relaunched with the old intent, the screen still believes in 12000 cents, so tier three
        // passes its own check. The server then refuses it against the 2000 left, and the screen
        // stays open.
        choose(stale, R.id.tv_cash_out_three, R.id.tv_confirm_cash_out);
        waitFor(() -> "可提现金额不足".equals(lastToast()));
        assertFalse(stale.isFinishing());
        click(stale.findViewById(R.id.lin_bind_alipay));
        BindAlipayActivity bind = launch(BindAlipayActivity.class, nextStarted(stale));
        // Confirming with nothing filled in keeps the Alipay binding screen open.
        click(bind.findViewById(R.id.tv_confirm));
        assertTrue(shows(bind, "绑定支付宝账号"));
        assertFalse(bind.isFinishing());
    }

    @Test
    public void shellsExchangeTheChosenTierWithinTheBalance() {
        MyWalletActivity activity = wallet(false);
        waitFor(() -> "300".equals(money(activity)) && shows(activity, "邀请好友"));
        click(activity.findViewById(R.id.tv_cash_out));
        ExchangeGoldCoinActivity exchange = launch(ExchangeGoldCoinActivity.class, nextStarted(activity));
        choose(exchange, R.id.lin_exchange_three, R.id.tv_confirm_exchange);
        assertEquals("可兑换贝壳不足", lastToast());
        choose(exchange, R.id.lin_exchange_two, R.id.tv_confirm_exchange);
        waitFor(() -> "兑换完成，待到账".equals(lastToast()) && "100".equals(money(activity)));
        // Exchanging tier two spends 200 shells, 300 − 200 = 100, and adds 200 to the wallet:
        // 12000 → 12200.
        assertEquals(100, balance("shells"));
        assertEquals(12200, balance("wallets"));
        waitFor(() -> shows(activity, "兑换零钱") && shows(activity, "-200"));
    }

    @Test
    public void goldCoinScreenOpensTheExchangeWithoutABalance() {
        // Launched with no extras, the gold-coin screen passes a zero balance on, so any exchange
        // is refused.
        MyGoldCoinActivity activity = launch(MyGoldCoinActivity.class);
        assertTrue(shows(activity, "我的贝壳"));
        click(activity.findViewById(R.id.lin_exchange));
        ExchangeGoldCoinActivity exchange = launch(ExchangeGoldCoinActivity.class, nextStarted(activity));
        assertTrue(shows(exchange, "0"));
        click(exchange.findViewById(R.id.tv_confirm_exchange));
        assertEquals("可兑换贝壳不足", lastToast());
    }
}
