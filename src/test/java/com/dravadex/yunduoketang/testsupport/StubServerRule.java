package com.dravadex.yunduoketang.testsupport;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import android.app.Application;
import android.content.pm.Signature;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the server stand-in (stubs/server, compiled with the tests) once per test JVM, in its own
 * JVM on 127.0.0.1:80/443, with a fresh state under target/stub-server; stops it when the test JVM
 * ends. The app's JVM needs (surefire argLine): -Djdk.net.hosts.file=stubs/server/hosts
 * -Djavax.net.ssl.trustStore=target/stub-server/truststore.p12 -Djavax.net.ssl.trustStorePassword=changeit
 * -Djavax.net.ssl.trustStoreType=PKCS12 . Surefire starts it before the first test (this class is its
 * run listener): the JVM reads the trust store when the first application makes its HTTPS client.
 */
public class StubServerRule extends RunListener {
    public static final File STATE = new File("target/stub-server");
    private static Process process;

    @Override
    public void testRunStarted(Description description) throws Exception {
        start();
    }

    public static synchronized void start() throws Exception {
        // Robolectric loads this class once per sandbox: the JVM-wide property tells them apart
        if (process != null || System.getProperty("stub.server.running") != null) return;
        new File(STATE, "state.json").delete();
        STATE.mkdirs();
        String java = new File(System.getProperty("java.home"), "bin/java").getPath();
        ProcessBuilder pb = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                "com.dravadex.yunduoketang.server.StubServer", "stubs/server/seed.json", STATE.getPath()).redirectErrorStream(true);
        process = pb.start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        StringBuilder log = new StringBuilder();
        for (String line; (line = in.readLine()) != null; ) {
            if (line.equals("stub server ready")) {
                System.setProperty("stub.server.running", "true");
                new Thread(() -> in.lines().forEach(l -> { })).start();
                return;
            }
            log.append(line).append('\n');
        }
        throw new IllegalStateException("stub server did not start:\n" + log);
    }

    /**
     * The installed app, as Android records it, carries the certificate of the key the build was signed
     * with: the server stand-in's key made at start, which also signs the update APK it serves.
     * Robolectric installs the app with no signature at all.
     */
    public static void signInstalledApp(Application app) throws Exception {
        byte[] cert = Files.readAllBytes(new File(STATE, "apk.cer").toPath());
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[]{new Signature(cert)};
    }
}
