/*
 * Returns a random UUID as 32 lowercase hex characters, with the four hyphens removed from the
 * 36-character form.
 */
package com.evnevik.pdjh.utils;

import java.util.UUID;

public class IdGenerator {

    public static String generatUUID() {
        return UUID.randomUUID().toString().replace("-","");
    }
}
