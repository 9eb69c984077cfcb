// Stand-in for SegmentedControl's SegmentedControlItem (com.dld.view): one segment's name.
package com.dld.view;

public class SegmentedControlItem {
    private final String name;

    public SegmentedControlItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
