package com.foresee.ems.utils.authenticate;

/**
 * Stand-in for the foresee ems password utility (not in any registry): the password hashing
 * schemes, named as in application.yml (shiro.PwUtil), each with its MessageDigest algorithm.
 */
public enum PwUtilType {
    MD5("MD5"), SHA1("SHA-1"), SHA256("SHA-256");

    private final String algorithm;

    PwUtilType(String algorithm) {
        this.algorithm = algorithm;
    }

    public String getAlgorithm() {
        return algorithm;
    }

    /**
     * The scheme of a configured name (enum name or algorithm name, any case).
     */
    public static PwUtilType initType(String name) {
        for (PwUtilType type : values()) {
            if (type.name().equalsIgnoreCase(name) || type.algorithm.equalsIgnoreCase(name)) {
                return type;
            }
        }
        throw new IllegalArgumentException("Unknown password scheme: " + name);
    }
}
