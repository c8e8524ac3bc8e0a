/*
 * Around-advice closure into lambda$2_aroundBody46, a step for an APIDeleteVxlanPoolRemoteVtepMsg
 * with the same seven-slot layout as AjcClosure43: pool, message, list, ErrorCodeList, host,
 * WhileCompletion and join point.
 */
package org.fenlario.network.l2.vxlan.vxlanNetworkPool;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.fenlario.header.core.WhileCompletion;
import org.fenlario.header.errorcode.ErrorCodeList;
import org.fenlario.header.host.HostInventory;

public class VxlanNetworkPool$AjcClosure47 extends AroundClosure {
	public VxlanNetworkPool$AjcClosure47(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// The proceed arguments are ignored; every value comes from the state array filled by the
		// constructor.
		VxlanNetworkPool.lambda$2_aroundBody46(((VxlanNetworkPool) (state[0])), ((APIDeleteVxlanPoolRemoteVtepMsg) (state[1])), ((List) (state[2])), ((ErrorCodeList) (state[3])), ((HostInventory) (state[4])), ((WhileCompletion) (state[5])), ((JoinPoint) (state[6])));
		return null;
	}
}
