/*
 * Holds one page of a paged list as the JSON converter fills it: the page's records beside the
 * paging figures, which are kept as received and never derived from one another here.
 */
package com.lorririx.app.bean;

import java.util.List;

/**
 * One page of records with the paging figures; pages is the count of pages.
 */
public class SearchBean<T> {
    /**
     * Null when the reply lacks a records key, since no default list is set.
     */
    private List<T> records;
    private int total;
    private int pages;
    private int size;
    private int current;

    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }
}
