/*
 * Plain data holder for one page of a stock listing, which Gson fills from the choose-stock
 * response of ApiInterface.getMultiFactorStock. Gson maps JSON keys to field names, so renaming a
 * field here or a snake_case member of Records leaves that value at its default after parsing.
 */
package com.welritor.ysj.model;

import java.util.List;

public class MultiFactorStock {

    private int pageNow;
    /**
     * hasPrev and hasNext are stored as ints rather than booleans, so any numeric flag in the
     * response is kept exactly as sent.
     */
    private int hasPrev;
    private int recordSize;
    private int hasNext;
    private int pageSize;
    private int pageNum;
    /**
     * No default list is assigned, so this stays null when the response carries no records array.
     */
    private List<Records> records;

    public int getPageNow() {
        return pageNow;
    }

    public void setPageNow(int pageNow) {
        this.pageNow = pageNow;
    }

    public int getHasPrev() {
        return hasPrev;
    }

    public void setHasPrev(int hasPrev) {
        this.hasPrev = hasPrev;
    }

    public int getRecordSize() {
        return recordSize;
    }

    public void setRecordSize(int recordSize) {
        this.recordSize = recordSize;
    }

    public int getHasNext() {
        return hasNext;
    }

    public void setHasNext(int hasNext) {
        this.hasNext = hasNext;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public List<Records> getRecords() {
        return records;
    }

    public void setRecords(List<Records> records) {
        this.records = records;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * One stock row of the page. Because it is a non-static inner class, code that creates one
     * directly needs an enclosing MultiFactorStock instance.
     */
    public class Records {

        private String stock_name;
        /**
         * The double fields default to 0.0 when a key is absent, so a missing price or fluctuation
         * looks the same as a real zero.
         */
        private double current_price;
        private String stock_code;
        private double fluctuation;
        private String market_code;

        public void setCurrent_price(double current_price) {
            this.current_price = current_price;
        }

        public double getCurrent_price() {
            return current_price;
        }

        public void setStock_code(String stock_code) {
            this.stock_code = stock_code;
        }

        public String getStock_code() {
            return stock_code;
        }

        public void setStock_name(String stock_name) {
            this.stock_name = stock_name;
        }

        public String getStock_name() {
            return stock_name;
        }

        public void setFluctuation(double fluctuation) {
            this.fluctuation = fluctuation;
        }

        public double getFluctuation() {
            return fluctuation;
        }

        public void setMarket_code(String market_code) {
            this.market_code = market_code;
        }

        public String getMarket_code() {
            return market_code;
        }
    }
}
