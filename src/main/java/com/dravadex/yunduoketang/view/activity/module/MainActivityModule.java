/*
 * Dagger module that stores the MainActivity it is built with and declares no provider methods.
 */
package com.dravadex.yunduoketang.view.activity.module;

import com.dravadex.yunduoketang.view.activity.MainActivity;

import dagger.Module;

@Module
public class MainActivityModule {
    private MainActivity mMainActivity;

    public MainActivityModule(MainActivity mainActivity) {
        this.mMainActivity = mainActivity;
    }
}
