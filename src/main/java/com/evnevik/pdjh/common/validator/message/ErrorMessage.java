/*
 * Constants holding brace-wrapped message keys for the message attribute of validation
 * annotations. The braces make the validator resolve each key from a message bundle instead of
 * printing it as literal text. The keys are split into standard Bean Validation constraints and
 * Hibernate Validator extras.
 */
package com.evnevik.pdjh.common.validator.message;

public interface ErrorMessage {
    //java validation api
    public static final String NotBlank = "{NotBlank.message}";
    /**
     * Each value is only a lookup key, and the text itself lives in the bundle. If a key is
     * absent, the raw placeholder is what users see.
     */
    public static final String NotEmpty = "{NotEmpty.message}";
    public static final String AssertFalse = "{AssertFals.message}";
    public static final String AssertTrue = "{AssertTrue.message}";
    public static final String NotNull = "{NotNull.message}";
    public static final String Null = "{Null.message}";
    public static final String Min = "{Min.message}";
    public static final String Max = "{Max.message}";
    public static final String DecimalMin = "{DecimalMin.message}";
    public static final String DecimalMax = "{DecimalMax.message}";
    public static final String Digits = "{Digits.message}";
    public static final String Size = "{Size.message}";
    public static final String Past = "{Past.message}";
    public static final String Future = "{Future.message}";

    //hibernate validation
    public static final String Length = "{Length.message}";
    public static final String Range = "{Range.message}";
    public static final String Email = "{Email.message}";
    public static final String Pattern = "{Pattern.message}";

}
