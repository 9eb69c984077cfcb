// Stand-in for flexbox's JustifyContent: items packed at the start of each line.
package com.google.android.flexbox;

public interface JustifyContent {
    int FLEX_START = 0;
}
