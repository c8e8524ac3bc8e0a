/*
 * Around-advice closure into prepareL2NetworkOnHosts, passing the pool, a String, a raw List, a
 * completion and the join point from state slots 0 to 4; the proceed arguments are ignored.
 */
package org.fenlario.network.l2.vxlan.vxlanNetworkPool;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;

public class VxlanNetworkPool$AjcClosure39 extends AroundClosure {
	public VxlanNetworkPool$AjcClosure39(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		VxlanNetworkPool.prepareL2NetworkOnHosts_aroundBody38(((VxlanNetworkPool) (state[0])), ((String) (state[1])), ((List) (state[2])), ((Completion) (state[3])), ((JoinPoint) (state[4])));
		return null;
	}
}
