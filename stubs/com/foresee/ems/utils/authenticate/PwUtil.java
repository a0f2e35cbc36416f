package com.foresee.ems.utils.authenticate;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.apache.commons.codec.binary.Hex;

/**
 * Stand-in for the foresee ems password utility (not in any registry): hashes passwords with a
 * MessageDigest as hex. Without a salt the hash is deterministic (hex of digest(password));
 * with a salt the result is "salt$hex(digest(salt + password))", so authenticate can check both forms.
 */
public class PwUtil {

    private final String algorithm;

    public PwUtil(String algorithm) {
        this.algorithm = algorithm;
    }

    /**
     * Hash a plain password, with an optional salt.
     */
    public String encrypt(String password, String salt) {
        String hash = Hex.encodeHexString(digest((salt == null ? "" : salt) + password));
        return salt == null ? hash : salt + "$" + hash;
    }

    /**
     * Whether a plain password matches a stored hash made by encrypt.
     */
    public boolean authenticate(String password, String stored) {
        if (password == null || stored == null) {
            return false;
        }
        int i = stored.indexOf('$');
        String salt = i < 0 ? null : stored.substring(0, i);
        return MessageDigest.isEqual(encrypt(password, salt).getBytes(StandardCharsets.UTF_8),
                stored.getBytes(StandardCharsets.UTF_8));
    }

    private byte[] digest(String text) {
        try {
            return MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
