/*
 * Splits tasks into two lists of the same type. Each task gives the action it stands for, its coin
 * reward and whether it is done. It also holds a bonus_id when a reward is waiting to be claimed.
 */
package com.syrivel.longmendao.bean;

import java.util.List;

/**
 * 任务列表（GET account/tasks/），分新手任务和每日任务
 */
public class TaskBean {

    private List<TasksBean> freshman_tasks;
    private List<TasksBean> daily_tasks;

    public List<TasksBean> getFreshman_tasks() {
        return freshman_tasks;
    }

    public List<TasksBean> getDaily_tasks() {
        return daily_tasks;
    }

    public static class TasksBean {
        private String title;
        /**
         * 例如 complete_account_info、submit_post_daily
         */
        private String action;
        private int coin_bonus;
        private boolean finished;
        /**
         * 已完成但奖励未领取时有值，领取用 POST account/tasks/bonus/{bonus_id}/
         */
        private String bonus_id;

        public String getTitle() {
            return title;
        }

        public String getAction() {
            return action;
        }

        public int getCoin_bonus() {
            return coin_bonus;
        }

        public boolean isFinished() {
            return finished;
        }

        public String getBonus_id() {
            return bonus_id;
        }

        /**
         * This is the only setter in the class. It lets a loaded task change its pending bonus
         * afterwards, for example by clearing it once the reward is claimed.
         */
        public void setBonus_id(String bonus_id) {
            this.bonus_id = bonus_id;
        }
    }
}
