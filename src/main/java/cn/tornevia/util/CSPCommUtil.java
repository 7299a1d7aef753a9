/*
 * Provides blank-string checks and RSA helpers that build and check the Authorization value.
 * createAuthorization and createAuthorization2 join a token, timestamp and request ID into one
 * text. They sign it with SHA256withRSAPrivateKey and prefix "Basic ". SHA256withRSAPublicKey
 * checks such a signature against a public key. Signing and verifying failures are logged and
 * turned into null or false rather than thrown.
 */
package cn.tornevia.util;

import cn.hutool.crypto.digest.DigestUtil;
import cn.tornevia.handler.nosign.NosignHanndler;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CSPCommUtil {

    private final static Logger LOG = LoggerFactory.getLogger(NosignHanndler.class);

    /**
     * Trims before measuring, so whitespace-only text counts as empty.
     */
    public static boolean stringIsEmpty(String stringValue) {
        return stringValue == null || stringValue.trim().length() == 0;
    }

    /**
     * Does not trim: " " returns false here but true from stringIsEmpty.
     */
    public static boolean stringIsNullOrEmpty(String stringValue) {
        if (stringValue == null || "".equals(stringValue)) {
            return true;
        }
        return false;
    }

    public static String createAuthorization(String password, Long timestamp, String requestId, String key) throws Exception {
        // The message shows a password or key only when it is null or empty; any real value is
        // replaced by asterisks, while timestamp and requestId appear as given.
        if (stringIsNullOrEmpty(password) || stringIsNullOrEmpty(requestId) || stringIsNullOrEmpty(key) || timestamp == null)
            throw new Exception("authorization加密参数为空！password" + ":" + (stringIsNullOrEmpty(password) ? password : "******") + ",timestamp" + ":" + timestamp + ",requestId" + ":" + requestId + ",key" + ":" + (stringIsNullOrEmpty(key) ? key : "******"));
        String authorization = "Basic ";
        // The hex SHA-256 of the password is the token, so the signed text is 64 hex characters
        // followed by the timestamp digits and requestId; timestamp 5 with requestId "r" gives the
        // hash plus "5r".
        String token = DigestUtil.sha256Hex(password);
        String sign = token + timestamp + requestId;
        // If signing throws, SHA256withRSAPrivateKey returns null and an Exception is thrown instead
        // of an authorization.
        String signature = SHA256withRSAPrivateKey(key, sign);
        if (signature == null) throw new Exception("authorization加密失败！");
        authorization = authorization + signature;
        return authorization;
    }

    public static String createAuthorization2(String token, Long timestamp, String requestId, String key) throws Exception {
        if (stringIsNullOrEmpty(token) || stringIsNullOrEmpty(requestId) || stringIsNullOrEmpty(key) || timestamp == null)
            throw new Exception("authorization加密参数为空！token" + ":" + (stringIsNullOrEmpty(token) ? token : "******") + ",timestamp" + ":" + timestamp + ",requestId" + ":" + requestId + ",key" + ":" + (stringIsNullOrEmpty(key) ? key : "******"));
        String authorization = "Basic ";
        // The token is used as given, without hashing, so passing sha256Hex(password) here yields
        // the same signature as createAuthorization(password, ...).
        String sign = token + timestamp + requestId;
        String signature = SHA256withRSAPrivateKey(key, sign);
        if (signature == null) throw new Exception("authorization加密失败！");
        authorization = authorization + signature;
        return authorization;
    }

    public static String SHA256withRSAPrivateKey(String key, String text) {
        try {
            // The key must be Base64 of a PKCS#8-encoded RSA private key; a null key, bad Base64
            // or wrong encoding throws inside the try and ends in the null return.
            byte[] privateKeyBytes = Base64.getDecoder().decode(key.getBytes());
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PrivateKey privateKey = keyFactory.generatePrivate(new PKCS8EncodedKeySpec(privateKeyBytes));

            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(privateKey);
            // getBytes uses the platform default charset, so non-ASCII text signs differently
            // under different defaults; the verifier must encode the same way.
            signature.update(text.getBytes());

            byte[] signatureBytes = signature.sign();
            return Base64.getEncoder().encodeToString(signatureBytes);
        } catch (Exception e) {
            // Logged at info level and swallowed; callers see failure only through the null
            // result.
            LOG.info("加密异常！" + e);
        }
        return null;
    }

    //公钥验签：text 为 Base64 编码的签名，signatureText 为原文
    public static Boolean SHA256withRSAPublicKey(String key, String text, String signatureText) {
        try {
            // Expects Base64 of an X.509-encoded RSA public key.
            byte[] keyBytes = Base64.getDecoder().decode(key.getBytes());
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey publicKey = keyFactory.generatePublic(new X509EncodedKeySpec(keyBytes));

            Signature signature = Signature.getInstance("SHA256withRSA");

            signature.initVerify(publicKey);

            signature.update(signatureText.getBytes());

            // Decodes the Base64 signature and returns the verify result. A malformed signature or
            // key lands in the catch and gives false, the same as a mismatch.
            return signature.verify(Base64.getDecoder().decode(text));
        } catch (Exception e) {
            LOG.info("验签异常！" + e);
        }
        return false;
    }

    /**
     * Rebuilds the text as token, timestamp and request ID, in the order createAuthorization2
     * signs it, then prints whether the fixed signature verifies under the fixed public key.
     */
    public static void main(String[] args) {
        String key = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA0bL+oIFm9AhGJmvOlL8jn5XBkpGucfe1o2+1kvw7Npwq0Amb5fHoGnurtF+pwLm4uEuTIe98dq/d7v4ykjS39ISesrhkNw+UB/UpqoL4D50O5gqTNxOrLFyIN4BxdrxLA9sWBfQF6aqLhXDN5Uzf8Ibc+H2MjkF7rycPl2Xxckzabr5201rH91Tz4jZXdqdVO//8mbmoaOfTY0UR/VJcNXOfFKOLnLXBAbcusDfsC+JjyYXbSD55lST32jUwxYS5SzLrTfuj0RFEGAbDqA2g4sN2NZP+NuomPc6K7X9eLr6FGnT7HdMNNRxbQK0kqt3WlGL+cw4xMyDt8YQsTc0YcQIDAQAB";
        String sign = "SouL25XbmZWQla+1waXj9ZlnwTdVkAYot3RmHKkiGnLRAid90MFEfv6mqaHuuHk2PqKVr/ceXCF8lnPxc7zaNSy0xQ9u2iAY5aoXNXo+1AoT0KFhlKwUjccBltm5uYczTC37mHMDbyn6AuHdzGOka8nBoRwvnX31T1D24O8eR6QoA7RsF0FTsz0kffqDNHkWcTEsH+2RKCT4uttATnkvgTrHKGNA54JC5v7zSEK3B2stc5GiERO88vTmbJ2HHOLPvRlVH2CUVmngEn/HFs+scCgVQpzxm0iqq7x4FQxZh675ClwscBDjRMME6898AWGhR39e8O9YTf7rueV1mAe+3w==";
        String token = "<TOKEN>";
        String reqid = "315753d9a4ce4c34ac26a6173607bbc8";
        String timestamp = "1715151540292";
        String text = token + timestamp + reqid;
        System.out.println(CSPCommUtil.SHA256withRSAPublicKey(key, sign, text));
    }
}
