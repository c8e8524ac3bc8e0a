/*
 * Around-advice closure into prepareL2NetworkVxlanRemoteVtepOnHosts, passing the pool,
 * create-remote-VTEP message, list, completion and join point from state slots 0 to 4; the List
 * cast is raw, so its element type is checked only where elements are used.
 */
package org.fenlario.network.l2.vxlan.vxlanNetworkPool;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.Completion;

public class VxlanNetworkPool$AjcClosure21 extends AroundClosure {
	public VxlanNetworkPool$AjcClosure21(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		VxlanNetworkPool.prepareL2NetworkVxlanRemoteVtepOnHosts_aroundBody20(((VxlanNetworkPool) (state[0])), ((APICreateVxlanPoolRemoteVtepMsg) (state[1])), ((List) (state[2])), ((Completion) (state[3])), ((JoinPoint) (state[4])));
		return null;
	}
}
