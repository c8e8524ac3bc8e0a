/*
 * Around-advice closure into the body that handles a DeleteVtepMsg, passing the pool, message and
 * join point from state slots 0, 1 and 2; the proceed arguments are ignored.
 */
package org.fenlario.network.l2.vxlan.vxlanNetworkPool;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.network.l2.vxlan.vtep.DeleteVtepMsg;

public class VxlanNetworkPool$AjcClosure15 extends AroundClosure {
	public VxlanNetworkPool$AjcClosure15(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		VxlanNetworkPool.handle_aroundBody14(((VxlanNetworkPool) (state[0])), ((DeleteVtepMsg) (state[1])), ((JoinPoint) (state[2])));
		return null;
	}
}
