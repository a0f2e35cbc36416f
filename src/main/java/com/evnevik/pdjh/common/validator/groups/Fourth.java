/*
 * Empty interface with no members, serving only as a marker type.
 */
package com.evnevik.pdjh.common.validator.groups;

public interface Fourth {

}
