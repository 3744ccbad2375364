/*
 * Robolectric tests for NetworkRequest against a local MockWebServer: a query call, a form post
 * and a refused connection. The execute helper sends one request with a listener that records the
 * body, headers or error together with the looper it ran on, then polls until one of them is set.
 * Parameters and headers go into the request's public maps, so they must be in place before
 * execute.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class NetworkRequestTest {

    private final MockWebServer server = new MockWebServer();
    private NetworkRequest request;
    private String body;
    private String error;
    private HashMap<String, Object> headers;
    private Looper deliveredOn;

    @Before
    public void setUp() throws Exception {
        server.start();
        request = new NetworkRequest(Robolectric.buildActivity(Activity.class).setup().get());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Blocks the test thread for up to about five seconds, idling the main looper every 10 ms so a
     * callback posted there can run, and returns once either callback has fired.
     */
    private void execute(String method, String url) throws InterruptedException {
        request.execute(method, url, "tag", new NetworkRequest.RequestListener() {
            @Override
            public void onSuccess(String tag, String message, HashMap<String, Object> responseHeaders) {
                deliveredOn = Looper.myLooper();
                body = message;
                headers = responseHeaders;
            }

            @Override
            public void onError(String tag, String errorMessage) {
                deliveredOn = Looper.myLooper();
                error = String.valueOf(errorMessage);
            }
        });
        for (int i = 0; i < 500 && body == null && error == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void queryRequestSendsParamsAsQueryAndHeadersAndDeliversBodyAndHeadersOnTheMainLooper() throws Exception {
        // The body has spaces at both ends and the response an extra header, so the test sees
        // trimming and header copying.
        server.enqueue(new MockResponse().setBody(" {\"ok\":1} ").addHeader("X-Answer", "42"));
        request.params.put("word", "asap");
        request.headers.put("X-Client", "toolbox");

        // QUERY_METHOD is expected to go out as a GET with the params in the query string.
        execute(NetworkClient.QUERY_METHOD, server.url("/lookup").toString());

        RecordedRequest recorded = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("GET", recorded.getMethod());
        assertEquals("asap", recorded.getRequestUrl().queryParameter("word"));
        assertEquals("toolbox", recorded.getHeader("X-Client"));
        // The listener gets the body with its outer spaces removed and the response headers as a
        // map keyed by header name.
        assertEquals("{\"ok\":1}", body);
        assertEquals("42", headers.get("X-Answer"));
        assertSame(Looper.getMainLooper(), deliveredOn);
    }

    @Test
    public void postSendsParamsAsAForm() throws Exception {
        server.enqueue(new MockResponse().setBody("done"));
        request.params.put("word", "asap");

        // With POST the same params travel as a url-encoded form body instead of the query.
        execute("POST", server.url("/lookup").toString());

        RecordedRequest recorded = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST", recorded.getMethod());
        assertEquals("word=asap", recorded.getBody().readUtf8());
        assertTrue(recorded.getHeader("Content-Type").startsWith("application/x-www-form-urlencoded"));
        assertEquals("done", body);
    }

    @Test
    public void refusedConnectionIsDeliveredToOnError() throws Exception {
        // The URL is taken before shutdown, so the request targets a port that now refuses
        // connections and must end in onError, still on the main looper.
        String url = server.url("/").toString();
        server.shutdown();

        execute("POST", url);

        assertNotNull(error);
        assertSame(Looper.getMainLooper(), deliveredOn);
    }
}
