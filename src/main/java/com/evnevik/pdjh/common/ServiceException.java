/*
 * Unchecked business-layer exception that carries either a message key or a wrapped cause, so
 * callers need not declare it.
 */
package com.evnevik.pdjh.common;

/**
 * 业务层异常，消息为 ServiceMsgEnum 的国际化键
 */
public class ServiceException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public ServiceException(String message) {
		super(message);
	}

	public ServiceException(Throwable cause) {
		super(cause);
	}
}
