// A local stand-in for the CSP platform, for trying the library here: it is not the platform.
// It checks App-ID and the SHA256withRSA Authorization header of every POST against the app in
// stubs/test-agent.properties and answers {"code":"…","message":"…"} with a ResultCode value.
// Run from the project's root: java stubs/CspPlatformStub.java [port]   (8090 when none is given)

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.Properties;

public class CspPlatformStub {
    private static Properties app = new Properties();
    private static PublicKey publicKey;

    public static void main(String[] args) throws Exception {
        try (InputStream in = Files.newInputStream(Paths.get("stubs/test-agent.properties"))) {
            app.load(in);
        }
        publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(app.getProperty("publicKey"))));
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", CspPlatformStub::handle);
        server.start();
        System.out.println("CSP platform stand-in listening on http://localhost:" + port + " for App-ID " + app.getProperty("appId"));
    }

    private static void handle(HttpExchange exchange) {
        try {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                byte[] chunk = new byte[4096];
                for (int n; (n = in.read(chunk)) > 0; ) {
                    body.write(chunk, 0, n);
                }
            }
            String appId = exchange.getRequestHeaders().getFirst("App-ID");
            String code;
            String message;
            if (!app.getProperty("appId").equals(appId)) {
                code = "10003";
                message = "公钥不存在，请先上传公钥";
            } else if (!signed(exchange.getRequestHeaders().getFirst("Authorization"),
                    exchange.getRequestHeaders().getFirst("Timestamp"), exchange.getRequestHeaders().getFirst("Request-ID"))) {
                code = "10001";
                message = "签名错误，请核对签名算法";
            } else {
                code = "00000";
                message = "服务请求成功";
            }
            System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " App-ID:" + appId
                    + " body:" + new String(body.toByteArray(), StandardCharsets.UTF_8) + " -> " + code);
            byte[] answer = ("{\"code\":\"" + code + "\",\"message\":\"" + message + "\"}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        } catch (Exception e) {
            e.printStackTrace();
            exchange.close();
        }
    }

    /**
     * True when authorization is "Basic " and a signature by the app's key of
     * sha256Hex(password) + timestamp + requestId.
     */
    private static boolean signed(String authorization, String timestamp, String requestId) throws Exception {
        if (authorization == null || !authorization.startsWith("Basic ")) {
            return false;
        }
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(app.getProperty("password").getBytes(StandardCharsets.UTF_8));
        String token = String.format("%064x", new BigInteger(1, hash));
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initVerify(publicKey);
        signature.update((token + timestamp + requestId).getBytes(StandardCharsets.UTF_8));
        try {
            return signature.verify(Base64.getDecoder().decode(authorization.substring("Basic ".length())));
        } catch (IllegalArgumentException | SignatureException e) {
            return false;
        }
    }
}
