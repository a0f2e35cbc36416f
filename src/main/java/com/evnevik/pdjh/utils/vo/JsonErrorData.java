/*
 * Builds single-entry maps keyed error for JSON replies, with NO_ERROR holding an empty error.
 */
package com.evnevik.pdjh.utils.vo;

import com.google.common.collect.Maps;

import java.util.HashMap;

public class JsonErrorData {
	public static HashMap<String,Object> NO_ERROR = newError("");
	
	public static HashMap<String,Object> newError(String error){
		HashMap<String,Object> err = Maps.newHashMap();
		err.put("error", error);
		return err;
	}
}
