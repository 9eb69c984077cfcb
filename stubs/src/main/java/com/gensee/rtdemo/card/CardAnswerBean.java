// Plain stand-in for the Gensee demo app's CardAnswerBean (com.gensee.rtdemo.card.CardAnswerBean).
// An answer-card result (i1 answer count, ints the count per item, ints1 the item ids).
package com.gensee.rtdemo.card;

import java.util.ArrayList;
import java.util.List;

public class CardAnswerBean {
    private int i1;
    private int[] ints = new int[0];
    private int[] ints1 = new int[0];

    public int getI1() { return i1; }
    public void setI1(int i1) { this.i1 = i1; }
    public int[] getInts() { return ints; }
    public void setInts(int[] ints) { this.ints = ints == null ? new int[0] : ints; }
    public int[] getInts1() { return ints1; }
    public void setInts1(int[] ints1) { this.ints1 = ints1 == null ? new int[0] : ints1; }

    /** One line per item: its label (√/✕ for a two-item card, else A, B, ...), count and share. */
    public List<String> getAnswers() {
        int sum = 0;
        for (int n : ints) sum += n;
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < ints.length; i++) {
            String label = ints.length == 2 ? (i == 0 ? "√" : "✕") : String.valueOf((char) ('A' + i));
            lines.add(label + "  " + ints[i] + "人  " + (sum == 0 ? 0 : ints[i] * 100 / sum) + "%");
        }
        return lines;
    }
}
