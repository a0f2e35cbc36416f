package com.foresee.ems.utils.authenticate;

/**
 * Stand-in for the foresee ems password utility (not in any registry): gives the PwUtil of a scheme.
 */
public final class PwUtilsFactory {

    private PwUtilsFactory() {
    }

    public static PwUtil getPwUtil(PwUtilType type) {
        return new PwUtil(type.getAlgorithm());
    }
}
