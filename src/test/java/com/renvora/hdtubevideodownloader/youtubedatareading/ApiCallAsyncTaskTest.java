/*
 * Runs ApiCallAsyncTask against a loopback HttpServer that echoes back what it received, so each
 * assertion shows the method, API key header and body the task sent. The test is both result
 * delegates. call() clears result, starts the task and runs the main looper until
 * apiCallAsyncTaskResult fills it. postDetailResult records whether the answer also went out as a
 * post detail.
 */
package com.renvora.hdtubevideodownloader.youtubedatareading;

import static org.junit.Assert.assertEquals;

import com.renvora.hdtubevideodownloader.youtubedatareading.interfaces.KeyValuePairInterface;
import com.renvora.hdtubevideodownloader.youtubedatareading.interfaces.PostViewDelegate;
import com.renvora.hdtubevideodownloader.youtubedatareading.network.APICall;
import com.renvora.hdtubevideodownloader.youtubedatareading.network.AbstractModel;
import com.renvora.hdtubevideodownloader.youtubedatareading.network.ApiCallAsyncTask;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class ApiCallAsyncTaskTest extends AppTestCase implements PostViewDelegate {

    private HttpServer server;
    private String base;
    private String result;
    private String postDetail;

    /** A local API server that answers with the method, the x-api-key header and the body. */
    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and base is then built from the port actually
        // bound.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // The echo is "METHOD key body", so a GET with no body answers "GET key1 " with a
            // trailing space.
            byte[] body = (exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("x-api-key")
                    + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
                    .getBytes(StandardCharsets.UTF_8);
            // The task is expected to read this header into APICall.RECORD_COUNT, which the first
            // test checks is 7.
            exchange.getResponseHeaders().set("records-count", "7");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        base = "http://localhost:" + server.getAddress().getPort() + "/app/api/";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Override
    public void apiCallAsyncTaskResult(String result) {
        this.result = result;
    }

    @Override
    public void postDetailResult(String result) {
        postDetail = result;
    }

    private String call(String url, int method) throws Exception {
        // Cleared first, since waitFor stops on any non-null value and would otherwise return the
        // previous call's answer.
        result = null;
        AbstractModel model = new AbstractModel();
        model.setRequestUrl(url);
        model.setHeaderKey(AbstractModel.HEADAR_KEY);
        model.setHeaderValue("key1");
        model.setPostJsonString("{\"a\":1}");
        new ApiCallAsyncTask(this, this, new APICall(), model, null, "", "", method).execute(new Void[]{null});
        waitFor(() -> result != null);
        return result;
    }

    @Test
    public void methodsReachServerAndCountIsRead() throws Exception {
        assertEquals("GET key1 ", call(base + "posts", KeyValuePairInterface.GET_METHOD));
        assertEquals(7, APICall.RECORD_COUNT);
        // POST, PUT and DELETE bodies each end in a newline (DELETE sends only the newline), while
        // GET sends no body at all.
        assertEquals("POST key1 {\"a\":1}\n", call(base + "posts", KeyValuePairInterface.POST_METHOD));
        assertEquals("PUT key1 {\"a\":1}\n", call(base + "posts", KeyValuePairInterface.PUT_METHOD));
        assertEquals("DELETE key1 \n", call(base + "posts", KeyValuePairInterface.DELETE_METHOD));
        assertEquals(null, postDetail);
    }

    @Test
    public void postDetailAlsoReachesPostViewDelegate() throws Exception {
        String detail = call(base + AbstractModel.POST_DETAIL_URL.substring(1) + "5", KeyValuePairInterface.GET_METHOD);
        assertEquals("GET key1 ", detail);
        assertEquals(detail, postDetail);
    }

    @Test
    public void unreachableServerGivesEmptyResult() throws Exception {
        // With the server down the task still answers, with an empty string rather than null; that
        // non-null answer is also what lets waitFor in call() end.
        server.stop(0);
        assertEquals("", call(base + "posts", KeyValuePairInterface.GET_METHOD));
        assertEquals("", call(base + "posts", KeyValuePairInterface.POST_METHOD));
    }
}
