// Stand-in for flexbox's FlexDirection: the main axis (items in rows, left to right).
package com.google.android.flexbox;

public interface FlexDirection {
    int ROW = 0;
}
