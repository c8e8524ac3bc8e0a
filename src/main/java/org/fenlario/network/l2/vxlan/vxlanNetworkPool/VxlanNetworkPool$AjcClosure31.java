/*
 * Around-advice closure into deleteL2Network, passing the pool, a String, a Boolean, a completion
 * and the join point from state slots 0 to 4.
 */
package org.fenlario.network.l2.vxlan.vxlanNetworkPool;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;

public class VxlanNetworkPool$AjcClosure31 extends AroundClosure {
	public VxlanNetworkPool$AjcClosure31(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// The Boolean in slot 2 is passed through exactly as it was stored.
		VxlanNetworkPool.deleteL2Network_aroundBody30(((VxlanNetworkPool) (state[0])), ((String) (state[1])), ((Boolean) (state[2])), ((Completion) (state[3])), ((JoinPoint) (state[4])));
		return null;
	}
}
