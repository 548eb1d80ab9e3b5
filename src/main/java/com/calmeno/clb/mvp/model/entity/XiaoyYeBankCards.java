package com.calmeno.clb.mvp.model.entity;

import java.util.List;

/**
 * Holds a list of bank cards, each with a card number and a bank name, exposed read-only.
 */
public class XiaoyYeBankCards {
    private List<BankCardsBean> bankCards;

    public List<BankCardsBean> getBankCards() {
        return bankCards;
    }

    /**
     * Pairs a card number with its bank name, both as strings with no format checks.
     */
    public static class BankCardsBean {
        private String bankcardNo;
        private String bankName;

        public String getBankcardNo() {
            return bankcardNo;
        }

        public String getBankName() {
            return bankName;
        }
    }
}
