/*
 * Gives each handler test a local server plus the header values it should receive. Before each
 * test it builds an Authorization value from a freshly generated RSA key and starts the server on
 * a free loopback port; after the test it stops the server. A test calls a handler with baseUrl
 * plus a path and the fixed constants, then sent() checks what arrived. Setting status before the
 * call changes only the HTTP status of the reply, never its body.
 */
package cn.tornevia;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cn.tornevia.util.CSPCommUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.util.Base64;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * Runs a JDK HttpServer on 127.0.0.1 for each test that records the last request and answers
 * ANSWER with the status in {@link #status}; requests are signed with CSPCommUtil.
 */
public abstract class PlatformTestBase {
    protected static final Long TIMESTAMP = 1715151540292L;
    protected static final String REQUEST_ID = "315753d9a4ce4c34ac26a6173607bbc8";
    protected static final String APP_ID = "cop123456";
    protected static final String ANSWER = "{\"code\":\"00000\",\"message\":\"成功\"}";

    protected HttpServer server;
    protected String baseUrl;
    protected String authorization;
    /**
     * Read by the server on each request, so a test can change it just before calling, as the 500
     * case does.
     */
    protected int status = 200;
    /**
     * Starts at 0 in every test because JUnit creates a new instance for each test method.
     */
    protected int requests;
    private String path;
    private Headers headers;
    private String body;

    @BeforeEach
    void startServer() throws Exception {
        // A new 2048-bit key is made for every test. sent() compares the header with this value
        // only as text, so the handlers must forward it unchanged.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        String privateKey = Base64.getEncoder().encodeToString(generator.generateKeyPair().getPrivate().getEncoded());
        authorization = CSPCommUtil.createAuthorization("secret", TIMESTAMP, REQUEST_ID, privateKey);

        // Port 0 lets the system choose a free port, which is read back into baseUrl once the
        // server has started.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests++;
            path = exchange.getRequestURI().getPath();
            headers = exchange.getRequestHeaders();
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                byte[] chunk = new byte[4096];
                for (int n; (n = in.read(chunk)) > 0; ) {
                    buffer.write(chunk, 0, n);
                }
            }
            body = new String(buffer.toByteArray(), StandardCharsets.UTF_8);
            byte[] answer = ANSWER.getBytes(StandardCharsets.UTF_8);
            // The answer's length is known up front, so the reply is sent with a fixed
            // Content-Length.
            exchange.sendResponseHeaders(status, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @AfterEach
    void stopServer() {
        server.stop(0);
    }

    /**
     * Asserts that one request reached path as UTF-8 JSON with the four headers and returns its body.
     */
    protected JSONObject sent(String expectedPath) {
        // Exactly one request is allowed, so a handler that retried or posted twice fails here.
        assertEquals(1, requests);
        assertEquals(expectedPath, path);
        // Must match, text for text, what HttpClient writes for application/json with charset
        // UTF-8, so the handlers must post in UTF-8.
        assertEquals("application/json; charset=UTF-8", headers.getFirst("Content-Type"));
        assertEquals(authorization, headers.getFirst("Authorization"));
        assertEquals(TIMESTAMP.toString(), headers.getFirst("Timestamp"));
        assertEquals(REQUEST_ID, headers.getFirst("Request-ID"));
        assertEquals(APP_ID, headers.getFirst("App-ID"));
        return JSON.parseObject(body);
    }

    /**
     * Parses a JSON literal, single quotes allowed, for comparing whole bodies.
     */
    protected static JSONObject json(String text) {
        // The bodies are compared as maps, so key order does not matter but value types do: 0 and
        // '0' are not equal.
        return JSON.parseObject(text);
    }
}
