/*
 * Around-advice closure into the body that handles an APIDeleteL2NetworkMsg, passing the pool,
 * message and join point from state slots 0, 1 and 2; the proceed arguments are ignored.
 */
package org.fenlario.network.l2.vxlan.vxlanNetworkPool;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.network.l2.APIDeleteL2NetworkMsg;

public class VxlanNetworkPool$AjcClosure33 extends AroundClosure {
	public VxlanNetworkPool$AjcClosure33(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		VxlanNetworkPool.handle_aroundBody32(((VxlanNetworkPool) (state[0])), ((APIDeleteL2NetworkMsg) (state[1])), ((JoinPoint) (state[2])));
		return null;
	}
}
