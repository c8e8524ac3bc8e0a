/*
 * Handle a While body uses to record an error and advance.
 */
package org.fenlario.header.core;

import org.fenlario.header.errorcode.ErrorCode;

public interface WhileCompletion {
	void addError(ErrorCode errorCode);

	void done();
}
