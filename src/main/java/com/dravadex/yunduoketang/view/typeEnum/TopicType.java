/*
 * Maps question-type names to numbered types; value() gives the number, e.g. TOPIC_TYPE_JUDGE
 * gives 4.
 */
package com.dravadex.yunduoketang.view.typeEnum;

/**
 * 题型, 名字为题库中 topic_type 的值, value 为题型编号(答题卡按它排序)
 */
public enum TopicType {
    TOPIC_TYPE_SINGLE(1),//单选题
    TOPIC_TYPE_MULTIPLE(2),//多选题
    TOPIC_TYPE_INDEFINITE(3),//不定项选择题
    TOPIC_TYPE_JUDGE(4),//判断题
    TOPIC_TYPE_ANSWER(5),//问答题
    TOPIC_TYPE_CASE(6);//案例题(材料)

    private int value;

    TopicType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /**
     * 通过名字找题型, 找不到时为单选题
     */
    public static TopicType getTypeByName(String name) {
        for (TopicType topicType : TopicType.values()) {
            // Matches against the constant's own name() and ignores case, so "topic_type_case"
            // gives TOPIC_TYPE_CASE; there is no separate code field here.
            if (topicType.name().equalsIgnoreCase(name)) {
                return topicType;
            }
        }
        return TopicType.TOPIC_TYPE_SINGLE;
    }
}
