/*
 * Around-advice closure into the L2NetworkDeletionMsg handling body, passing the pool, message and
 * join point from state slots 0 to 2; the array must keep that order or the casts throw
 * ClassCastException.
 */
package org.fenlario.network.l2.vxlan.vxlanNetworkPool;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.network.l2.L2NetworkDeletionMsg;

public class VxlanNetworkPool$AjcClosure11 extends AroundClosure {
	public VxlanNetworkPool$AjcClosure11(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		VxlanNetworkPool.handle_aroundBody10(((VxlanNetworkPool) (state[0])), ((L2NetworkDeletionMsg) (state[1])), ((JoinPoint) (state[2])));
		return null;
	}
}
