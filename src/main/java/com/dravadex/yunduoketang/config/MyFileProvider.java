/*
 * Empty FileProvider subclass; all file-sharing behaviour comes from the support library.
 */
package com.dravadex.yunduoketang.config;

import android.support.v4.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
