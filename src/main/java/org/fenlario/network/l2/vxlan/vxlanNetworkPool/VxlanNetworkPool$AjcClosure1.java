/*
 * Around-advice closure that calls deleteHook_aroundBody0 with the pool, completion and join point
 * held in state slots 0, 1 and 2; the proceed arguments are not read.
 */
package org.fenlario.network.l2.vxlan.vxlanNetworkPool;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;

public class VxlanNetworkPool$AjcClosure1 extends AroundClosure {
	public VxlanNetworkPool$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		VxlanNetworkPool.deleteHook_aroundBody0(((VxlanNetworkPool) (state[0])), ((Completion) (state[1])), ((JoinPoint) (state[2])));
		return null;
	}
}
