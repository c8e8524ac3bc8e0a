/*
 * Callback for one asynchronous step that ends in success or fail. It carries the backups that
 * AsyncBackupAspect fails when the body throws, and the logging context captured when it was
 * built. Being an AsyncBackup itself, one completion can serve as the backup of another.
 */
package org.fenlario.header.core;

import java.util.*;
import java.util.concurrent.atomic.AtomicBoolean;

import org.fenlario.header.errorcode.ErrorCode;

public abstract class Completion implements AsyncBackup {
	private final List<AsyncBackup> backups = new ArrayList<>();
	private Map<String, String> threadContext;
	private final AtomicBoolean called = new AtomicBoolean();

	protected Completion(AsyncBackup backup, AsyncBackup... backups) {
		this.backups.add(backup);
		Collections.addAll(this.backups, backups);
	}

	public List<AsyncBackup> getBackups() {
		return backups;
	}

	public Map<String, String> getThreadContext() {
		return threadContext;
	}

	public void setThreadContext(Map<String, String> threadContext) {
		this.threadContext = threadContext;
	}

	/**
	 * True only for the first caller, because getAndSet checks and sets in one atomic step.
	 */
	public boolean markCalled() {
		return !called.getAndSet(true);
	}

	public abstract void success();

	public abstract void fail(ErrorCode errorCode);
}
