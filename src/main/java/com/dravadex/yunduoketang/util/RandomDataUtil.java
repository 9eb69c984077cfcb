/*
 * Picks a random subset of integers by shuffling a copy of the list and taking its head.
 */
package com.dravadex.yunduoketang.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RandomDataUtil {

    /**
     * 从list中随机取num个不重复的元素，num大于list长度时全部取出（顺序打乱）
     */
    public static List<Integer> generateRandomDataNoRepeat(List<Integer> list, int num) {
        // Working on a copy leaves the caller's list in its original order.
        List<Integer> copy = list == null ? new ArrayList<Integer>() : new ArrayList<Integer>(list);
        Collections.shuffle(copy);
        // A negative num yields an empty list. "No repeat" is by position, so equal values can
        // both appear: [5, 5, 7] with num 2 may give [5, 5].
        int count = Math.max(0, Math.min(num, copy.size()));
        return new ArrayList<Integer>(copy.subList(0, count));
    }
}
