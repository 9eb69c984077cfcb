package com.dravadex.yunduoketang.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** The start command: runs {@link StartRun} under Robolectric outside Surefire (see README "Start"). */
public class Start {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Request.aClass(StartRun.class));
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
