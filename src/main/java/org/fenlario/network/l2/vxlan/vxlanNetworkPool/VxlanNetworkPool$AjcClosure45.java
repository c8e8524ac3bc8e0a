/*
 * Around-advice closure into lambda$1_aroundBody44, a step for a PopulateVtepPeersMsg that takes a
 * host and a WhileCompletion. Unlike AjcClosure43 it carries no ErrorCodeList, so it reads six
 * state slots: pool, message, list, host, WhileCompletion and join point.
 */
package org.fenlario.network.l2.vxlan.vxlanNetworkPool;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.WhileCompletion;
import org.fenlario.header.host.HostInventory;
import org.fenlario.network.l2.vxlan.vtep.PopulateVtepPeersMsg;

public class VxlanNetworkPool$AjcClosure45 extends AroundClosure {
	public VxlanNetworkPool$AjcClosure45(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		VxlanNetworkPool.lambda$1_aroundBody44(((VxlanNetworkPool) (state[0])), ((PopulateVtepPeersMsg) (state[1])), ((List) (state[2])), ((HostInventory) (state[3])), ((WhileCompletion) (state[4])), ((JoinPoint) (state[5])));
		return null;
	}
}
