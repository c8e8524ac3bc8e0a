/*
 * Error SYS.1001 carrying a mutable list of causes; answer treats an empty list as no error.
 */
package org.fenlario.header.errorcode;

import java.util.ArrayList;
import java.util.List;

public class ErrorCodeList extends ErrorCode {
	private final List<ErrorCode> causes = new ArrayList<>();

	public ErrorCodeList() {
		super("SYS.1001", "one or more steps failed");
	}

	public List<ErrorCode> getCauses() {
		return causes;
	}
}
