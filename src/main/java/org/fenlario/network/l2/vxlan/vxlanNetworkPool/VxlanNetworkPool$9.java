/*
 * Completion callback for a create-remote-VTEP request on a VXLAN pool. On success it asks the
 * pool to sync the remote VTEP records for the message and event, then logs a debug line. On
 * failure it sets the error code on the event and publishes that event on the pool's bus. Each
 * public callback first runs the thread-context before advice, then passes through two nested
 * around advices, async-backup on the outside and single-call inside, before its body runs. Each
 * layer is a closure whose run method calls the next static body: success goes through
 * AjcClosure3, success_aroundBody2, AjcClosure1 and then success_aroundBody0, and fail goes
 * through AjcClosure7, fail_aroundBody6, AjcClosure5 and then fail_aroundBody4.
 */
package org.fenlario.network.l2.vxlan.vxlanNetworkPool;

import org.fenlario.core.aspect.AsyncBackupAspect;
import org.fenlario.core.aspect.CompletionSingleCallAspect;
import org.fenlario.core.aspect.SetThreadContextAspect;
import org.fenlario.header.HasThreadContextAspect;
import org.fenlario.header.core.AsyncBackup;
import org.fenlario.header.core.Completion;
import org.fenlario.header.errorcode.ErrorCode;

class VxlanNetworkPool$9 extends Completion {
	/**
	 * Owning pool; the body methods use its syncVxlanPoolRemoteVtepDataBase method and its bus
	 * field.
	 */
	final VxlanNetworkPool pool;
	private final APICreateVxlanPoolRemoteVtepMsg msg;
	private final APICreateVxlanPoolRemoteVtepEvent event;

	/**
	 * The backup arguments go to the Completion superclass, and the thread-context after advice
	 * runs only once all three fields are assigned.
	 */
	VxlanNetworkPool$9(VxlanNetworkPool pool, AsyncBackup backup, AsyncBackup[] backups, APICreateVxlanPoolRemoteVtepMsg msg, APICreateVxlanPoolRemoteVtepEvent event) {
		super(backup, backups);
		this.pool = pool;
		this.msg = msg;
		this.event = event;
		HasThreadContextAspect.aspectOf().ajc$after$org_fenlario_header_HasThreadContextAspect$1$82d72a2(this);
	}

	@Override
	public void success() {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$2$dd2b97fc(this);
		// The closure's only argument is this completion; if the around advice does not proceed,
		// neither the single-call layer nor the database sync runs.
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$1$cecd1872(this, new VxlanNetworkPool$9$AjcClosure3(new Object[]{ this }));
	}

	@Override
	public void fail(ErrorCode errorCode) {
		SetThreadContextAspect.aspectOf().ajc$before$org_fenlario_core_aspect_SetThreadContextAspect$3$2310c27(this);
		// The error code sits at index 1 of the closure's array, next to this completion at index
		// 0, which is the slot AjcClosure7 reads from its state.
		AsyncBackupAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncBackupAspect$2$22c2a4f1(this, new VxlanNetworkPool$9$AjcClosure7(new Object[]{ this, errorCode }));
	}

	/**
	 * Innermost success body, reached only through the single-call advice: it hands the message
	 * and event to the pool for the database sync, then logs the L2 network and cluster UUIDs
	 * taken from the message.
	 */
	static final void success_aroundBody0(VxlanNetworkPool$9 self) {
		self.pool.syncVxlanPoolRemoteVtepDataBase(self.msg, self.event);
		VxlanNetworkPool.logger.debug(String.format("successfully attached L2VxlanNetworkPool[uuid:%s] to cluster [uuid:%s]", self.msg.getL2NetworkUuid(), self.msg.getClusterUuid()));
	}

	/**
	 * Middle success layer, running inside the async-backup advice: it hands AjcClosure1 to the
	 * single-call advice, which proceeds into success_aroundBody0.
	 */
	static final void success_aroundBody2(VxlanNetworkPool$9 self) {
		CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$1$cecd1872(self, new VxlanNetworkPool$9$AjcClosure1(new Object[]{ self }));
	}

	/**
	 * Innermost failure body: the error is set on the event before publish, so the published event
	 * carries it.
	 */
	static final void fail_aroundBody4(VxlanNetworkPool$9 self, ErrorCode errorCode) {
		self.event.setError(errorCode);
		self.pool.bus.publish(self.event);
	}

	/**
	 * Middle failure layer, mirroring success_aroundBody2 but passing the error code along with
	 * the completion to AjcClosure5.
	 */
	static final void fail_aroundBody6(VxlanNetworkPool$9 self, ErrorCode errorCode) {
		CompletionSingleCallAspect.aspectOf().ajc$around$org_fenlario_core_aspect_CompletionSingleCallAspect$2$4b6fbdf7(self, new VxlanNetworkPool$9$AjcClosure5(new Object[]{ self, errorCode }));
	}
}
