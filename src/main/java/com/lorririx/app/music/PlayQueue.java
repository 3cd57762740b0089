/*
 * Holds the current play queue as static state shared across the app. setPlayList replaces the
 * list and caches its size in count. getItem returns null when the queue is empty or the index
 * reaches that size.
 */
package com.lorririx.app.music;

import com.lorririx.app.bean.DetailBean;

import java.util.ArrayList;

public class PlayQueue {

    public static ArrayList<DetailBean> items = new ArrayList<>();
    public static String listName = "";
    public static int count = 0;

    public static DetailBean getItem(int position) {
        if (items.isEmpty() || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    public static void setPlayList(ArrayList<DetailBean> items, String listName) {
        PlayQueue.items = items;
        count = PlayQueue.items.size();
        PlayQueue.listName = listName;
    }

    public static int getCount() {
        return count;
    }
}
