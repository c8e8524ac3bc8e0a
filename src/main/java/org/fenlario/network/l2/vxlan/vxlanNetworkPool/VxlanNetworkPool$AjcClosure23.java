/*
 * Around-advice closure into the body that handles an APICreateVxlanVtepMsg, passing the pool,
 * message and join point from state slots 0, 1 and 2; the proceed arguments are ignored.
 */
package org.fenlario.network.l2.vxlan.vxlanNetworkPool;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.network.l2.vxlan.vtep.APICreateVxlanVtepMsg;

public class VxlanNetworkPool$AjcClosure23 extends AroundClosure {
	public VxlanNetworkPool$AjcClosure23(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		VxlanNetworkPool.handle_aroundBody22(((VxlanNetworkPool) (state[0])), ((APICreateVxlanVtepMsg) (state[1])), ((JoinPoint) (state[2])));
		return null;
	}
}
