/*
 * Tests SignInterceptor by sending real OkHttp calls to a MockWebServer and reading the headers
 * the server recorded. The expected sign is rebuilt with the local md5 helper from the sorted
 * query, the token, the timestamp header and the salt, and then compared with the sign header.
 * Before each test the CacheUtils singleton and the static token are cleared, so a token from an
 * earlier test cannot leak into the next.
 */
package app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.quanedex.hqbossapp.HQApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import app.base.HqConfig;
import app.ui.helpers.CacheUtils;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The sign header: MD5 of the sorted non-empty query, the token, the timestamp and the salt. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HQApplication.class)
public class SignInterceptorTest {

    private MockWebServer server;
    private OkHttpClient client;

    @Before
    public void setUp() throws Exception {
        Field instance = CacheUtils.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        HqConfig.token = null;
        server = new MockWebServer();
        server.start();
        // The interceptor is added as an application interceptor, so the headers it adds reach the
        // server.
        client = new OkHttpClient.Builder().addInterceptor(new SignInterceptor()).build();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * One reply is enqueued per call. The response is closed before takeRequest reads what the
     * server received.
     */
    private RecordedRequest send(String pathAndQuery) throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        client.newCall(new Request.Builder().url(server.url(pathAndQuery)).build()).execute().close();
        return server.takeRequest();
    }

    private static String md5(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        // %032x left-pads to 32 lowercase hex digits, keeping leading zeros that BigInteger's
        // value drops.
        return String.format("%032x", new BigInteger(1, d));
    }

    @Test
    public void signsSortedNonEmptyParamsThenTokenTimestampAndSalt() throws Exception {
        HqConfig.setToken("TOKEN");
        // Keys arrive as b, a, empty, c, a, and the signed text has them sorted as a, b, c.
        RecordedRequest request = send("/api/x?b=2&a=1&empty=&c=%20v%20&a=9");

        // The interceptor makes the timestamp, so the test reads it back instead of fixing it in
        // advance.
        String timestamp = request.getHeader("timestamp");
        assertNotNull(timestamp);
        assertEquals("TOKEN", request.getHeader("accessToken"));
        // Empty values are skipped, values are trimmed, only the first value of a repeated key counts.
        String expected = "a=1&b=2&c=v&" + "TOKEN" + timestamp + "SIGN_SALT_PLACEHOLDER";
        assertEquals(md5(expected), request.getHeader("sign"));
        // The URL itself is sent unchanged.
        assertEquals("/api/x?b=2&a=1&empty=&c=%20v%20&a=9", request.getPath());
    }

    @Test
    public void withoutTokenAnEmptyTokenIsSignedAndSent() throws Exception {
        RecordedRequest request = send("/api/y");

        String timestamp = request.getHeader("timestamp");
        // With no token, the header is "" and the signed text is only the timestamp and the salt,
        // with no query and no separator.
        assertEquals("", request.getHeader("accessToken"));
        assertEquals(md5(timestamp + "SIGN_SALT_PLACEHOLDER"), request.getHeader("sign"));
    }

    @Test
    public void signUtilsIsLowerCaseMd5Hex() throws Exception {
        assertEquals("e10adc3949ba59abbe56e057f20f883e", SignUtils.encode("123456"));
        // Non-ASCII input is hashed as UTF-8 bytes, the same as the local helper.
        assertEquals(md5("中文&a=1"), SignUtils.encode("中文&a=1"));
    }
}
