/*
 * Around-advice closure into the body that handles an APIUpdateVniRangeMsg, using the pool,
 * message and join point stored in state slots 0 to 2.
 */
package org.fenlario.network.l2.vxlan.vxlanNetworkPool;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VxlanNetworkPool$AjcClosure37 extends AroundClosure {
	public VxlanNetworkPool$AjcClosure37(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		VxlanNetworkPool.handle_aroundBody36(((VxlanNetworkPool) (state[0])), ((APIUpdateVniRangeMsg) (state[1])), ((JoinPoint) (state[2])));
		return null;
	}
}
