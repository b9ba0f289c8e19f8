package com.renvora.hdtubevideodownloader.youtubedatareading;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import javax.net.ssl.SSLContext;

import videosite.VideoSiteServer;

/**
 * Runs a test under Robolectric with the video-site stand-in up on this machine's ports 80 and
 * 443. The hosts file and trust store that surefire hands the JVM point the site's names at it.
 */
public class AppTestRunner extends RobolectricTestRunner {

    static {
        try {
            // JDK TLS has to start before a sandbox puts Conscrypt first among the providers.
            SSLContext jdkTls = SSLContext.getInstance("TLS", "SunJSSE");
            jdkTls.init(null, null, null);
            jdkTls.createSSLEngine();
            VideoSiteServer.start(System.getProperty("videosite.keystore"), "changeit", 80, 443);
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    /**
     * Keeps httpclient's org.apache.http classes, not android-all's stale copies, in the sandbox.
     */
    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("org.apache.http.")
                .doNotAcquireClass("org.apache.http.conn.ssl.SSLSocketFactory")
                .build();
    }
}
