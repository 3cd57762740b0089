/*
 * Process-wide pool that maps each short video bean to its own player wrapper, so nearby list
 * items stay prepared and only the chosen one is started. updateBeans keeps the map in step with
 * the visible list and reuses the wrappers of dropped beans for new ones. play records the current
 * bean and starts its wrapper; release stops every wrapper and drops the singleton.
 */
package com.lorririx.app.sdk.shortvideo.core;

import android.content.Context;

import com.lorririx.app.sdk.shortvideo.bean.ShortVideoBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShortVideoManager {
    /**
     * Volatile so that the double-checked locking in getInstance never hands out a half-built
     * manager.
     */
    public volatile static ShortVideoManager instance;

    /**
     * Keys are matched by instance, since ShortVideoBean keeps the default equals and hashCode.
     */
    public Map<ShortVideoBean, TXVodPlayerWrapper> playerMap;//管理短视频播放器
    public Context context;
    public ShortVideoBean currentBean;

    public ShortVideoManager(Context context) {
        // Holding the application context keeps the singleton from pinning the activity passed in.
        this.context = context.getApplicationContext();
        playerMap = new HashMap<ShortVideoBean, TXVodPlayerWrapper>();
    }

    /**
     * 单例模式 获取单例对象
     *
     * @return
     */
    public static ShortVideoManager getInstance(Context context) {
        // Only the first call's context is used; later calls get the existing manager whatever
        // context they pass.
        if (instance == null) {//判断对象是否已经创建
            synchronized (ShortVideoManager.class) {//加锁
                if (instance == null) {//进行二次判空
                    instance = new ShortVideoManager(context);
                }
            }
        }

        return instance;
    }


    /**
     * 更新PlayerManager中的BeanList 返回 两者差集
     *
     * @param shortVideoBeanList1
     * @param shortVideoBeanList2
     * @return 返回 shortVideoBeanList2 与 shortVideoBeanList1 的差集
     */
    public final List<ShortVideoBean> difference(List<ShortVideoBean> shortVideoBeanList1, List<ShortVideoBean> shortVideoBeanList2) {
        // The result lists the items of the second list that the first lacks. Duplicates in the
        // second list are kept, and the first list's order plays no part.
        List<ShortVideoBean> differenceList = new ArrayList<ShortVideoBean>();
        for (int i = 0; i < shortVideoBeanList2.size(); i++) {
            if (!shortVideoBeanList1.contains(shortVideoBeanList2.get(i))) {
                differenceList.add(shortVideoBeanList2.get(i));
            }
        }

        return differenceList;
    }

    public TXVodPlayerWrapper play(ShortVideoBean shortVideoBean) {
        currentBean = shortVideoBean;
        // A bean that updateBeans never added has no wrapper: nothing starts and null is returned,
        // but currentBean is still changed.
        TXVodPlayerWrapper player = playerMap.get(shortVideoBean);
        if (player != null) {
            player.startPlay(shortVideoBean.videoURL);
        }
        return player;
    }


    /**
     * 获取map的所有key
     *
     * @return
     */
    public final List<ShortVideoBean> getBeanList() {
        // A snapshot copy, so changes to the map later on do not alter the returned list.
        return new ArrayList<ShortVideoBean>(playerMap.keySet());
    }

    /**
     * 释放资源
     */
    public void release() {
        try {
            Collection<TXVodPlayerWrapper> playerwrappers = playerMap.values();
            for (TXVodPlayerWrapper playerwrapper : playerwrappers) {
                playerwrapper.stopPlay();
            }
            playerMap.clear();
            // Clearing the singleton makes the next getInstance build a fresh manager with an
            // empty map.
            instance = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 更新 videourl_List
     * <p>
     * 保证 videourl_List 和 列表数据保持一致
     *
     * @param shortVideoBeanList2
     */
    public void updateBeans(List<ShortVideoBean> shortVideoBeanList2) {
        //传null或空列表 直接返回
        if (shortVideoBeanList2 == null || shortVideoBeanList2.isEmpty()) {
            // An empty or null list leaves every existing player in place.
            return;
        }

        //超过10条 抛出异常
        if (shortVideoBeanList2.size() > 10) {
            // The limit caps how many wrappers the map can hold after an update.
            throw new IllegalArgumentException("shortVideoBeanList is larger than sMaxPlayerSize");
        }

        // Example: map holds A, B, C and the new list is B, C, D, E. Then deleteList is [A] and
        // addList is [D, E].
        List<ShortVideoBean> shortVideoBeanList1 = getBeanList();
        //要删除列表：列表1中存在 但是 列表2中不存在的
        List<ShortVideoBean> deleteList = difference(shortVideoBeanList2, shortVideoBeanList1);
        //要添加列表：列表2中存在 但是 列表1中不存在的
        List<ShortVideoBean> addList = difference(shortVideoBeanList1, shortVideoBeanList2);
        if (addList.size() > 0) {
            int i = 0;
            TXVodPlayerWrapper addNewWrapper = null;
            while (i < addList.size()) {
                // Each new bean first takes a wrapper removed from a dropped bean. In the example,
                // D takes A's wrapper and E gets a new one.
                if (deleteList.size() > 0) {
                    //删除失效的
                    addNewWrapper = playerMap.remove(deleteList.remove(0));
                }

                //删除完后 没有replaceable的 直接new
                if (addNewWrapper == null) {
                    addNewWrapper = new TXVodPlayerWrapper(context);
                }
                //替换 并且加载新视频
                addNewWrapper.preparePlayer(addList.get(i));
                playerMap.put(addList.get(i), addNewWrapper);
                i++;
                // Resetting forces a fresh lookup for the next bean, so one wrapper is never
                // shared by two keys.
                addNewWrapper = null;
            }
        }

        // Dropped beans left over after reuse lose their wrappers, which are stopped. The map then
        // holds exactly the new list's beans.
        if (deleteList.size() > 0) {
            for (int n = 0; n < deleteList.size(); n++) {
                TXVodPlayerWrapper delWrapper = playerMap.get(deleteList.get(n));
                playerMap.remove(deleteList.get(n));

                if (delWrapper != null) {
                    delWrapper.stopPlay();
                }
            }
        }

        // If the playing bean is still listed, its wrapper runs preparePlayer again with that
        // bean.
        if (shortVideoBeanList2.contains(currentBean)) {
            //更新 map中 currentBean的player 状态
            if ((playerMap.get(currentBean) != null)) {
                playerMap.get(currentBean).preparePlayer(currentBean);
            }
        }
    }

}
