/*
 * Walks a collection one item at a time: run starts the walk, and each body call must end with
 * done to move on. After the last item, the done consumer receives the errors that were added.
 */
package org.fenlario.header.core;

import java.util.*;
import java.util.function.*;

import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.errorcode.ErrorCodeList;

/** Hands the items one after another to the body, then the errors added to the done step. */
public class While<T> implements WhileCompletion {
	private final Iterator<T> items;
	private final ErrorCodeList errors = new ErrorCodeList();
	private BiConsumer<T, WhileCompletion> body;
	private Consumer<ErrorCodeList> done;

	public While(Collection<T> items) {
		this.items = items.iterator();
	}

	public While<T> each(BiConsumer<T, WhileCompletion> body) {
		this.body = body;
		return this;
	}

	public void run(Consumer<ErrorCodeList> done) {
		this.done = done;
		done();
	}

	public void addError(ErrorCode errorCode) {
		errors.getCauses().add(errorCode);
	}

	public void done() {
		// An empty collection goes straight to the consumer at run, with an empty list.
		if (items.hasNext()) {
			body.accept(items.next(), this);
		} else {
			done.accept(errors);
		}
	}
}
