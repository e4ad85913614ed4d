package com.syrivel.longmendao.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到奖励规则，GET account/checkins/bonus/ 的返回：连续签到第 days 天得 coin_bonus 金币。
 */
public class BonuseBean {

    /** 服务器给出的奖励规则，按 days 从小到大。 */
    private List<BonusesBean> bonuses;
    /** setUpWeekData 排出的本周 7 天，不参与 JSON。 */
    private transient List<BonusesBean> weekBonuses;

    /**
     * 调用 setUpWeekData 之后是本周的 7 天，之前是服务器给的规则。
     */
    public List<BonusesBean> getBonuses() {
        return weekBonuses != null ? weekBonuses : bonuses;
    }

    /**
     * 按已连续签到的天数 days 排出当前这一周的 7 天：第 (days/7)*7+1 天到第 (days/7)*7+7 天，
     * 如 days 为 9 时是第 8~14 天。每天的金币取规则中 days 不超过这一天的最后一条，比第一条还早
     * 的天为 0。可重复调用，总是从服务器的规则算起。
     */
    public void setUpWeekData(int days) {
        int start = (Math.max(days, 0) / 7) * 7;
        List<BonusesBean> week = new ArrayList<>();
        for (int i = 1; i <= 7; i++) {
            int day = start + i;
            int coin = 0;
            if (bonuses != null) {
                for (BonusesBean rule : bonuses) {
                    if (rule != null && rule.getDays() <= day) {
                        coin = rule.getCoin_bonus();
                    }
                }
            }
            BonusesBean bonus = new BonusesBean();
            bonus.days = day;
            bonus.coin_bonus = coin;
            week.add(bonus);
        }
        weekBonuses = week;
    }

    public static class BonusesBean {

        private int days;
        private int coin_bonus;

        public int getDays() {
            return days;
        }

        public int getCoin_bonus() {
            return coin_bonus;
        }
    }
}
