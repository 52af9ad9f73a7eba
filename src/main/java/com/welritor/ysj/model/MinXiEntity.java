/*
 * Holds three string fields with accessors. Each defaults to an empty string, so the no-argument
 * constructor never leaves them null, but the three-argument constructor or the setters can still
 * store null.
 */
package com.welritor.ysj.model;

public class MinXiEntity {
    private String time = "";
    private String theNew = "";
    private String numbers = "";

    public MinXiEntity() {
    }

    public MinXiEntity(String time,String theNew,String numbers) {
        this.time = time;
        this.theNew = theNew;
        this.numbers = numbers;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTheNew() {
        return theNew;
    }

    public void setTheNew(String theNew) {
        this.theNew = theNew;
    }

    public String getNumbers() {
        return numbers;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }
}
