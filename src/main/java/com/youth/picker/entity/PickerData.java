/*
 * Holds the data of a four-level name picker. The first level is a fixed array. Each lower level's
 * candidates are looked up in a map by the name chosen one level up. It also keeps the chosen
 * names and a height. Callers fill the array and maps with the setters and may seed the first
 * three choices. As the user picks, they call select and then getDatas for the next level. select
 * clears the deeper choices, so a later lookup never uses a stale parent, and getSelectText joins
 * the non-empty choices.
 */
package com.youth.picker.entity;

import java.util.Map;

/**
 * 地区选择器的数据：第一级名字数组，后三级按上一级名字取数组；以及四级已选的名字和弹窗高度。
 */
public class PickerData {

    private String[] firstDatas;
    private Map<String, String[]> secondDatas;
    private Map<String, String[]> thirdDatas;
    private Map<String, String[]> fourthDatas;
    private int height;
    /**
     * 各级已选的名字，空串表示该级未选。
     */
    private final String[] texts = {"", "", "", ""};

    public void setFirstDatas(String[] firstDatas) {
        this.firstDatas = firstDatas;
    }

    public void setSecondDatas(Map<String, String[]> secondDatas) {
        this.secondDatas = secondDatas;
    }

    public void setThirdDatas(Map<String, String[]> thirdDatas) {
        this.thirdDatas = thirdDatas;
    }

    public void setFourthDatas(Map<String, String[]> fourthDatas) {
        this.fourthDatas = fourthDatas;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setInitSelectText(String first, String second, String third) {
        texts[0] = first == null ? "" : first;
        texts[1] = second == null ? "" : second;
        texts[2] = third == null ? "" : third;
        // Clears the fourth choice too, so a pick left from earlier cannot outlive the new seeds.
        texts[3] = "";
    }

    /**
     * 第 level 级（0 起）的候选名字：第一级为 firstDatas，其余按上一级已选的名字取，没有时为空数组。
     */
    public String[] getDatas(int level) {
        String[] datas;
        if (level == 0) {
            datas = firstDatas;
        } else {
            // Level 1 reads secondDatas and level 2 reads thirdDatas; any other level above 0
            // falls through to fourthDatas.
            Map<String, String[]> map = level == 1 ? secondDatas : level == 2 ? thirdDatas : fourthDatas;
            // A map that was never set, or a parent name with no entry, gives null here.
            datas = map == null ? null : map.get(texts[level - 1]);
        }
        // Never returns null; a missing list becomes a zero-length array, so callers can take its
        // length directly.
        return datas == null ? new String[0] : datas;
    }

    public String getText(int level) {
        return texts[level];
    }

    /**
     * 选中第 level 级的名字，并清空它下面各级。
     */
    public void select(int level, String text) {
        texts[level] = text;
        // For example, select(1, "B") on {A, X, Y, Z} leaves {A, B, "", ""}.
        for (int i = level + 1; i < texts.length; i++) {
            texts[i] = "";
        }
    }

    /**
     * 已选的各级名字，以空格隔开。
     */
    public String getSelectText() {
        StringBuilder sb = new StringBuilder();
        for (String text : texts) {
            if (!text.isEmpty()) {
                // Adds the space only once something has been added, so skipped levels leave no
                // extra spaces: {A, "", C, ""} gives "A C".
                sb.append(sb.length() > 0 ? " " : "").append(text);
            }
        }
        return sb.toString();
    }

    public String getFirstText() {
        return texts[0];
    }

    public String getSecondText() {
        return texts[1];
    }

    public String getThirdText() {
        return texts[2];
    }
}
