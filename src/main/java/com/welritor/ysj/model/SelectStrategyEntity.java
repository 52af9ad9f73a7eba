/*
 * Describes one stock-selection strategy, as returned by the two list endpoints in ApiInterface.
 * Gson turns those responses into a List of these objects. Top-level fields hold block and
 * strategy strings, an entry date, a count, a ratio and a list of labels. Two lists hold per-stock
 * entries of the same EntryTopTwoBean type. Field names double as JSON keys, so spellings such as
 * lables must stay unchanged for deserialization to fill them.
 */
package com.welritor.ysj.model;

import java.util.List;

public class SelectStrategyEntity {

    private String block_name;
    private String block;
    private String entry_date;
    /**
     * The primitive count and ratio default to 0 when a key is missing, so a zero cannot separate
     * absent data from a real zero.
     */
    private int entry_stock_count;
    private double win_ratio;
    private String strategy_str;
    private String strategy;
    /**
     * The list fields have no initial value and stay null when the response omits them, so check
     * before iterating.
     */
    private List<String> lables;
    /**
     * entry_top_two and entry_stock share EntryTopTwoBean, so any field added to that class is
     * parsed for both lists.
     */
    private List<EntryTopTwoBean> entry_top_two;
    private List<EntryTopTwoBean> entry_stock;

    public int getEntry_stock_count() {
        return entry_stock_count;
    }

    public void setEntry_stock_count(int entry_stock_count) {
        this.entry_stock_count = entry_stock_count;
    }

    public double getWin_ratio() {
        return win_ratio;
    }

    public void setWin_ratio(double win_ratio) {
        this.win_ratio = win_ratio;
    }

    public String getEntry_date() {
        return entry_date;
    }

    public void setEntry_date(String entry_date) {
        this.entry_date = entry_date;
    }

    public String getStrategy() {
        return strategy;
    }

    public void setStrategy(String strategy) {
        this.strategy = strategy;
    }

    public String getBlock_name() {
        return block_name;
    }

    public void setBlock_name(String block_name) {
        this.block_name = block_name;
    }

    public String getBlock() {
        return block;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    public List<String> getLables() {
        return lables;
    }

    public void setLables(List<String> lables) {
        this.lables = lables;
    }

    public List<EntryTopTwoBean> getEntry_top_two() {
        return entry_top_two;
    }

    public void setEntry_top_two(List<EntryTopTwoBean> entry_top_two) {
        this.entry_top_two = entry_top_two;
    }

    public String getStrategy_str() {
        return strategy_str;
    }

    public void setStrategy_str(String strategy_str) {
        this.strategy_str = strategy_str;
    }

    public List<EntryTopTwoBean> getEntry_stock() {
        return entry_stock;
    }

    public void setEntry_stock(List<EntryTopTwoBean> entry_stock) {
        this.entry_stock = entry_stock;
    }

    /**
     * Non-static inner class, so creating one directly in code needs an enclosing
     * SelectStrategyEntity instance.
     */
    public class EntryTopTwoBean {

        private String stock_name;
        private String stock_code;
        private double entry_price;
        private double current_price;
        private double total_yield;
        /**
         * Prices, yield and stock_zdf are kept as parsed doubles; no rounding or percentage
         * conversion happens here.
         */
        private double stock_zdf;

        public double getCurrent_price() {
            return current_price;
        }

        public void setCurrent_price(double current_price) {
            this.current_price = current_price;
        }

        public double getStock_zdf() {
            return stock_zdf;
        }

        public void setStock_zdf(double stock_zdf) {
            this.stock_zdf = stock_zdf;
        }

        public double getTotal_yield() {
            return total_yield;
        }

        public void setTotal_yield(double total_yield) {
            this.total_yield = total_yield;
        }

        public String getStock_code() {
            return stock_code;
        }

        public void setStock_code(String stock_code) {
            this.stock_code = stock_code;
        }

        public String getStock_name() {
            return stock_name;
        }

        public void setStock_name(String stock_name) {
            this.stock_name = stock_name;
        }

        public double getEntry_price() {
            return entry_price;
        }

        public void setEntry_price(double entry_price) {
            this.entry_price = entry_price;
        }
    }
}
