/*
 * Immutable code and details pair, printed as code: details, e.g. E: x.
 */
package org.fenlario.header.errorcode;

public class ErrorCode {
	private final String code;
	private final String details;

	public ErrorCode(String code, String details) {
		this.code = code;
		this.details = details;
	}

	@Override
	public String toString() {
		return code + ": " + details;
	}
}
