/*
 * Holds a list of transaction records parsed from a response. Each record carries a type string,
 * an integer amount and a created string, all read only through getters.
 */
package com.syrivel.longmendao.bean;

import java.util.List;

/**
 * 交易记录：钱包（GET account/wallet/transactions/，amount 以分为单位）、
 * 贝壳（GET account/shell/transactions/，amount 是贝壳数）
 */
public class TransactionBean {

    private List<TransactionsBean> transactions;

    public List<TransactionsBean> getTransactions() {
        return transactions;
    }

    public static class TransactionsBean {
        private String type;
        private int amount;
        private String created;

        public String getType() {
            return type;
        }

        public int getAmount() {
            return amount;
        }

        public String getCreated() {
            return created;
        }
    }
}
