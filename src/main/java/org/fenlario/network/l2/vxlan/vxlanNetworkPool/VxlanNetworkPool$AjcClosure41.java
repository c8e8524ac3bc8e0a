/*
 * Around-advice closure into realizeNetwork, passing the pool, two Strings in slots 1 and 2, a
 * completion and the join point; swapping the two String slots would go unnoticed, since both
 * casts succeed.
 */
package org.fenlario.network.l2.vxlan.vxlanNetworkPool;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;

public class VxlanNetworkPool$AjcClosure41 extends AroundClosure {
	public VxlanNetworkPool$AjcClosure41(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		VxlanNetworkPool.realizeNetwork_aroundBody40(((VxlanNetworkPool) (state[0])), ((String) (state[1])), ((String) (state[2])), ((Completion) (state[3])), ((JoinPoint) (state[4])));
		return null;
	}
}
