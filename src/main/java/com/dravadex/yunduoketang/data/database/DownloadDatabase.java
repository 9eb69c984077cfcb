/*
 * Declares a class that holds a single Context field and no methods.
 */
package com.dravadex.yunduoketang.data.database;

import android.content.Context;

public class DownloadDatabase
{
    private Context mContext;
}
