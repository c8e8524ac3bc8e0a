/*
 * Answer to a request: an error, or null on success, and an inventory holding the stored row where
 * there is one.
 */
package org.fenlario.header.message;

import org.fenlario.header.errorcode.ErrorCode;

public class MessageReply implements Message {
	private ErrorCode error;
	private Object inventory;

	public ErrorCode getError() {
		return error;
	}

	public void setError(ErrorCode error) {
		this.error = error;
	}

	public Object getInventory() {
		return inventory;
	}

	public void setInventory(Object inventory) {
		this.inventory = inventory;
	}
}
