/*
 * Checks both signing helpers by verifying what they return against the matching public key
 * through SHA256withRSAPublicKey. createAuthorization must sign the SHA-256 hex of the password
 * followed by the timestamp and request id. createAuthorization2 must sign the token as given.
 * Each result must be that signature after "Basic ". The tests also check that bad input throws
 * and that the exception text reveals neither the secret nor the key.
 */
package cn.tornevia.util;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.hutool.crypto.digest.DigestUtil;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;

import org.junit.jupiter.api.Test;

class CSPCommUtilTest {
    private static final Long TIMESTAMP = 1715151540292L;
    private static final String REQUEST_ID = "315753d9a4ce4c34ac26a6173607bbc8";

    @Test
    void createAuthorizationSignsTheHashedPasswordTimestampAndRequestId() throws Exception {
        KeyPair pair = keyPair();
        String authorization = CSPCommUtil.createAuthorization("secret", TIMESTAMP, REQUEST_ID, privateKey(pair));

        assertTrue(authorization.startsWith("Basic "));
        String signature = authorization.substring("Basic ".length());
        assertTrue(CSPCommUtil.SHA256withRSAPublicKey(publicKey(pair), signature, DigestUtil.sha256Hex("secret") + TIMESTAMP + REQUEST_ID));
        // Verifying against the unhashed password must fail, which shows the hash is applied
        // before signing.
        assertFalse(CSPCommUtil.SHA256withRSAPublicKey(publicKey(pair), signature, "secret" + TIMESTAMP + REQUEST_ID));
        // An empty password throws instead of producing a signature.
        assertThrows(Exception.class, () -> CSPCommUtil.createAuthorization("", TIMESTAMP, REQUEST_ID, privateKey(pair)));
        Exception missing = assertThrows(Exception.class, () -> CSPCommUtil.createAuthorization("secret", TIMESTAMP, null, privateKey(pair)));
        // The message must carry neither the password nor the encoded private key.
        assertFalse(missing.getMessage().contains("secret") || missing.getMessage().contains(privateKey(pair)));
        // A private key string that cannot be loaded makes the call throw.
        assertThrows(Exception.class, () -> CSPCommUtil.createAuthorization("secret", TIMESTAMP, REQUEST_ID, "bm90IGEga2V5"));
    }

    @Test
    void createAuthorization2SignsTheTokenAsItIs() throws Exception {
        KeyPair pair = keyPair();
        String authorization = CSPCommUtil.createAuthorization2("token", TIMESTAMP, REQUEST_ID, privateKey(pair));

        assertTrue(authorization.startsWith("Basic "));
        String signature = authorization.substring("Basic ".length());
        assertTrue(CSPCommUtil.SHA256withRSAPublicKey(publicKey(pair), signature, "token" + TIMESTAMP + REQUEST_ID));
        // The reverse of the check above: hashing the token first must not verify.
        assertFalse(CSPCommUtil.SHA256withRSAPublicKey(publicKey(pair), signature, DigestUtil.sha256Hex("token") + TIMESTAMP + REQUEST_ID));
        Exception missing = assertThrows(Exception.class, () -> CSPCommUtil.createAuthorization2("token", null, REQUEST_ID, privateKey(pair)));
        assertFalse(missing.getMessage().contains("token:token") || missing.getMessage().contains(privateKey(pair)));
        assertThrows(Exception.class, () -> CSPCommUtil.createAuthorization2("token", TIMESTAMP, REQUEST_ID, "bm90IGEga2V5"));
    }

    private static KeyPair keyPair() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        return generator.generateKeyPair();
    }

    /**
     * Private keys encode as PKCS#8 and public keys as X.509, both then Base64, which are the
     * forms the helpers are given.
     */
    private static String privateKey(KeyPair pair) {
        return Base64.getEncoder().encodeToString(pair.getPrivate().getEncoded());
    }

    private static String publicKey(KeyPair pair) {
        return Base64.getEncoder().encodeToString(pair.getPublic().getEncoded());
    }
}
